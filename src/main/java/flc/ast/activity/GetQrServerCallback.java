/*
 * Reacts to the first client joining the send server. It hands the total size to the send screen,
 * opens it, notifies GetQrActivity and closes the QR screen.
 */
package flc.ast.activity;

import com.stark.file.transfer.core.TransferableSendManager;

public final class GetQrServerCallback implements TransferableSendManager.IServerCallback {
    public final GetQrActivity activity;

    public GetQrServerCallback(GetQrActivity getQRActivity) {
        this.activity = getQRActivity;
    }

    @Override // com.stark.file.transfer.core.TransferableSendManager.IServerCallback
    public void onFirstClientCome() {
        // The static size is copied before the send screen is started.
        MyFileSendActivity.sTotalSize = GetQrActivity.sTotalSize;
        activity.startActivity(MyFileSendActivity.class);
        GetQrActivity.onClientCome(activity);
        activity.onBackPressed();
    }
}
