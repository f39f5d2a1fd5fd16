/*
 * Declares the view fields of a layout with two images and one container, filled once by the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityGetQrBinding extends ViewDataBinding {
  public final ImageView ivQrBack;

  public final ImageView ivQrCode;

  public final StkRelativeLayout container;

  public ActivityGetQrBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivQrBack, ImageView ivQrCode, StkRelativeLayout container) {
    // The cast picks the Object-typed ViewDataBinding constructor, and the 0 registers no
    // observable fields to watch.
    super((Object) _bindingComponent, _root, 0);
    this.ivQrBack = ivQrBack;
    this.ivQrCode = ivQrCode;
    this.container = container;
  }
}
