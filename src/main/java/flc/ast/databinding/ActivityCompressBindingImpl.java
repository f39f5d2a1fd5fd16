/*
 * Holds the views of one inflated layout and tracks whether that layout needs a rebind, using one
 * dirty flag. invalidateAll sets the flag and asks the ViewDataBinding base to schedule a rebind.
 * hasPendingBindings reports the flag, and executeBindings clears it without writing to any view.
 * The flag lives in mDirtyFlags, and every read or write of it here happens inside
 * synchronized(this). No variables or observable fields are bound, so the setter and field-change
 * hooks leave all state unchanged.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityCompressBindingImpl extends ActivityCompressBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are binding indexes from 1 to 15. Each key appears once, so
        // no put overwrites an earlier entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362304, 1);
        sViewsWithIds.put(2131363461, 2);
        sViewsWithIds.put(2131362313, 3);
        sViewsWithIds.put(2131361987, 4);
        sViewsWithIds.put(2131363249, 5);
        sViewsWithIds.put(2131362309, 6);
        sViewsWithIds.put(2131362310, 7);
        sViewsWithIds.put(2131362311, 8);
        sViewsWithIds.put(2131362312, 9);
        sViewsWithIds.put(2131362299, 10);
        sViewsWithIds.put(2131362305, 11);
        sViewsWithIds.put(2131362306, 12);
        sViewsWithIds.put(2131362307, 13);
        sViewsWithIds.put(2131362308, 14);
        sViewsWithIds.put(2131363234, 15);
    }

    public ActivityCompressBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView1,
            ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
            ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9,
            ImageView imageView10, ImageView imageView11, StkRelativeLayout layout, StkRecycleView recycleView,
            TextView textView) {
        // Arguments are forwarded strictly by position. Swapping two ImageView parameters would
        // still compile but would hand the wrong view to the base class.
        super(bindingComponent, root, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6,
                imageView7, imageView8, imageView9, imageView10, imageView11, layout, recycleView, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L and 0 are the only values this class stores. A nonzero flag therefore means
                // that the whole layout is stale.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so the monitor is held only for the flag write and not
        // while the rebind is scheduled.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from an invalidateAll until the next executeBindings. Reading under the
            // same lock sees a write made on another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Ignores both arguments and stores nothing, yet reports true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor registers zero observable fields, so no change is ever reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock means a concurrent invalidateAll lands either before or after
        // the clear, never half-way through it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
