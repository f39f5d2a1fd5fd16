/*
 * Declares the views of a layout with one list and three texts, stored once in final fields by the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySendResourceBinding extends ViewDataBinding {
  public final StkRecycleView rvSend;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView tvTitle;

  public ActivitySendResourceBinding(DataBindingComponent _bindingComponent, View _root,
      StkRecycleView rvSend, TextView firstText, TextView secondText, TextView tvTitle) {
    // Registers no observable fields, so no field-change tracking is needed.
    super((Object) _bindingComponent, _root, 0);
    this.rvSend = rvSend;
    this.firstText = firstText;
    this.secondText = secondText;
    this.tvTitle = tvTitle;
  }
}
