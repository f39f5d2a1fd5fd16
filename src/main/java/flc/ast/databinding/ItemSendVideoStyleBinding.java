/*
 * Abstract binding base for a video-style send row that holds no views and forwards its three
 * constructor arguments unchanged.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSendVideoStyleBinding extends ViewDataBinding {

    public ItemSendVideoStyleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
