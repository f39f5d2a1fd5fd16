/*
 * Holds a back image, a detail image and a title text for one layout, each assigned once by the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPicDetailBinding extends ViewDataBinding {
  public final ImageView ivInfoBack;

  public final ImageView ivPicDetail;

  public final TextView tvTitle;

  public ActivityPicDetailBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivInfoBack, ImageView ivPicDetail, TextView tvTitle) {
    // The 0 means no observable fields are registered, so no field-change callbacks need handling.
    super((Object) _bindingComponent, _root, 0);
    this.ivInfoBack = ivInfoBack;
    this.ivPicDetail = ivPicDetail;
    this.tvTitle = tvTitle;
  }
}
