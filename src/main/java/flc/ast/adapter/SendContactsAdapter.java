/*
 * Binds each SendItem's name and number to the item_send_contacts row and reflects its selection
 * through the avatar's selected state.
 */
package flc.ast.adapter;

import model.SendItem;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemSendContactsBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SendContactsAdapter extends BaseDBRVAdapter<SendItem, ItemSendContactsBinding> {
    public SendContactsAdapter() {
        super(R.layout.item_send_contacts, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, SendItem sendItem) {
        SendItem item = sendItem;
        super.convert(baseDataBindingHolder, item);
        ItemSendContactsBinding binding = (ItemSendContactsBinding) baseDataBindingHolder.getDataBinding();
        binding.name.setText(item.name);
        binding.number.setText(item.number);
        // setSelected only changes the view's state, so the item's selected flag must be updated
        // and the row rebound for a change to show.
        binding.avatar.setSelected(item.selected);
    }
}
