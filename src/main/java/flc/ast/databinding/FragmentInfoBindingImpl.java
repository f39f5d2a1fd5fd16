/*
 * Holds three images, three progress bars, two containers and three texts for one layout, and
 * tracks rebinding with one flag. invalidateAll sets mDirtyFlags to 1 and requests a rebind.
 * hasPendingBindings reports a nonzero flag, and executeBindings sets it back to 0. Every access
 * to the flag is inside synchronized(this), which lets invalidation happen on a different thread
 * from execution.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentInfoBindingImpl extends FragmentInfoBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven distinct view ids map to indexes 1 through 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363233, 1);
        sViewsWithIds.put(2131363188, 2);
        sViewsWithIds.put(2131363466, 3);
        sViewsWithIds.put(2131363189, 4);
        sViewsWithIds.put(2131363479, 5);
        sViewsWithIds.put(2131363190, 6);
        sViewsWithIds.put(2131363500, 7);
        sViewsWithIds.put(2131362342, 8);
        sViewsWithIds.put(2131362323, 9);
        sViewsWithIds.put(2131362333, 10);
        sViewsWithIds.put(2131363232, 11);
    }

    public FragmentInfoBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView1,
            ImageView imageView2, ImageView imageView3, ProgressBar progressBar1, ProgressBar progressBar2,
            ProgressBar progressBar3, StkRelativeLayout layout1, StkRelativeLayout layout2, TextView textView1,
            TextView textView2, TextView textView3) {
        // Forwarded positionally. The images, progress bars, containers and texts each come in
        // same-typed groups, so a swap within a group compiles but binds the wrong view.
        super(bindingComponent, root, imageView1, imageView2, imageView3, progressBar1, progressBar2, progressBar3,
                layout1, layout2, textView1, textView2, textView3);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the whole layout stale.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Keeps nothing, and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so nothing is reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag without updating any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
