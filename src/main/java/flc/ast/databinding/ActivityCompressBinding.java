package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base binding for the compress video screen layout, with its views in constructor order.
 */
public abstract class ActivityCompressBinding extends ViewDataBinding {
  public final ImageView a;

  public final ImageView b;

  public final ImageView c;

  public final ImageView d;

  public final ImageView e;

  public final ImageView f;

  public final ImageView g;

  public final ImageView h;

  public final ImageView i;

  public final ImageView j;

  public final ImageView k;

  public final StkRelativeLayout l;

  public final StkRecycleView m;

  public final TextView n;

  public ActivityCompressBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView a, ImageView b, ImageView c, ImageView d, ImageView e, ImageView f, ImageView g, ImageView h, ImageView i, ImageView j, ImageView k, StkRelativeLayout l, StkRecycleView m, TextView n) {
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
    this.l = l;
    this.m = m;
    this.n = n;
  }
}
