/*
 * Abstract binding for the eleven views of the compress result layout: a wave progress view, a
 * home button, two containers and the texts for state, progress and result.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.util.WaveProgressView;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base binding for the compress result screen layout, with its views in constructor order.
 */
public abstract class ActivityCompressSucBinding extends ViewDataBinding {
  public final StkRelativeLayout event1Container;

  /**
   * Same id name as the receive page's progress view, but typed here as WaveProgressView.
   */
  public final WaveProgressView circularProgressView;

  public final ImageView ivSucHome;

  public final StkRelativeLayout container;

  public final TextView tvSucDelete;

  public final TextView tvSucProgress;

  public final TextView tvSucTitle;

  public final TextView tvSucState;

  public final TextView tvSucResult;

  public final TextView tvSucProgressHint;

  public final TextView tvSucResultHint;

  /**
   * Parameters follow the id order DataBinderMapperImpl uses: event1Container,
   * circularProgressView, ivSucHome, container, then the seven text views.
   */
  public ActivityCompressSucBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout event1Container, WaveProgressView circularProgressView, ImageView ivSucHome, StkRelativeLayout container, TextView tvSucDelete, TextView tvSucProgress, TextView tvSucTitle, TextView tvSucState, TextView tvSucResult, TextView tvSucProgressHint, TextView tvSucResultHint) {
    // Zero local fields, so no observable data is tracked.
    super((Object) _bindingComponent, _root, 0);
    this.event1Container = event1Container;
    this.circularProgressView = circularProgressView;
    this.ivSucHome = ivSucHome;
    this.container = container;
    this.tvSucDelete = tvSucDelete;
    this.tvSucProgress = tvSucProgress;
    this.tvSucTitle = tvSucTitle;
    this.tvSucState = tvSucState;
    this.tvSucResult = tvSucResult;
    this.tvSucProgressHint = tvSucProgressHint;
    this.tvSucResultHint = tvSucResultHint;
  }
}
