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
  public final ImageView a;

  public final CircularProgressView b;

  public final LinearLayout c;

  public final StkRelativeLayout d;

  public final TextView e;

  public final TextView f;

  public final TextView g;

  public final TextView h;

  public FragmentMyFileSendBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView a, CircularProgressView b, LinearLayout c, StkRelativeLayout d, TextView e, TextView f, TextView g, TextView h) {
    super((Object) _bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
  }
}
