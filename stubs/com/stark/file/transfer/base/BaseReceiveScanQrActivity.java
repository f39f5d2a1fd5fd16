/* Stand-in for the private com.stark file-transfer SDK (not served): own code written from this app's calls. */
package com.stark.file.transfer.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import stark.common.basic.utils.BroadcastReceiverUtil;
import stark.common.basic.view.LoadingDialog;

/**
 * The receiver's scan screen. The camera scanner is a device and is not rebuilt: a scanned text is
 * handed in through onScanResult, which passes it to goFileReceiveActivity. It closes when the
 * receive page closes and sends "backHome".
 */
public abstract class BaseReceiveScanQrActivity<DB extends ViewDataBinding> extends FragmentActivity {
    protected ViewfinderView mViewfinderView;
    private LoadingDialog mLoadingDialog;
    private final BroadcastReceiver backHomeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    public static LoadingDialog a(BaseReceiveScanQrActivity<?> activity) {
        return activity.mLoadingDialog;
    }

    public static void b(BaseReceiveScanQrActivity<?> activity, LoadingDialog dialog) {
        activity.mLoadingDialog = dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mViewfinderView = new ViewfinderView(this);
        initUI();
        BroadcastReceiverUtil.registerReceiver(this, backHomeReceiver, new IntentFilter("backHome"));
    }

    @Override
    protected void onDestroy() {
        BroadcastReceiverUtil.unregisterReceiver(this, backHomeReceiver);
        super.onDestroy();
    }

    public abstract int getLayoutId();

    public void initUI() {
    }

    public abstract void goFileReceiveActivity(String content);

    public void onScanResult(String text) {
        goFileReceiveActivity(text);
    }

    /** The scan frame's label. */
    public static class ViewfinderView extends TextView {
        public ViewfinderView(android.content.Context context) {
            super(context);
        }

        public void setLabelText(String text) {
            setText(text);
        }
    }
}
