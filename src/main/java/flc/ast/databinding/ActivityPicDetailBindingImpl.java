/*
 * Concrete binding for the layout with two images and a title. Staleness is one flag that
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears, all under
 * synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityPicDetailBindingImpl extends ActivityPicDetailBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three distinct view ids map to indexes 1 through 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362297, 1);
        sViewsWithIds.put(2131363501, 2);
        sViewsWithIds.put(2131362320, 3);
    }

    public ActivityPicDetailBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, TextView textView) {
        // By position, firstImage goes to ivInfoBack, secondImage to ivPicDetail, and textView to
        // tvTitle. Swapping the two images would compile unnoticed.
        super(bindingComponent, root, firstImage, secondImage, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the layout as needing a rebind.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true only between invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Keeps nothing, and reports true for every variable id.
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
            // Clears the flag without touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
