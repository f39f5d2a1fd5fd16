/*
 * Keeps the views of a layout that includes a WaveProgressView, two containers and seven texts,
 * and manages one dirty flag for rebinding. invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it. hasPendingBindings reports whether the flag is set between those two
 * calls. The flag is shared state touched only under synchronized(this), which lets invalidation
 * and execution run on different threads.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.util.WaveProgressView;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityCompressSucBindingImpl extends ActivityCompressSucBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps twelve view ids, each used once, to indexes 1 through 12 for this layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363233, 1);
        sViewsWithIds.put(2131363456, 2);
        sViewsWithIds.put(2131361987, 3);
        sViewsWithIds.put(2131363457, 4);
        sViewsWithIds.put(2131363458, 5);
        sViewsWithIds.put(2131361999, 6);
        sViewsWithIds.put(2131363455, 7);
        sViewsWithIds.put(2131363459, 8);
        sViewsWithIds.put(2131363460, 9);
        sViewsWithIds.put(2131362314, 10);
        sViewsWithIds.put(2131363454, 11);
        sViewsWithIds.put(2131363232, 12);
    }

    public ActivityCompressSucBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout layout1,
            WaveProgressView progressView, ImageView imageView, StkRelativeLayout layout2, TextView textView1,
            TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6,
            TextView textView7) {
        // Argument order must match the base constructor's parameters exactly. The two
        // StkRelativeLayout values and the seven TextViews could be swapped without a compile
        // error.
        super(bindingComponent, root, layout1, progressView, imageView, layout2, textView1, textView2, textView3,
                textView4, textView5, textView6, textView7);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Writing 1 under the lock makes the change visible to hasPendingBindings and
                // executeBindings on other threads.
                mDirtyFlags = 0x1L;
        }
        // Delegates scheduling to ViewDataBinding after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The result flips back to false only when executeBindings writes 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and keeps nothing, so later executeBindings calls behave the
        // same.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework that no field change makes this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The only work done on a rebind is clearing the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
