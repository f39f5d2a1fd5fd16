/*
 * Concrete binding for the button-and-status layout. invalidateAll sets one dirty flag and
 * requests a rebind, and executeBindings clears it. Flag access stays under synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundButton;

public class DialogDisconnectStyleBindingImpl extends DialogDisconnectStyleBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two distinct view ids map to indexes 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363475, 1);
        sViewsWithIds.put(2131361927, 2);
    }

    public DialogDisconnectStyleBindingImpl(DataBindingComponent bindingComponent, View root, RoundButton button,
            TextView textView) {
        // By position, button goes to button and textView goes to tvStatus.
        super(bindingComponent, root, button, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 1 marks everything stale.
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Stores nothing, and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, and no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
