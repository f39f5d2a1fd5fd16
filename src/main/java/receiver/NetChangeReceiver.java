package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import flc.ast.activity.GetQrActivity;

/** Redraws the QR screen's code when the network changes, since the address may have changed. */
public final class NetChangeReceiver extends BroadcastReceiver {
    public final GetQrActivity activity;

    /**
     * Only the activity is kept; sticky and kind have no effect here.
     */
    public NetChangeReceiver(boolean sticky, GetQrActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        GetQrActivity.onNetChanged(activity);
    }
}
