/*
 * Implements the binding for the layout with an image, a container, a list and a title. It keeps
 * one dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it. All access to the flag is under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityInfoBindingImpl extends ActivityInfoBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four view ids, each distinct, map to indexes 1 through 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362297, 1);
        sViewsWithIds.put(2131363501, 2);
        sViewsWithIds.put(2131363252, 3);
        sViewsWithIds.put(2131363232, 4);
    }

    public ActivityInfoBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            StkRelativeLayout layout, StkRecycleView recycleView, TextView textView) {
        // By position, imageView goes to ivInfoBack, layout to container, recycleView to rvInfo,
        // and textView to tvTitle.
        super(bindingComponent, root, imageView, layout, recycleView, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1 is the only nonzero value used, and it means that everything is stale.
                mDirtyFlags = 0x1L;
        }
        // Scheduling happens outside the lock.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means the flag has been set and not yet cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored, and true is returned for any id.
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
            // Resets the flag, so hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
