/* Stand-in for the private stark.common.basic SDK (not served): own code written from this app's calls, only the members it calls. */
package stark.common.basic.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/** Adapter whose rows are the data-bound layout given to the constructor. */
public class BaseDBRVAdapter<T, DB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<DB>> {
    public BaseDBRVAdapter(int layoutId, int variableId) {
        super(layoutId);
    }

    @Override
    protected BaseDataBindingHolder<DB> createBaseViewHolder(View view) {
        return new BaseDataBindingHolder<>(view);
    }

    @Override
    public void convert(BaseDataBindingHolder<DB> holder, T item) {
    }
}
