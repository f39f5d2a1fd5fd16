package flc.ast.activity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.net.ServerSocket;

import stark.common.basic.utils.RxUtil;

public final class ServerSocketCallback implements RxUtil.Callback {
    public final GetQrActivity activity;

    public ServerSocketCallback(GetQrActivity getQRActivity) {
        this.activity = getQRActivity;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        GetQrActivity getQRActivity = activity;
        // Blocks on port 8898 until one client connects, then closes both sockets. An IOException
        // is only printed. TRUE is emitted either way, and accept ignores it.
        try {
            GetQrActivity.setServerSocket(getQRActivity, new ServerSocket(8898));
            GetQrActivity.getServerSocket(getQRActivity).accept().close();
            GetQrActivity.getServerSocket(getQRActivity).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        emitter.onNext(Boolean.TRUE);
    }

    @Override
    public void accept(Object o) {
        Boolean accept = (Boolean) o;
    }
}
