/*
 * Concrete binding for the list-and-three-texts layout. invalidateAll sets a single dirty flag and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it. The flag is
 * shared between these calls and guarded by the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class ActivitySendResourceBindingImpl extends ActivitySendResourceBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five distinct view ids map to indexes 1 through 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363495, 1);
        sViewsWithIds.put(2131363501, 2);
        sViewsWithIds.put(2131363496, 3);
        sViewsWithIds.put(2131361987, 4);
        sViewsWithIds.put(2131363255, 5);
    }

    public ActivitySendResourceBindingImpl(DataBindingComponent bindingComponent, View root,
            StkRecycleView recycleView, TextView firstText, TextView secondText, TextView thirdText) {
        // By position, recycleView goes to rvSend, firstText to firstText, secondText to
        // secondText, and thirdText to tvTitle.
        super(bindingComponent, root, recycleView, firstText, secondText, thirdText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the layout as stale.
                mDirtyFlags = 0x1L;
        }
        // Scheduled outside the lock.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero only after invalidateAll and before executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored, and true is returned for every id.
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
            // Clears the pending flag and updates no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
