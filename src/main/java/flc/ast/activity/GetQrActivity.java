/*
 * Shows a QR code of this device's Wi-Fi IP address so that another device can connect, and keeps
 * the code current while the screen is open. initView draws the code, registers a connectivity
 * receiver, asks TransferableSendManager to open a server socket and starts a task through RxUtil.
 * onDestroy undoes these steps. The static helpers give the callback and receiver objects created
 * here access to private state: storing the socket, marking that a client arrived, and redrawing
 * the code after a network change.
 */
package flc.ast.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityGetQrBinding;

import java.net.ServerSocket;

import qrcode.QrCodeUtil;
import receiver.NetChangeReceiver;
import stark.common.basic.utils.BroadcastReceiverUtil;
import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.RxUtil;

public class GetQrActivity extends BaseAc<ActivityGetQrBinding>
{
    public static long sTotalSize;
    private BroadcastReceiver mNetReceiver;
    private ServerSocket mServerSocket;
    private ImageView mQrCodeView;
    /**
     * Only onClientCome sets this to true. When it is true, onDestroy leaves
     * TransferableSendManager's state in place instead of clearing it.
     */
    private boolean hasGoFileSend = false;

    public static void setServerSocket(GetQrActivity activity, ServerSocket serverSocket)
    {
        activity.mServerSocket = serverSocket;
    }

    public static ServerSocket getServerSocket(GetQrActivity activity)
    {
        return activity.mServerSocket;
    }

    public static void onClientCome(GetQrActivity activity)
    {
        activity.hasGoFileSend = true;
    }

    public static void onNetChanged(GetQrActivity activity)
    {
        activity.updateQrView(activity.mQrCodeView);
    }

    private void createCheckConnectTask()
    {
        RxUtil.create(new ServerSocketCallback(this));
    }

    private void destroyCheckConnectTask()
    {
        // Closes the socket stored through setServerSocket. onDestroy calls this so the socket
        // does not outlive the screen.
        IOUtil.close(mServerSocket);
    }

    public int configQrCodeHeight()
    {
        return SizeUtils.dp2px(300f);
    }

    /**
     * 获取本设备ip地址
     *
     * @return ip地址
     */
    private String getIp()
    {
        return NetworkUtils.getIpAddressByWifi();
    }

    @Override
    public int onCreate()
    {
        return R.layout.activity_get_qr;
    }

    private void registerNetReceiver()
    {
        // The guard stops the receiver from being registered twice. unregisterNetReceiver resets
        // the field to null, so a later call can register again.
        if (mNetReceiver == null)
        {
            mNetReceiver = new NetChangeReceiver(false, this, 4);
            IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            BroadcastReceiverUtil.registerReceiver(this, mNetReceiver, filter);
        }
    }

    private void unregisterNetReceiver()
    {
        if (mNetReceiver != null)
        {
            BroadcastReceiverUtil.unregisterReceiver(this, mNetReceiver);
            mNetReceiver = null;
        }
    }

    private void updateQrView(ImageView view)
    {
        // The size is 300 dp converted to pixels, e.g. 900 px at a density of 3.0. An empty Wi-Fi
        // IP is replaced by placeholder text so that a code is still drawn.
        int qrCodeSize = configQrCodeHeight();
        String ip = getIp();
        if (TextUtils.isEmpty(ip))
        {
            ip = "invalid_ip";
        }
        view.setImageBitmap(QrCodeUtil.createQrBitmap(qrCodeSize, ip));
    }

    @Override
    public void initView()
    {
        getStartEvent5(mDataBinding.container);
        hasGoFileSend = false;
        mQrCodeView = mDataBinding.ivQrCode;
        updateQrView(mQrCodeView);
        registerNetReceiver();
        TransferableSendManager.getInstance().createServerSocket(new GetQrServerCallback(this));
        createCheckConnectTask();
        mDataBinding.ivQrBack.setOnClickListener(new ActivityClickListener(this, 1));
    }

    @Override
    public void initData()
    {

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // If no client arrived, pending send state is cleared so it does not carry over. The
        // receiver and the socket are released in either case.
        if (!hasGoFileSend)
        {
            TransferableSendManager.getInstance().clear();
        }
        unregisterNetReceiver();
        destroyCheckConnectTask();
    }
}
