/*
 * Binds a layout of nine images, a container, a list and a text, and tracks staleness with a
 * single flag. The flow is invalidateAll setting mDirtyFlags and requesting a rebind, then
 * hasPendingBindings reading it, then executeBindings resetting it to 0. All access to the flag is
 * guarded by the instance monitor. Binding variables and field changes are accepted but have no
 * effect.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityCompressPicBindingImpl extends ActivityCompressPicBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve distinct view ids map to indexes 1 through 12. An id that also appears in another
        // binding's table does not clash, because each table is its own static field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362304, 1);
        sViewsWithIds.put(2131363461, 2);
        sViewsWithIds.put(2131362313, 3);
        sViewsWithIds.put(2131363249, 4);
        sViewsWithIds.put(2131362309, 5);
        sViewsWithIds.put(2131362310, 6);
        sViewsWithIds.put(2131362311, 7);
        sViewsWithIds.put(2131362305, 8);
        sViewsWithIds.put(2131362306, 9);
        sViewsWithIds.put(2131362307, 10);
        sViewsWithIds.put(2131362308, 11);
        sViewsWithIds.put(2131361988, 12);
    }

    public ActivityCompressPicBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout layout,
            ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
            ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8,
            ImageView imageView9, StkRecycleView recycleView, TextView textView) {
        // Views are passed on in declaration order, with layout first. Reordering arguments of the
        // same type would compile silently and bind the wrong views.
        super(bindingComponent, root, layout, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6,
                imageView7, imageView8, imageView9, recycleView, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks everything dirty. No other bit is used in this class.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so scheduling never happens while this object's
        // lock is held.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. With only 0 and 1 ever written, this is true
            // exactly after invalidateAll and before executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true regardless of variableId, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered, so there is nothing to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag. No view is updated, because the layout has no binding expressions
        // here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
