/*
 * Holds the views of a layout with an image, a CircularProgressView, a LinearLayout, a container
 * and four texts, and manages one dirty flag. invalidateAll sets the flag and asks the base to
 * schedule a rebind. hasPendingBindings reports a set flag, and executeBindings resets it without
 * writing to any view. The flag is shared between these calls and read and written only under
 * synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.CircularProgressView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentFileReceivePageBindingImpl extends FragmentFileReceivePageBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight view ids, none repeated, map to indexes 1 through 8. Ids shared with other
        // bindings' tables do not conflict, because each table is a separate static field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361999, 1);
        sViewsWithIds.put(2131363480, 2);
        sViewsWithIds.put(2131363475, 3);
        sViewsWithIds.put(2131363067, 4);
        sViewsWithIds.put(2131363497, 5);
        sViewsWithIds.put(2131363506, 6);
        sViewsWithIds.put(2131361926, 7);
        sViewsWithIds.put(2131363232, 8);
    }

    public FragmentFileReceivePageBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            CircularProgressView progressView, LinearLayout linearLayout, StkRelativeLayout layout,
            TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
        // Passed on by position. The four TextView parameters share a type, so reordering them
        // compiles yet binds the wrong texts.
        super(bindingComponent, root, imageView, progressView, linearLayout, layout, textView1, textView2, textView3,
                textView4);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1 is the only nonzero value used.
                mDirtyFlags = 0x1L;
        }
        // Scheduled after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock sees a write from another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // The variable is ignored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so this is always false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
