/*
 * Concrete binding that finds its three tab views itself by id instead of receiving them. It has
 * no variables and no bindings to run.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the home layout: the three tabs (transfer, compress, info) over the tab content.
 */
public class ActivityHomeBinding extends ViewDataBinding {
  public final TextView tabHome;

  public final TextView tabCompress;

  public final TextView tabInfo;

  /**
   * Each field takes the view with the matching tvTab id, so tabHome is the tvTabHome view; a
   * missing id leaves the field null.
   */
  public ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root) {
    super((Object) _bindingComponent, _root, 0);
    tabHome = _root.findViewById(flc.ast.R.id.tvTabHome);
    tabCompress = _root.findViewById(flc.ast.R.id.tvTabCompress);
    tabInfo = _root.findViewById(flc.ast.R.id.tvTabInfo);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
