/*
 * Abstract base that stores the info layout's eleven views as handed in by a subclass; it looks
 * nothing up itself. Arguments of the same type are told apart only by position, so reordering
 * them would compile yet wire the wrong views.
 */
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
  public final ImageView linMobile;

  public final ImageView linScreen;

  public final ImageView linWifi;

  public final ProgressBar pbCpu;

  public final ProgressBar pbRam;

  public final ProgressBar pbStorage;

  public final StkRelativeLayout container;

  public final StkRelativeLayout event1Layout;

  public final TextView tvCpu;

  public final TextView tvRam;

  public final TextView tvStorage;

  public FragmentInfoBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView linMobile, ImageView linScreen, ImageView linWifi, ProgressBar pbCpu, ProgressBar pbRam, ProgressBar pbStorage, StkRelativeLayout container, StkRelativeLayout event1Layout, TextView tvCpu, TextView tvRam, TextView tvStorage) {
    // The zero passed up declares no observable fields for the base binding to track.
    super((Object) _bindingComponent, _root, 0);
    this.linMobile = linMobile;
    this.linScreen = linScreen;
    this.linWifi = linWifi;
    this.pbCpu = pbCpu;
    this.pbRam = pbRam;
    this.pbStorage = pbStorage;
    this.container = container;
    this.event1Layout = event1Layout;
    this.tvCpu = tvCpu;
    this.tvRam = tvRam;
    this.tvStorage = tvStorage;
  }
}
