/*
 * Binding for a file-send screen layout that passes its views to the base class and tracks pending
 * rebinds with one flag word. invalidateAll sets the flag and asks for a rebind. executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero. No variable or observable
 * field takes part, so running the bindings only resets that flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.CircularProgressView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentMyFileSendBindingImpl extends FragmentMyFileSendBinding  {

    /**
     * Pairs each listed view id with a small ordinal, numbered from 1 to 8 in the order the
     * entries are added.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    static {
        idMap.put(2131361999,1);
        idMap.put(R.id.iv_pic,2);
        idMap.put(R.id.tv_name,3);
        idMap.put(R.id.tv_count_num,4);
        idMap.put(R.id.tv_progress,5);
        idMap.put(R.id.tv_load_hint_end,6);
        idMap.put(R.id.iv_back,7);
        idMap.put(R.id.circularProgressView,8);
    }

    
    /**
     * Zero means nothing is pending; invalidateAll sets it to 1 and executeBindings puts it back
     * to 0.
     */
    public long dirtyFlags;

    public FragmentMyFileSendBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack, CircularProgressView circularProgressView, LinearLayout llContent, StkRelativeLayout container, TextView tvCountNum, TextView tvLoadHintEnd, TextView tvName, TextView tvProgress) {
        super(bindingComponent, root, ivBack, circularProgressView, llContent, container, tvCountNum, tvLoadHintEnd, tvName, tvProgress);
    }
    @Override
    public void executeBindings() {
        // Locking on this keeps the reset from interleaving with a concurrent invalidateAll.
        synchronized(this){
 dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
      return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
