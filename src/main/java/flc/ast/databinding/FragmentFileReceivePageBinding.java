/*
 * Abstract binding for the eight views of the receive page layout: a back button, a circular
 * progress view, a loading layout, the container and four status texts.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircularProgressView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base binding for the receive page layout, with its views in constructor order.
 */
public abstract class FragmentFileReceivePageBinding extends ViewDataBinding {
  /**
   * Found by the iv_back id, the only id with an underscore in this list.
   */
  public final ImageView ivBack;

  /**
   * This is the library's CircularProgressView, unlike the result screen's WaveProgressView under
   * the same id name.
   */
  public final CircularProgressView circularProgressView;

  public final LinearLayout llLoading;

  public final StkRelativeLayout container;

  public final TextView tvStatus;

  /**
   * tvProgress, tvSpeed and tvCount follow tvStatus both in this constructor and in
   * DataBinderMapperImpl's list.
   */
  public final TextView tvProgress;

  public final TextView tvSpeed;

  public final TextView tvCount;

  public FragmentFileReceivePageBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack, CircularProgressView circularProgressView, LinearLayout llLoading, StkRelativeLayout container, TextView tvStatus, TextView tvProgress, TextView tvSpeed, TextView tvCount) {
    // Zero local fields, so nothing here is watched for changes.
    super((Object) _bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.circularProgressView = circularProgressView;
    this.llLoading = llLoading;
    this.container = container;
    this.tvStatus = tvStatus;
    this.tvProgress = tvProgress;
    this.tvSpeed = tvSpeed;
    this.tvCount = tvCount;
  }
}
