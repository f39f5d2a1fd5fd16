/*
 * Holds a button and a status text for one layout, both assigned once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundButton;

public abstract class DialogDisconnectStyleBinding extends ViewDataBinding {
  public final RoundButton button;

  public final TextView tvStatus;

  public DialogDisconnectStyleBinding(DataBindingComponent _bindingComponent, View _root,
      RoundButton button, TextView tvStatus) {
    // The 0 registers no observable fields for this binding.
    super((Object) _bindingComponent, _root, 0);
    this.button = button;
    this.tvStatus = tvStatus;
  }
}
