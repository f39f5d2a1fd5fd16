/*
 * Holds four images and a container for one layout, and tracks rebinding through a single flag.
 * invalidateAll sets the flag and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it. All reads and writes of the flag happen under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentCompressBindingImpl extends FragmentCompressBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five view ids, each distinct, map to indexes 1 through 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362326, 1);
        sViewsWithIds.put(2131362348, 2);
        sViewsWithIds.put(2131362325, 3);
        sViewsWithIds.put(2131362346, 4);
        sViewsWithIds.put(2131363232, 5);
    }

    public FragmentCompressBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView1,
            ImageView imageView2, ImageView imageView3, ImageView imageView4, StkRelativeLayout layout) {
        // Forwarded in order. The four ImageView parameters share a type, so any swap compiles and
        // binds the wrong image.
        super(bindingComponent, root, imageView1, imageView2, imageView3, imageView4, layout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the whole layout as stale.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, which holds only for the flag write.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending only between invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any id, keeps nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No registered fields means nothing can trigger a rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag, with no view updates.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
