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
  public final StkRelativeLayout a;

  public final WaveProgressView b;

  public final ImageView c;

  public final StkRelativeLayout d;

  public final TextView e;

  public final TextView f;

  public final TextView g;

  public final TextView h;

  public final TextView i;

  public final TextView j;

  public final TextView k;

  public ActivityCompressSucBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout a, WaveProgressView b, ImageView c, StkRelativeLayout d, TextView e, TextView f, TextView g, TextView h, TextView i, TextView j, TextView k) {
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
