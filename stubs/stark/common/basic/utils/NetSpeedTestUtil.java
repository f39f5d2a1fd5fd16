/* Stand-in for the private stark.common.basic SDK (not served): own code written from this app's calls, only the members it calls. */
package stark.common.basic.utils;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;

/**
 * Measures the device's network speed: every interval the callback gets the speed (bytes per
 * second) and the bytes moved since the start, and after the whole time onFinish.
 */
public class NetSpeedTestUtil {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public interface NetSpeedTestCallback {
        void onSpeed(double speed, double sumSize);

        void onFinish();
    }

    public static void startSpeedTest(NetSpeedTestCallback callback, long totalTime, long interval) {
        stopSpeedTest();
        long startBytes = TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes();
        long startTime = System.currentTimeMillis();
        HANDLER.postDelayed(new Runnable() {
            long lastBytes = startBytes;

            @Override
            public void run() {
                long bytes = TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes();
                callback.onSpeed((bytes - lastBytes) * 1000.0 / interval, bytes - startBytes);
                lastBytes = bytes;
                if (System.currentTimeMillis() - startTime >= totalTime) {
                    callback.onFinish();
                } else {
                    HANDLER.postDelayed(this, interval);
                }
            }
        }, interval);
    }

    public static void stopSpeedTest() {
        HANDLER.removeCallbacksAndMessages(null);
    }
}
