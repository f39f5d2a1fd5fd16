package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base binding for the info tab layout, with its views in constructor order.
 */
public abstract class FragmentInfoBinding extends ViewDataBinding {
  public final ImageView a;

  public final ImageView b;

  public final ImageView c;

  public final ProgressBar d;

  public final ProgressBar e;

  public final ProgressBar f;

  public final StkRelativeLayout g;

  public final StkRelativeLayout h;

  public final TextView i;

  public final TextView j;

  public final TextView k;

  public FragmentInfoBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView a, ImageView b, ImageView c, ProgressBar d, ProgressBar e, ProgressBar f, StkRelativeLayout g, StkRelativeLayout h, TextView i, TextView j, TextView k) {
    super((Object) _bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
  }
}
