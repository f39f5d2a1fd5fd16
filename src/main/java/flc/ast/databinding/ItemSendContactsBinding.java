/*
 * Abstract binding base for a contact row in a send list that holds the avatar image plus the name
 * and number text views, registering zero observable fields with ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSendContactsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView number;

    public ItemSendContactsBinding(DataBindingComponent _bindingComponent, View _root, ImageView avatar,
        TextView name, TextView number) {
        super((Object) _bindingComponent, _root, 0);
        this.avatar = avatar;
        this.name = name;
        this.number = number;
    }
}
