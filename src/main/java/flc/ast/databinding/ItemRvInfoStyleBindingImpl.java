/*
 * Binding for the info list item that hands the label and value views to its base and tracks
 * pending rebinds with one dirty flag. With no variables or observed fields, executeBindings has
 * nothing to push to the views and only clears the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemRvInfoStyleBindingImpl extends ItemRvInfoStyleBinding  {

    /**
     * Pairs the two listed view ids with ordinals 1 and 2 in insertion order.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    static {
        idMap.put(R.id.tvInfoValue,1);
        idMap.put(R.id.tvInfoLable,2);
    }

    
    public long dirtyFlags;

    public ItemRvInfoStyleBindingImpl(DataBindingComponent bindingComponent, View root, TextView label, TextView value) {
        super(bindingComponent, root, label, value);
    }
    @Override
    public void executeBindings() {
        // Locking on this keeps the reset from interleaving with a concurrent invalidateAll.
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
        // Accepts any variable id without storing the value, so callers always get true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
