/*
 * Abstract binding base for a resource row that holds no views and forwards its three constructor
 * arguments unchanged.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSendResourcesBinding extends ViewDataBinding {

    public ItemSendResourcesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
