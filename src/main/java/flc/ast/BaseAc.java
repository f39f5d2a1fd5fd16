/*
 * Generic base activity over a binding type B. Subclasses override onItemClickCallback to handle
 * list taps, and pass a container view to the getStartEvent methods.
 */
package flc.ast;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

/**
 * Base of the app's screens: item and child clicks of their lists both go to onItemClickCallback,
 * and the event containers go to the statistics service.
 */
public abstract class BaseAc<B extends ViewDataBinding> extends BaseNoModelActivity<B>
        implements OnItemClickListener, OnItemChildClickListener {

    /**
     * Hands this activity and the given container to the statistics proxy's first event.
     */
    public void getStartEvent1(View container) {
        EventStatProxy.getInstance().statEvent1(this, container);
    }

    public void getStartEvent5(View container) {
        EventStatProxy.getInstance().statEvent5(this, container);
    }

    /**
     * Item clicks and child clicks reach the same callback, so a subclass can tell them apart only
     * by the view passed in.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    /**
     * Does nothing by default, so a subclass that is set as a list listener without overriding
     * this ignores the clicks.
     */
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }
}
