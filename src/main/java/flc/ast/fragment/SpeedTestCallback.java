package flc.ast.fragment;

import android.net.TrafficStats;
import android.util.Log;

import stark.common.basic.utils.NetSpeedTestUtil;

/**
 * Shows the average transfer speed on the receive page.
 */
public final class SpeedTestCallback implements NetSpeedTestUtil.NetSpeedTestCallback {
    public final long startTime;
    public final long startBytes;
    public final FileReceivePageFragment fragment;
    public SpeedTestCallback(FileReceivePageFragment fragment, long startBytes, long startTime) {
        this.fragment = fragment;
        this.startBytes = startBytes;
        this.startTime = startTime;
    }
    @Override
    public void onSpeed(double speed, double sumSize) {
        long currentTime = System.currentTimeMillis();
        long endBytes = TrafficStats.getUidRxBytes(fragment.mContext.getApplicationInfo().uid);
        // Bytes times 1000 over elapsed ms gives bytes per second, which is then divided by 1024.
        // For example, 2048000 bytes over 2000 ms gives 1000. The library's speed and sumSize
        // arguments are not used.
        float avgSpeed = (endBytes - startBytes) * 1000f / 1024f / (currentTime - startTime);
        // Rounds to two decimals, e.g. 12.345 becomes 1234.5, rounds to 1235, and ends as 12.35.
        avgSpeed = Math.round(avgSpeed*100)/100f;
        fragment.mDataBinding.tvSpeed.setText(""+avgSpeed);
        Log.e("FileReceivePageFragment","\u6d4b\u8bd5");
    }
    @Override
    public void onFinish() {
        NetSpeedTestUtil.stopSpeedTest();
    }
}
