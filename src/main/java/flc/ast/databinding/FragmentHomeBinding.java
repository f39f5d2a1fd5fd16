package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the transfer home layout: the pictures, videos, contacts, send and receive buttons,
 * and the videos', contacts' and pictures' count texts.
 */
public class FragmentHomeBinding extends ViewDataBinding {
  public final ImageView a;

  public final ImageView b;

  public final ImageView c;

  public final ImageView d;

  public final ImageView e;

  public final TextView f;

  public final TextView g;

  public final TextView h;

  public FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root) {
    super((Object) _bindingComponent, _root, 0);
    a = _root.findViewById(flc.ast.R.id.ivHomePic);
    b = _root.findViewById(flc.ast.R.id.ivHomeVideo);
    c = _root.findViewById(flc.ast.R.id.ivHomeContact);
    d = _root.findViewById(flc.ast.R.id.ivHomeSend);
    e = _root.findViewById(flc.ast.R.id.ivHomeReceive);
    f = _root.findViewById(flc.ast.R.id.tvHomeVideoCount);
    g = _root.findViewById(flc.ast.R.id.tvHomeContactCount);
    h = _root.findViewById(flc.ast.R.id.tvHomePicCount);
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
