package flc.ast.activity;

import task.CompressHolder;

/**
 * Runs the end-of-batch UI refresh for the CompressActivity held in the holder, showing the
 * results and turning the quality buttons back on.
 */
public final class CompressRefreshTask implements Runnable {
    public final CompressHolder holder;

    public CompressRefreshTask(CompressHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        // The holder's owner must be a CompressActivity, or this cast throws.
        CompressActivity activity = (CompressActivity) this.holder.owner;
        CompressActivity.getAdapter(activity).setList(CompressActivity.getList(activity));
        CompressActivity.getAdapter(activity).compressed = true;
        CompressActivity.getAdapter(activity).notifyDataSetChanged();
        activity.mDataBinding.tvLow.setEnabled(true);
        activity.mDataBinding.tvMiddle.setEnabled(true);
        activity.mDataBinding.tvHigh.setEnabled(true);
        activity.mDataBinding.tvCustom.setEnabled(true);
    }
}
