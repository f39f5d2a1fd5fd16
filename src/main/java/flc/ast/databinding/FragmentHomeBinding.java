/*
 * Holds direct references to the home layout's five tappable images and three count labels, each
 * found by id under the root view once at construction. The binding declares no variables and no
 * observable fields, so every data-binding hook below is a fixed no-op and the views change only
 * through code that uses these fields.
 */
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
  public final ImageView ivHomePic;

  public final ImageView ivHomeVideo;

  public final ImageView ivHomeContact;

  public final ImageView ivHomeSend;

  public final ImageView ivHomeReceive;

  public final TextView tvHomeVideoCount;

  public final TextView tvHomeContactCount;

  public final TextView tvHomePicCount;

  public FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root) {
    // The zero declares no observable fields, which is why onFieldChange never has anything to
    // report.
    super((Object) _bindingComponent, _root, 0);
    ivHomePic = _root.findViewById(flc.ast.R.id.ivHomePic);
    ivHomeVideo = _root.findViewById(flc.ast.R.id.ivHomeVideo);
    ivHomeContact = _root.findViewById(flc.ast.R.id.ivHomeContact);
    ivHomeSend = _root.findViewById(flc.ast.R.id.ivHomeSend);
    ivHomeReceive = _root.findViewById(flc.ast.R.id.ivHomeReceive);
    tvHomeVideoCount = _root.findViewById(flc.ast.R.id.tvHomeVideoCount);
    tvHomeContactCount = _root.findViewById(flc.ast.R.id.tvHomeContactCount);
    tvHomePicCount = _root.findViewById(flc.ast.R.id.tvHomePicCount);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No layout variables exist, so every variable id is rejected.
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
