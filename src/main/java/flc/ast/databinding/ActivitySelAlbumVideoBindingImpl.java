/*
 * Holds the views of a layout with three images, a linear container, two lists and two texts, and
 * tracks rebinding with a single flag. invalidateAll sets mDirtyFlags to 1 and asks the base to
 * schedule a rebind. hasPendingBindings reports a nonzero flag, and executeBindings sets it back
 * to 0. Every access to the flag is inside synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelAlbumVideoBindingImpl extends ActivitySelAlbumVideoBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine view ids, none repeated, map to indexes 1 through 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362336, 1);
        sViewsWithIds.put(2131363501, 2);
        sViewsWithIds.put(2131361987, 3);
        sViewsWithIds.put(2131363253, 4);
        sViewsWithIds.put(2131362338, 5);
        sViewsWithIds.put(2131362337, 6);
        sViewsWithIds.put(2131363071, 7);
        sViewsWithIds.put(2131363491, 8);
        sViewsWithIds.put(2131363254, 9);
    }

    public ActivitySelAlbumVideoBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView1,
            ImageView imageView2, ImageView imageView3, StkLinearLayout layout, StkRecycleView recycleView1,
            StkRecycleView recycleView2, TextView textView1, TextView textView2) {
        // Forwarded strictly by position. The two StkRecycleView and two TextView parameters share
        // types, so a swap would compile but bind the wrong lists or texts.
        super(bindingComponent, root, imageView1, imageView2, imageView3, layout, recycleView1, recycleView2,
                textView1, textView2);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only one ever set, standing for the whole layout.
                mDirtyFlags = 0x1L;
        }
        // The request is made after the lock is released, so the monitor is never held while
        // scheduling.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock sees a flag set on another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never makes the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag. The layout has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
