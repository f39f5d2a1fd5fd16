/* Stand-in for the private com.stark file-transfer SDK (not served): own code written from this app's calls. */
package com.stark.file.transfer.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * The sender: it listens on PORT, and to the first receiver that connects it writes the count of
 * items, then each item (its type; a file's name, size and bytes, or the contacts as JSON).
 */
public class TransferableSendManager {
    public static final int PORT = 8899;
    private static final TransferableSendManager INSTANCE = new TransferableSendManager();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private List<Transferable> data = new ArrayList<>();
    private ServerSocket serverSocket;
    private Socket client;
    private volatile boolean sending;
    private ISendListener sendListener;
    private int sum;
    private int complete;

    public interface IServerCallback {
        void onFirstClientCome();
    }

    public interface ISendListener {
        void onCompleteCount(int sum, int complete);
    }

    public static TransferableSendManager getInstance() {
        return INSTANCE;
    }

    public void setTransferData(List<Transferable> data) {
        this.data = new ArrayList<>(data);
    }

    /** Counts reach the listener on the main thread; the latest is handed over at once. */
    public void setSendListener(ISendListener listener) {
        sendListener = listener;
        if (listener != null && complete > 0) {
            listener.onCompleteCount(sum, complete);
        }
    }

    public boolean isSendingData() {
        return sending;
    }

    public void createServerSocket(IServerCallback callback) {
        List<Transferable> items = data;
        new Thread(() -> {
            try (ServerSocket server = new ServerSocket(PORT)) {
                serverSocket = server;
                Socket socket = client = server.accept();
                MAIN.post(callback::onFirstClientCome);
                send(socket, items);
            } catch (IOException e) {
                sending = false;
            }
        }, "TransferableSend").start();
    }

    private void send(Socket socket, List<Transferable> items) throws IOException {
        sending = true;
        sum = items.size();
        complete = 0;
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()))) {
            out.writeInt(items.size());
            for (Transferable item : items) {
                out.writeUTF(item.getTransferType().name());
                if (item instanceof FileInfo) {
                    FileInfo file = (FileInfo) item;
                    out.writeUTF(file.getName());
                    out.writeLong(file.getSize());
                    try (InputStream in = Utils.getApp().getContentResolver().openInputStream(Uri.parse(file.getUri()))) {
                        byte[] buffer = new byte[8192];
                        long left = file.getSize();
                        for (int n; left > 0 && (n = in.read(buffer, 0, (int) Math.min(buffer.length, left))) != -1; left -= n) {
                            out.write(buffer, 0, n);
                        }
                        for (; left > 0; left--) {
                            out.write(0);
                        }
                    }
                } else {
                    out.writeUTF(new Gson().toJson(((TfContactInfo) item).getContactInfoList()));
                }
                out.flush();
                int done = ++complete;
                MAIN.post(() -> {
                    if (sendListener != null) {
                        sendListener.onCompleteCount(sum, done);
                    }
                });
            }
        } finally {
            sending = false;
            socket.close();
        }
    }

    /** Stops listening, ends the connection to the receiver and forgets the items. */
    public void clear() {
        data = new ArrayList<>();
        CloseUtils.closeIOQuietly(serverSocket, client);
    }
}
