/*
 * Reads the current Wi-Fi connection info from the system service and formats its IPv4 or MAC
 * address, returning empty text when no info is available.
 */
package netutil;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

import com.blankj.utilcode.util.Utils;

/** Addresses of the Wi-Fi connection. */
public final class NetworkInfoUtil {
    private static WifiInfo wifiInfo() {
        WifiManager wifiManager = (WifiManager) Utils.getApp().getSystemService(Context.WIFI_SERVICE);
        return wifiManager == null ? null : wifiManager.getConnectionInfo();
    }

    /** The IPv4 address (type 0) of the Wi-Fi connection, or "" without one. */
    public static String getIpAddress(int type) {
        WifiInfo info = wifiInfo();
        // An address of 0 means no IPv4 address is assigned, so it also yields "".
        return info == null || info.getIpAddress() == 0 ? "" : Formatter.formatIpAddress(info.getIpAddress());
    }

    public static String getMacAddress() {
        WifiInfo info = wifiInfo();
        return info == null ? "" : info.getMacAddress();
    }
}
