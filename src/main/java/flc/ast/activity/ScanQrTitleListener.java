/*
 * Title bar listener for the scan screen: the left button goes back, while right-button and title
 * clicks do nothing.
 */
package flc.ast.activity;

import android.view.View;

import ui.TitleBarListener;

public final class ScanQrTitleListener implements TitleBarListener {
    public final FileReceiveScanQrActivity activity;

    public ScanQrTitleListener(FileReceiveScanQrActivity receiveScanQrActivity) {
        this.activity = receiveScanQrActivity;
    }

    @Override
    public void onLeftClick(View view) {
        activity.onBackPressed();
    }

    @Override
    public void onRightClick(View view) {
    }

    @Override
    public void onTitleClick(View view) {
    }
}
