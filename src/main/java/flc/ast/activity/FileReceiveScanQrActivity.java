/*
 * QR scan screen for receiving files, built on BaseReceiveScanQrActivity. It supplies its own
 * layout, styles the status bar, reports an event for the container, clears the label under the
 * viewfinder and attaches a title bar listener.
 */
package flc.ast.activity;

import flc.ast.R;

import com.hjq.bar.TitleBar;
import com.stark.file.transfer.base.BaseReceiveScanQrActivity;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.view.container.StkRelativeLayout;

public class FileReceiveScanQrActivity extends BaseReceiveScanQrActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_receive_scan_qr;
    }

    @Override
    public void initUI() {
        super.initUI();
        StatusBarUtils.with(this).init();
        StatusBarUtils.setStatusBarTranslate(FileReceiveScanQrActivity.this, 16);
        StkRelativeLayout rlTitle = findViewById(R.id.container);
        EventStatProxy.getInstance().statEvent5(FileReceiveScanQrActivity.this, rlTitle);
        TitleBar titleBar = findViewById(R.id.titleBar);
        // 修改扫描框下面的字为“”
        mViewfinderView.setLabelText("");
        titleBar.b(new ScanQrTitleListener(FileReceiveScanQrActivity.this));
    }

    @Override
    public void goFileReceiveActivity(String savePath) {
        // The save path is passed straight on to MyFileReceiveActivity.start.
        MyFileReceiveActivity.start(FileReceiveScanQrActivity.this, savePath);
    }

}
