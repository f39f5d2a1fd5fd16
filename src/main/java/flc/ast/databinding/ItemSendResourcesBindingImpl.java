/*
 * Binding for a resource row that stores no views and tracks pending rebinds with one dirty flag.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import flc.ast.R;

public class ItemSendResourcesBindingImpl extends ItemSendResourcesBinding  {

    /**
     * Pairs the two listed view ids with ordinals 1 and 2 in insertion order.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    static {
        idMap.put(R.id.ivAvatarItemResource,1);
        idMap.put(2131362341,2);
    }

    
    public long dirtyFlags;

    /**
     * The observable field count comes from the caller, unlike the sibling bindings, which fix it
     * at zero.
     */
    public ItemSendResourcesBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    @Override
    public void executeBindings() {
        synchronized(this){
 dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
      return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
