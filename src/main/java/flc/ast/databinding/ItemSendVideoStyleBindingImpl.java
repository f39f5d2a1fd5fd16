/*
 * Binding for a video-style send row that keeps no view references and tracks pending rebinds with
 * one dirty flag. invalidateAll sets the flag and requests a rebind, and executeBindings clears it
 * because nothing is bound. setVariable accepts any id, and onFieldChange never reports a change.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import flc.ast.R;

public class ItemSendVideoStyleBindingImpl extends ItemSendVideoStyleBinding  {

    /**
     * Pairs the five listed view ids with ordinals 1 to 5 in insertion order.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    static {
        idMap.put(R.id.ivAvatarItemResource,1);
        idMap.put(R.id.tvDataItemResource,2);
        idMap.put(R.id.tvLabelItemResource,3);
        idMap.put(R.id.tvFileNameItemResource,4);
        idMap.put(2131362347,5);
    }

    
    public long dirtyFlags;

    public ItemSendVideoStyleBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
            // Any non-zero value counts as pending until executeBindings resets it to 0.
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
