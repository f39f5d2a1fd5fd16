/*
 * Robolectric tests of the Info tab. Device, network and screen rows each start InfoActivity,
 * whose list is read back as label-to-value pairs. The gauges on the tab itself show CPU, memory
 * and storage use. Each test first sets the system values through Robolectric shadows, then checks
 * how the screens show them.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bean.InfoBean;

import flc.ast.activity.InfoActivity;
import flc.ast.adapter.InfoAdapter;
import flc.ast.fragment.InfoFragment;

import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * The qualifiers give a 360×640 dp screen at xxhdpi, a density of 3, that is 1080×1920 pixels at
 * 480dpi, which screenList expects.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class InfoTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** Opens the Info tab, taps the row, and starts the InfoActivity it asked for. */
    private Map<String, String> openRow(int rowId) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabInfo).performClick();
        home.findViewById(rowId).performClick();
        // The row only records a start request under Robolectric, so the intent is checked for
        // InfoActivity and then built here.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), next.getComponent().getClassName());
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, next).setup().get();
        RecyclerView list = info.findViewById(R.id.rvInfo);
        Map<String, String> rows = new LinkedHashMap<>();
        // Rows are keyed by label in list order. Were two rows to share a label, the later value
        // would win.
        for (Object o : ((InfoAdapter) list.getAdapter()).getData()) {
            rows.put(((InfoBean) o).label, ((InfoBean) o).value);
        }
        // The row sets the static sTitle before the screen starts, and the screen's title shows
        // it.
        assertEquals(InfoActivity.sTitle, ((TextView) info.findViewById(R.id.tvTitle)).getText().toString());
        return rows;
    }

    @Test
    public void deviceList() {
        // ShadowBuild sets the Build fields that the device rows show.
        ShadowBuild.setDevice("walleye");
        ShadowBuild.setModel("Pixel 2");
        ShadowBuild.setVersionRelease("15");
        ShadowBuild.setType("user");
        Map<String, String> rows = openRow(R.id.linMobile);
        assertEquals("设备信息", InfoActivity.sTitle);
        assertEquals("walleye", rows.get("设备"));
        assertEquals("Pixel 2", rows.get("型号"));
        assertEquals("Android", rows.get("系统"));
        assertEquals("15", rows.get("版本"));
        assertEquals("user", rows.get("构建类型"));
    }

    @Test
    public void networkList() throws Exception {
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperatorName("Carrier");
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf(wifiInfo).setMacAddress("02:00:00:00:00:01");
        shadowOf(wifiManager).setConnectionInfo(wifiInfo);
        DhcpInfo dhcp = new DhcpInfo();
        // DhcpInfo keeps an address low byte first, so 0x00FFFFFF has the bytes FF FF FF 00 and
        // reads as 255.255.255.0.
        dhcp.netmask = 0x00FFFFFF;
        shadowOf(wifiManager).setDhcpInfo(dhcp);

        Map<String, String> rows = openRow(R.id.linWifi);
        assertEquals("网络信息", InfoActivity.sTitle);
        assertEquals("Carrier", rows.get("运营商"));
        // The active network is the connected Wi-Fi one, which the screen names WIFI.
        assertEquals("WIFI", rows.get("网络类型"));
        assertEquals("127.0.0.1", rows.get("IP地址"));
        assertEquals("02:00:00:00:00:01", rows.get("MAC地址"));
        assertEquals("255.255.255.0", rows.get("子网掩码"));
    }

    @Test
    public void screenList() {
        Map<String, String> rows = openRow(R.id.linScreen);
        assertEquals("屏幕信息", InfoActivity.sTitle);
        assertEquals("1920x1080", rows.get("分辨率"));
        assertEquals("480dpi", rows.get("像素密度"));
        // 1920:1080 reduced by their common divisor 120 gives 16:9.
        assertEquals("16:9", rows.get("屏幕高宽比"));
        // With these settings the HDR row reads 未知.
        assertEquals("未知", rows.get("HDR"));
    }

    @Test
    public void gaugesShowCpuMemoryAndStorageUse() throws Exception {
        // The host's /proc/meminfo starts with the total in kB. Setting available memory to a
        // quarter of it, in bytes, leaves three quarters in use, so the RAM gauge reads 75%.
        String memTotal = Files.readAllLines(Paths.get("/proc/meminfo")).get(0).split("\\s+")[1];
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = Long.parseLong(memTotal) * 1024 / 4;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // 100 blocks with 40 free and 40 available leave 60 of 100 in use, so the storage gauge
        // reads 60%.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 40, 40);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabInfo).performClick();
        View info = home.getSupportFragmentManager().findFragmentById(R.id.flHomeContainer).getView();
        assertEquals(InfoFragment.class, home.getSupportFragmentManager().findFragmentById(R.id.flHomeContainer).getClass());
        assertEquals("15%", ((TextView) info.findViewById(R.id.tvCpu)).getText().toString());
        assertEquals("75%", ((TextView) info.findViewById(R.id.tvRam)).getText().toString());
        assertEquals("60%", ((TextView) info.findViewById(R.id.tvStorage)).getText().toString());

        // A phone whose lowest frequency can't be read still shows the other gauges.
        Path min = Paths.get("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq");
        // The host file system's cpufreq file is moved aside for this check. The finally block
        // moves it back even when an assertion fails.
        Path aside = Files.move(min, min.resolveSibling("aside"));
        try {
            HomeActivity other = Robolectric.buildActivity(HomeActivity.class).setup().get();
            other.findViewById(R.id.tvTabInfo).performClick();
            View gauges = other.getSupportFragmentManager().findFragmentById(R.id.flHomeContainer).getView();
            assertEquals("75%", ((TextView) gauges.findViewById(R.id.tvRam)).getText().toString());
        } finally {
            Files.move(aside, min);
        }
    }
}
