/*
 * Abstract binding base for an info list item that keeps its label and value text views and
 * registers zero observable fields with ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvInfoStyleBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView value;

    public ItemRvInfoStyleBinding(DataBindingComponent _bindingComponent, View _root, TextView label,
        TextView value) {
        super((Object) _bindingComponent, _root, 0);
        this.label = label;
        this.value = value;
    }
}
