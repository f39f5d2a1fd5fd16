/*
 * Fills a device status page with three gauges in initView: RAM in use, internal storage in use,
 * and the CPU's minimum frequency as a share of its maximum. Total RAM comes from the first line
 * of /proc/meminfo and available RAM from ActivityManager. Storage figures come from StatFs on the
 * data directory. The CPU frequencies come from running cat on sysfs files. Many build, display
 * and ABI values are gathered into locals along the way. Each of the three clickable rows sets
 * InfoActivity.sTitle and then starts InfoActivity.
 */
package flc.ast.fragment;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import common.AppContextHolder;
import app.util.Defaults;
import flc.ast.R;
import flc.ast.activity.InfoActivity;
import flc.ast.databinding.FragmentInfoBinding;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class InfoFragment extends BaseNoModelFragment<FragmentInfoBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_info;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Layout);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container);
        // All three rows route their clicks to onClickCallback through this fragment.
        mDataBinding.linWifi.setOnClickListener(this);
        mDataBinding.linMobile.setOnClickListener(this);
        mDataBinding.linScreen.setOnClickListener(this);
        //系统总内存
        String totalInfo = "N/A"; //系统总内存
        String availInfo = "N/A"; //系统剩余内存
        int path = Defaults.DEFAULT_INT;
        long total = 0;  //系统总内存
        long avail = 0;  //系统剩余内存
        try {
            // The first meminfo line has the form "MemTotal: n kB". Splitting on whitespace puts
            // the kB figure at index 1, and times 1024 gives bytes, for example 3906250 kB becomes
            // 4000000000. On IOException, total stays 0.
            FileReader fr = new FileReader("/proc/meminfo");
            BufferedReader localBufferedReader = new BufferedReader(fr, 8192);
            //只读取第一行（总内存），其他的不管
            String readline = localBufferedReader.readLine();
            String[] arrayOfString = readline.split("\\s+");
            for (String s : arrayOfString) {
                Log.i(readline, s + "\t");
            }
            total = Integer.valueOf(arrayOfString[1]);
            total = new Long(total * 1024);
            localBufferedReader.close();
        } catch (IOException e) {
        }
        // 获取内存信息类
        ActivityManager am = (ActivityManager) AppContextHolder.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        // availMem is in bytes, the same unit as total, so the two can be subtracted directly.
        am.getMemoryInfo(mi);
        //获得系统可用内存
        avail = mi.availMem;

        //内部存储总量
        long internalTotal = 0;
        //内部存储可用空间
        long internalAvail = 0;
        //获取内部存储的路径
        String path1 = Environment.getDataDirectory().getAbsolutePath();
        //用来存储设备信息的类
        StatFs sf;
        if (TextUtils.isEmpty(path1)) {
            internalTotal = 0;
        } else {
            sf = new StatFs(path1);
            long blockSize;
            long blockCount;
            // Before API 18 only the int getters exist, so the long getters are used from 18 on.
            // The total is the block count times the block size, for example 1000000 blocks of
            // 4096 bytes give 4096000000.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                blockSize = sf.getBlockSize();//块的大小
                blockCount = sf.getBlockCount();//返回block的总和(申请的block最大个数)
                internalTotal = blockCount * blockSize;
            } else {
                blockSize = sf.getBlockSizeLong();        //块的大小
                blockCount = sf.getBlockCountLong();      //返回block的总和
                internalTotal = blockCount * blockSize;
            }
        }

        String path2 = Environment.getDataDirectory().getAbsolutePath();
        StatFs sf1;
        if (TextUtils.isEmpty(path2)) {
            internalAvail = 0;
        } else {
            // This repeats the lookup on the same path, but counts available blocks instead of all
            // blocks, giving free bytes in the same unit as internalTotal.
            sf1 = new StatFs(path2);
            long blockSize;
            long availableBlocks;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                blockSize = sf1.getBlockSize();
                availableBlocks = sf1.getAvailableBlocks();
                internalAvail = availableBlocks * blockSize;
            } else {
                blockSize = sf1.getBlockSizeLong();
                availableBlocks = sf1.getAvailableBlocksLong();
                internalAvail = availableBlocks * blockSize;
            }
        }


        String maxFre = "N/A"; //CPU最大频率
        String minFre = "N/A"; //CPU最小频率
        String CPUTotal = "N/A"; //CPU总核数
        String CPUSurvive = "N/A"; //CPU存活核数
        String CPUName = "N/A"; //CPU型号
        String Model = ""; //机型
        String Fingerprint = "";        //固件标识
        String BuildUser = "";          //当前用户
        String Host = "";               //主机名称
        String Brand = "";             //制造者：品牌名
        int sdk = Defaults.DEFAULT_INT;       //SDK
        String VERSION = "";            //版本
        String Density = "";            //density
        String densityDPI = "";         //
        String Serial = "";             // 序列号
        String cupAbi = "";             // 默认手机cpu abi列表
        String cupAbi2 = "";
        String Resolution = "";         //分辨率
        String displaySize = "";           //屏幕尺寸
        int screenLayout;
        String platforms = "";


        Point point = new Point();
        ((WindowManager) AppContextHolder.getAppContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(point);
        // 从DisplayMetrics中获得，单位为英寸
        DisplayMetrics dm = AppContextHolder.getAppContext().getResources().getDisplayMetrics();
        // Pixels divided by dots per inch give inches along each axis, and the hypotenuse is the
        // diagonal. For example, 1080 px at 400 dpi is 2.7 and 1920 px at 400 dpi is 4.8, so the
        // diagonal is sqrt(7.29 + 23.04), about 5.51 inches.
        double x = Math.pow(point.x / dm.xdpi, 2);
        double y = Math.pow(point.y / dm.ydpi, 2);
        double screenInches = Math.sqrt(x + y);



        try {
            String str = "";
            FileReader fr = new FileReader("/proc/cpuinfo");
            BufferedReader localBufferedReader = new BufferedReader(fr);
            String[] array;
            str = localBufferedReader.readLine();
            // The limit of 2 splits only at the first colon and the whitespace after it, so a
            // value that itself contains a colon stays whole in array[1].
            array = str.split(":\\s+", 2);
            for (int i = 0; i < array.length; i++) {
            }
            localBufferedReader.close();
            CPUName = array[1];
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String minFreStr = "";
        try {
            // This runs cat as a child process and appends the whole 24-byte buffer after each
            // read. For a value like "300000" plus a newline, the rest of the buffer is zero
            // chars. The trim below strips those and the newline, because trim removes every char
            // up to U+0020.
            String[] args = {"/system/bin/cat", "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq"};
            ProcessBuilder cmd = new ProcessBuilder(args);
            Process process = cmd.start();
            InputStream in = process.getInputStream();
            byte[] re = new byte[24];
            while (in.read(re) != -1) {
                minFreStr = minFreStr + new String(re);
            }
            in.close();
            process.destroy();
        } catch (IOException ex) {
            ex.printStackTrace();
            // On failure this becomes "N/A", which makes parseInt throw later, so the CPU gauge is
            // left unset.
            minFreStr = "N/A";
        }
        minFreStr = minFreStr.trim();

        // The max value starts as "N/A" and is replaced only if the command runs without an
        // IOException.
        String maxFreStr = "N/A";
        try {
            String[] args = {"/system/bin/cat", "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"};
            ProcessBuilder cmd = new ProcessBuilder(args);
            Process process = cmd.start();
            InputStream in = process.getInputStream();
            byte[] re = new byte[24];
            String result = "";
            while (in.read(re) != -1) {
                result = result + new String(re);
            }
            in.close();
            process.destroy();
            maxFreStr = result;
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        maxFreStr = maxFreStr.trim();

        try {
            String currentFreStr = "";
            FileReader fr = new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq");
            BufferedReader localBufferedReader = new BufferedReader(fr);
            currentFreStr = localBufferedReader.readLine();
            localBufferedReader.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


        String Manufacturer = Build.MANUFACTURER;    //硬件制造商
        String Board = Build.BOARD;                 //主板
        try {
            // The serial is read by API level: Build.getSerial from 28, Build.SERIAL from 25 to
            // 27, and SystemProperties.get("ro.serialno") by reflection below that.
            // Build.getSerial needs the phone-state permission on those versions. Any exception is
            // caught and logged, and Serial stays "".
            if (android.os.Build.VERSION.SDK_INT >= 28) {
                Serial = Build.getSerial();
            } else if (android.os.Build.VERSION.SDK_INT > 24) {
                Serial = Build.SERIAL;
            } else {
                Class<?> c = Class.forName("android.os.SystemProperties");
                Method get = c.getMethod("get", String.class);
                Serial = (String) get.invoke(c, "ro.serialno");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("e", "\u8bfb\u53d6\u8bbe\u5907\u5e8f\u5217\u53f7\u5f02\u5e38\uff1a" + e.toString());
        }
        String Display = Build.DISPLAY;
        String ID = Build.ID;
        String BootLoader = Build.BOOTLOADER;
        String Fingerprint1 = Build.FINGERPRINT;
        String Host1 = Build.HOST;
        String Hardware = Build.HARDWARE;
        String Device = Build.DEVICE;
        String BuildUser1 = Build.USER;
        String Radio = Build.RADIO;
        String Tags = Build.TAGS;
        String Time = String.valueOf(Build.TIME);
        String Model1 = Build.TYPE;
        String CODENAME = Build.VERSION.BASE_OS;
        String VERSION1 = Build.VERSION.RELEASE;
        String SDK = String.valueOf(Build.VERSION.SDK_INT);
        String Brand1 = Build.BRAND;
        String DisplaySize = "";
        String baseband = "no value";                                    //基带版本号
        String fingerprint = "";
        try {
            // 反射读取基带版本号
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            // The two-argument get returns its second argument when the key is unset, so an unset
            // key gives "no message". A failed reflection call leaves "no value".
            Method mtd_get = clazz.getMethod("get", String.class, String.class);
            Object object = clazz.newInstance();
            baseband = (String) mtd_get.invoke(object, "gsm.version.baseband", "no message");
        } catch (Exception e) {
        }
        Point point2 = new Point();
        ((WindowManager) AppContextHolder.getAppContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(point2);
        // Point's toString gives "Point(x, y)", so this reads like "Point(1080, 2400)px".
        DisplaySize = point2 + "px";
        Density = Resources.getSystem().getDisplayMetrics().density + "";
        densityDPI = Resources.getSystem().getDisplayMetrics().densityDpi + "";
        cupAbi = Build.CPU_ABI;
        cupAbi2 = Build.CPU_ABI2;
        screenLayout = AppContextHolder.getAppContext().getResources().getConfiguration().screenLayout;

        String[] abis = Build.SUPPORTED_ABIS;
        String supportedabis = "";
        // This joins the ABIs with commas and no trailing comma, for example [arm64-v8a,
        // armeabi-v7a] becomes "arm64-v8a,armeabi-v7a".
        for (int i = 0; i < abis.length; i++) {
            if (i == abis.length - 1) {
                supportedabis = (supportedabis + abis[i]);
            } else {
                supportedabis = (supportedabis + abis[i]) + ",";
            }
        }

        // Raw kHz values are used as the scale: the maximum frequency is the max and the minimum
        // is the progress. The text is min/max as a percentage, e.g. 300000/2000000 gives 15%.
        // Without readable frequencies ("" or "N/A") the CPU gauge stays empty.
        try {
            mDataBinding.pbCpu.setMax(Integer.parseInt(maxFreStr));
            mDataBinding.pbCpu.setProgress(Integer.parseInt(minFreStr));
            mDataBinding.tvCpu.setText(Math.round(Double.parseDouble(minFreStr) / Double.parseDouble(maxFreStr) * 100) + "%");
        } catch (NumberFormatException e) {
        }
        // The RAM gauge shows the used share, (total - avail) / total * 100 rounded. For example,
        // total 4000 and avail 1000 give 75. The String.valueOf and parseDouble round trip only
        // turns each long into a double.
        mDataBinding.pbRam.setMax(100);
        mDataBinding.pbRam.setProgress((int) Math.round(Double.parseDouble(String.valueOf(total - avail)) / Double.parseDouble(String.valueOf(total)) * 100));
        mDataBinding.tvRam.setText(Math.round(Double.parseDouble(String.valueOf(total - avail)) / Double.parseDouble(String.valueOf(total)) * 100) + "%");
        // Storage uses the same formula on the data partition. For example, 64000000000 total and
        // 16000000000 available give 75%.
        mDataBinding.pbStorage.setMax(100);
        mDataBinding.pbStorage.setProgress((int) Math.round(Double.parseDouble(String.valueOf(internalTotal - internalAvail)) / Double.parseDouble(String.valueOf(internalTotal)) * 100));
        mDataBinding.tvStorage.setText(Math.round(Double.parseDouble(String.valueOf(internalTotal - internalAvail)) / Double.parseDouble(String.valueOf(internalTotal)) * 100) + "%");
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // The rows differ only in the static title they set. The title is assigned before
        // startActivity so that InfoActivity can read it when it starts.
        switch (v.getId()) {
            case R.id.linMobile:
                InfoActivity.sTitle = "\u8bbe\u5907\u4fe1\u606f";
                startActivity(InfoActivity.class);
                break;
            case R.id.linWifi:
                InfoActivity.sTitle = "\u7f51\u7edc\u4fe1\u606f";
                startActivity(InfoActivity.class);
                break;
            case R.id.linScreen:
                InfoActivity.sTitle = "\u5c4f\u5e55\u4fe1\u606f";
                startActivity(InfoActivity.class);
                break;
        }
    }
}
