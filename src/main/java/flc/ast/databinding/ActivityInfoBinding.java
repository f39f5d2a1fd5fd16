package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base binding for the info activity, with one each of image, layout, recycler and text view.
 */
public abstract class ActivityInfoBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final StkRelativeLayout layout;

  public final StkRecycleView recycleView;

  public final TextView textView;

  public ActivityInfoBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageView, StkRelativeLayout layout, StkRecycleView recycleView, TextView textView) {
    // Passes 0 local observable fields, so onFieldChange is never driven by a tracked field.
    super((Object) _bindingComponent, _root, 0);
    this.imageView = imageView;
    this.layout = layout;
    this.recycleView = recycleView;
    this.textView = textView;
  }
}
