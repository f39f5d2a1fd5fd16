/*
 * Lists device, network or screen facts as title/value rows in a RecyclerView. The caller sets the
 * static sTitle before opening the screen. initView shows sTitle as the heading and creates the
 * adapter. initData uses sTitle to pick one of three collectors, and that collector appends
 * InfoBean rows to mInfoBeans and hands the list to the adapter. Values come from Build, system
 * services, DisplayMetrics and helper utilities.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import bean.InfoBean;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.InfoAdapter;
import flc.ast.databinding.ActivityInfoBinding;

import java.util.ArrayList;
import java.util.List;

import netutil.NetworkInfoUtil;
import stark.common.basic.device.DeviceInfoUtil;
import text.StringHelper;

public class InfoActivity extends BaseAc<ActivityInfoBinding> {
    
    /**
     * This also selects the content. The device and network titles pick their own collectors, and
     * any other value, null included, shows screen info.
     */
    public static String sTitle;
    /**
     * Shared by the three collectors. initData runs only one of them, so the list holds one group
     * of rows.
     */
    private List<InfoBean> mInfoBeans = new ArrayList<>();
    private InfoAdapter mInfoAdapter;
    
    @Override
    public int onCreate() {
        return R.layout.activity_info;
    }
    
    private void getNetworkInfo() {
        //信息数据
        TelephonyManager telephonyManager = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        // A missing TelephonyManager and an empty operator name both give the unknown-operator
        // label. Otherwise the name is read again to fill the row.
        if (TextUtils.isEmpty(telephonyManager == null ? "" : telephonyManager.getNetworkOperatorName())) {
            mInfoBeans.add(new InfoBean(getString(R.string.info_operator), getString(R.string.operator_unknown)));
        } else {
            String operatorTitle = getString(R.string.info_operator);
            TelephonyManager operatorManager = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
            mInfoBeans.add(new InfoBean(operatorTitle, operatorManager == null ? "" : operatorManager.getNetworkOperatorName()));
        }
        String networkTypeTitle = getString(R.string.info_net_type);
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Stays at the no-network label unless there is an active, available network and one of
        // the three checks below matches.
        String networkType = "无网络";
        // 依次检查 WIFI(1)、移动网络(0)、以太网(9)
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(1);
                NetworkInfo.State wifiState;
                // Wi-Fi wins if it is connected or connecting, even when mobile data is also up.
                if (wifiInfo != null && (wifiState = wifiInfo.getState()) != null
                        && (wifiState == NetworkInfo.State.CONNECTED || wifiState == NetworkInfo.State.CONNECTING)) {
                    networkType = "WIFI";
                } else {
                    boolean mobileConnected = false;
                    NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(0);
                    if (mobileInfo != null) {
                        NetworkInfo.State mobileState = mobileInfo.getState();
                        String subtypeName = mobileInfo.getSubtypeName();
                        if (mobileState != null
                                && (mobileState == NetworkInfo.State.CONNECTED || mobileState == NetworkInfo.State.CONNECTING)) {
                            mobileConnected = true;
                            // The subtype comes from the active network, not from mobileInfo. The
                            // cases group subtype codes into 2G, 3G and 4G, and codes not listed
                            // fall back to matching the subtype name.
                            switch (activeNetworkInfo.getSubtype()) {
                                case 1:
                                case 2:
                                case 4:
                                case 7:
                                case 11:
                                    networkType = "2G";
                                    break;
                                case 3:
                                case 5:
                                case 6:
                                case 8:
                                case 9:
                                case 10:
                                case 12:
                                case 14:
                                case 15:
                                    networkType = "3G";
                                    break;
                                case 13:
                                    networkType = "4G";
                                    break;
                                default:
                                    if (subtypeName.equalsIgnoreCase("TD-SCDMA")
                                            || subtypeName.equalsIgnoreCase("WCDMA")
                                            || subtypeName.equalsIgnoreCase("CDMA2000")) {
                                        networkType = "3G";
                                    } else {
                                        networkType = "移动网络";
                                    }
                                    break;
                            }
                        }
                    }
                    // Ethernet is checked only when neither Wi-Fi nor mobile matched. If Ethernet
                    // fails too, the no-network label remains.
                    if (!mobileConnected) {
                        NetworkInfo ethernetInfo = connectivityManager.getNetworkInfo(9);
                        if (ethernetInfo != null) {
                            NetworkInfo.State ethernetState = ethernetInfo.getState();
                            if (ethernetState != null
                                    && (ethernetState == NetworkInfo.State.CONNECTED || ethernetState == NetworkInfo.State.CONNECTING)) {
                                networkType = "以太网";
                            }
                        }
                    }
                }
            }
        }
        // The type row is added whatever the outcome above. The IP and MAC rows that follow come
        // from NetworkInfoUtil.
        mInfoBeans.add(new InfoBean(networkTypeTitle, networkType));
        mInfoBeans.add(new InfoBean(getString(R.string.info_ip), NetworkInfoUtil.getIpAddress(0)));
        mInfoBeans.add(new InfoBean(getString(R.string.info_mac), NetworkInfoUtil.getMacAddress()));
        String netMaskTitle = getString(R.string.info_netmask);
        WifiManager wifiManager = (WifiManager) Utils.getApp().getSystemService(Context.WIFI_SERVICE);
        // The DHCP netmask is an int that Formatter turns into dotted form. An empty string is
        // shown when there is no WifiManager.
        String netMask = wifiManager != null ? Formatter.formatIpAddress(wifiManager.getDhcpInfo().netmask) : "";
        mInfoBeans.add(new InfoBean(netMaskTitle, netMask));
        // Requires mInfoAdapter, which initView creates. The same precondition holds for the other
        // two collectors.
        mInfoAdapter.setList(mInfoBeans);
    }
    
    /**
     * Estimates the screen diagonal in inches. Each side's pixels divided by its dpi gives that
     * side in inches, and the diagonal is the square root of the sum of their squares. For
     * 1080x2340 px at 400 dpi on both axes, the sides are 2.7 and 5.85 inches and the result is
     * about 6.44.
     */
    public static float getPingMuSize(Context context) {
        float density_x = context.getResources().getDisplayMetrics().xdpi;
        float density_y = context.getResources().getDisplayMetrics().ydpi;
        int width_pixels = context.getResources().getDisplayMetrics().widthPixels;
        int height_pixels = context.getResources().getDisplayMetrics().heightPixels;
        float i_xin = (width_pixels / density_x) * (width_pixels / density_x) + (height_pixels / density_y) * (height_pixels / density_y);
        return (float) Math.sqrt(i_xin);
    }
    
    private void getScreenInfo() {
        String resolutionTitle = getString(R.string.screen_resolution);
        WindowManager windowManager = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        int screenHeight;
        // Without a WindowManager the height is shown as -1.
        if (windowManager == null) {
            screenHeight = -1;
        } else {
            Point point = new Point();
            windowManager.getDefaultDisplay().getRealSize(point);
            screenHeight = point.y;
        }
        // Height comes first, then width: the real display height followed by the app screen
        // width, e.g. "2340x1080".
        mInfoBeans.add(new InfoBean(resolutionTitle, screenHeight + "x" + ScreenUtils.getAppScreenWidth()));
        // Rounded to one decimal by scaling by 10. For example, 6.443 becomes 64.43, rounds to 64,
        // then divides back to 6.4.
        mInfoBeans.add(new InfoBean(getString(R.string.screen_size), (Math.round(getPingMuSize(this) * 10) / 10.0) + "寸"));
        mInfoBeans.add(new InfoBean(getString(R.string.screen_touch), getString(R.string.unknown)));
        mInfoBeans.add(new InfoBean(getString(R.string.screen_hdr), getString(R.string.unknown)));
        // Uses the system-wide densityDpi from Resources.getSystem(), not this activity's
        // resources.
        mInfoBeans.add(new InfoBean(getString(R.string.screen_density), StringHelper.concat(Resources.getSystem().getDisplayMetrics().densityDpi, "dpi", new StringBuilder())));
        //屏幕高宽比例
        int width = DeviceInfoUtil.getDeviceWidth(mContext);
        int height = DeviceInfoUtil.getDeviceHeight(mContext);
        String ratio = DeviceInfoUtil.getHWRate(width, height);
        mInfoBeans.add(new InfoBean(getString(R.string.screen_ratio), ratio));
        mInfoAdapter.setList(mInfoBeans);
    }
    
    private void getServiceInfoData() {
        //信息数据
        mInfoBeans.add(new InfoBean(getString(R.string.device_name), Build.DEVICE));
        mInfoBeans.add(new InfoBean(getString(R.string.device_model), Build.MODEL));
        mInfoBeans.add(new InfoBean(getString(R.string.device_os), getString(R.string.os_name)));
        mInfoBeans.add(new InfoBean(getString(R.string.device_version), Build.VERSION.RELEASE));
        mInfoBeans.add(new InfoBean(getString(R.string.device_build), Build.TYPE));
        // Rows keep the order they were added in: name, model, OS, release version and build type.
        mInfoAdapter.setList(mInfoBeans);
    }
    
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivInfoBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }
    
    @Override
    public void initData() {
        //设备信息
        if ("设备信息".equals(sTitle)) {
            // sTitle is compared with exact Chinese strings, so it must match one of them exactly
            // to reach the device or network collector.
            getServiceInfoData();
        } else if ("网络信息".equals(sTitle)) {
            getNetworkInfo();
        } else {
            getScreenInfo();
        }
    }
    
    @Override
    public void initView() {
        getStartEvent5(mDataBinding.container);
        // An empty or null sTitle leaves the layout's own heading in place.
        if (!TextUtils.isEmpty(sTitle)) {
            mDataBinding.tvTitle.setText(sTitle);
        }
        //设置列表数据
        mDataBinding.rvInfo.setLayoutManager(new LinearLayoutManager(this));
        mInfoAdapter = new InfoAdapter();
        mDataBinding.rvInfo.setAdapter(mInfoAdapter);
        // Item clicks are routed to this activity. onClick handles only the back button and passes
        // every other view to the base class.
        mInfoAdapter.setOnItemClickListener(this);
        mDataBinding.ivInfoBack.setOnClickListener(this);
    }
}
