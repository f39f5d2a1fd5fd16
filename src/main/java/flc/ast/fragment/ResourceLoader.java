/*
 * On each speed callback, recomputes the average upload rate from the app's transmitted bytes and
 * the elapsed time since the values given at construction, then writes it to the send page.
 * onFinish stops the speed test.
 */
package flc.ast.fragment;

import android.net.TrafficStats;

import stark.common.basic.utils.NetSpeedTestUtil;

/**
 * Shows the average transfer speed on the send page, measured like SpeedTestCallback from the
 * app's sent bytes since the baseline.
 */
public final class ResourceLoader implements NetSpeedTestUtil.NetSpeedTestCallback {
    public final MyFileSendFragment fragment;
    public final long startBytes;
    public final long startTime;

    public ResourceLoader(MyFileSendFragment fragment, long startBytes, long startTime) {
        this.fragment = fragment;
        this.startBytes = startBytes;
        this.startTime = startTime;
    }

    @Override
    public void onSpeed(double speed, double sumSize) {
        long endBytes = TrafficStats.getUidTxBytes(fragment.mContext.getApplicationInfo().uid);
        // Bytes per millisecond times 1000, divided by 1024, gives KB per second: 2,048,000 bytes
        // in 1000 ms is 2000.
        float avgSpeed = (endBytes - startBytes) * 1000f / 1024f / (System.currentTimeMillis() - startTime);
        // Rounded to two decimals; for example 12.3456 shows as 12.35.
        fragment.mDataBinding.tvName.setText("" + Math.round(avgSpeed * 100) / 100f);
    }

    @Override
    public void onFinish() {
        NetSpeedTestUtil.stopSpeedTest();
    }
}
