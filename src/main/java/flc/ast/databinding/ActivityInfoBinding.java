/*
 * Declares the views of a layout with a back image, a container, a list and a title text. Each is
 * stored once in a final field by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityInfoBinding extends ViewDataBinding {
  public final ImageView ivInfoBack;

  public final StkRelativeLayout container;

  public final StkRecycleView rvInfo;

  public final TextView tvTitle;

  public ActivityInfoBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivInfoBack, StkRelativeLayout container, StkRecycleView rvInfo, TextView tvTitle) {
    // Passes 0 observable fields, so subclasses have no field-change tracking to handle.
    super((Object) _bindingComponent, _root, 0);
    this.ivInfoBack = ivInfoBack;
    this.container = container;
    this.rvInfo = rvInfo;
    this.tvTitle = tvTitle;
  }
}
