/*
 * Binding for the contact row that passes the avatar, name and number views to its base and tracks
 * pending rebinds with one dirty flag. invalidateAll sets the flag and requests a rebind, and
 * executeBindings only clears it because no variable or observable field is bound.
 * hasPendingBindings reads the flag under the same lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemSendContactsBindingImpl extends ItemSendContactsBinding  {

    /**
     * Pairs the three listed view ids with ordinals 1 to 3 in insertion order.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    static {
        idMap.put(R.id.tvChooseSendContact,1);
        idMap.put(R.id.tvNamePhoneItemSendContact,2);
        idMap.put(R.id.ivAvatarItemSendContact,3);
    }

    
    public long dirtyFlags;

    public ItemSendContactsBindingImpl(DataBindingComponent bindingComponent, View root, ImageView avatar, TextView name, TextView number) {
        super(bindingComponent, root, avatar, name, number);
    }
    @Override
    public void executeBindings() {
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
            // Any non-zero value counts as pending, so hasPendingBindings returns true until the
            // next executeBindings.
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
