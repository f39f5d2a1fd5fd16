/*
 * Row adapter that binds an InfoBean's value and label text into the item_rv_info_style
 * data-binding layout. Both convert overloads perform the same binding after calling the base
 * convert.
 */
package flc.ast.adapter;

import bean.InfoBean;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvInfoStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class InfoAdapter extends BaseDBRVAdapter {
    public InfoAdapter() {
        super(R.layout.item_rv_info_style, 0);
    }

    /**
     * Binds an InfoBean's value and label into the row. Any other item type fails the cast.
     */
    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, Object o) {
        InfoBean infoItem = (InfoBean) o;
        super.convert(baseDataBindingHolder, o);
        ItemRvInfoStyleBinding binding = (ItemRvInfoStyleBinding) baseDataBindingHolder.getDataBinding();
        binding.value.setText(infoItem.value);
        binding.label.setText(infoItem.label);
    }

    /**
     * Overload for a plain BaseViewHolder. It first casts the holder to BaseDataBindingHolder, so
     * any other holder type throws ClassCastException, and then binds the same two fields.
     */
    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object o) {
        BaseDataBindingHolder baseDataBindingHolder = (BaseDataBindingHolder) baseViewHolder;
        InfoBean infoItem = (InfoBean) o;
        super.convert(baseDataBindingHolder, o);
        ItemRvInfoStyleBinding binding = (ItemRvInfoStyleBinding) baseDataBindingHolder.getDataBinding();
        binding.value.setText(infoItem.value);
        binding.label.setText(infoItem.label);
    }
}
