/*
 * Supplies the concrete binding for the layout with two images and a container. It tracks pending
 * rebinds with a single flag that is set by invalidateAll and cleared by executeBindings. The flag
 * is read and written only under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityGetQrBindingImpl extends ActivityGetQrBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four distinct view ids map to indexes 1 through 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362318, 1);
        sViewsWithIds.put(2131362141, 2);
        sViewsWithIds.put(2131362331, 3);
        sViewsWithIds.put(2131363232, 4);
    }

    public ActivityGetQrBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, StkRelativeLayout layout) {
        // Positional forwarding fills the fields as follows: firstImage becomes ivQrBack,
        // secondImage becomes ivQrCode, and layout becomes container.
        super(bindingComponent, root, firstImage, secondImage, layout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the whole layout stale.
                mDirtyFlags = 0x1L;
        }
        // Invoked after the synchronized block, so the lock covers only the flag.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // The variable is dropped, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the pending state without updating any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
