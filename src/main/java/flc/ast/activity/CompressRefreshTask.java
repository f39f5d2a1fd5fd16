/*
 * Runnable that, on run, puts the CompressActivity's item list into its adapter with selectMode on
 * and re-enables the four level buttons, the same steps CompressCallback.onSuccess takes when the
 * last item finishes; the activity is read from the holder's owner field.
 */
package flc.ast.activity;

import handler.CompressHolder;

public final class CompressRefreshTask implements Runnable {
    public final CompressHolder holder;

    public CompressRefreshTask(CompressHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        CompressActivity activity = this.holder.owner;
        CompressActivity.getAdapter(activity).setList(CompressActivity.getList(activity));
        CompressActivity.getAdapter(activity).selectMode = true;
        CompressActivity.getAdapter(activity).notifyDataSetChanged();
        activity.mDataBinding.ivLevel1.setEnabled(true);
        activity.mDataBinding.ivLevel2.setEnabled(true);
        activity.mDataBinding.ivLevel3.setEnabled(true);
        activity.mDataBinding.ivLevel4.setEnabled(true);
    }
}
