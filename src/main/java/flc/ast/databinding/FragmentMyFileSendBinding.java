/*
 * Abstract base holding the send page's eight views, passed in by a subclass in parameter order
 * rather than looked up by id. The four text views share a type, so swapping their arguments would
 * compile yet wire the wrong labels.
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
 * Base binding for the send page layout, with its views in constructor order.
 */
public abstract class FragmentMyFileSendBinding extends ViewDataBinding {
  public final ImageView ivMyFileSendBack;

  public final CircularProgressView circularProgressView;

  public final LinearLayout llLoading;

  public final StkRelativeLayout container;

  public final TextView tvCountNum;

  public final TextView tvLoadHintEnd;

  /**
   * ResourceLoader writes the average send speed into this view, not a name.
   */
  public final TextView tvName;

  public final TextView tvProgress;

  public FragmentMyFileSendBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivMyFileSendBack, CircularProgressView circularProgressView, LinearLayout llLoading, StkRelativeLayout container, TextView tvCountNum, TextView tvLoadHintEnd, TextView tvName, TextView tvProgress) {
    // No observable fields are declared to the base binding.
    super((Object) _bindingComponent, _root, 0);
    this.ivMyFileSendBack = ivMyFileSendBack;
    this.circularProgressView = circularProgressView;
    this.llLoading = llLoading;
    this.container = container;
    this.tvCountNum = tvCountNum;
    this.tvLoadHintEnd = tvLoadHintEnd;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
  }
}
