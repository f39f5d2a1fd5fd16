package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Base binding for the send resource layout, holding a recycler and three text views.
 */
public abstract class ActivitySendResourceBinding extends ViewDataBinding {
  public final StkRecycleView recycleView;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public ActivitySendResourceBinding(DataBindingComponent _bindingComponent, View _root,
      StkRecycleView recycleView, TextView firstText, TextView secondText, TextView thirdText) {
    // The 0 declares no observable fields, so no field listener is registered.
    super((Object) _bindingComponent, _root, 0);
    this.recycleView = recycleView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
