/* Stand-in for the private stark.common.basic SDK (not served): own code written from this app's calls, only the members it calls. */
package stark.common.basic.device;

import android.content.Context;

public class DeviceInfoUtil {
    public static int getDeviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDeviceHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Height to width as a reduced ratio, such as 16:9. */
    public static String getHWRate(int width, int height) {
        int a = height;
        int b = width;
        while (b != 0) {
            int t = a % b;
            a = b;
            b = t;
        }
        return a == 0 ? "0:0" : height / a + ":" + width / a;
    }
}
