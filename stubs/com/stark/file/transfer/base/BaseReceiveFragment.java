/* Stand-in for the private com.stark file-transfer SDK (not served): own code written from this app's calls. */
package com.stark.file.transfer.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.CloseUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.bean.ContactInfo;

/**
 * The receiver's page: it connects to the sender whose address is the connect code, saves the
 * files in the app's "receive" folder, and reports each item and the counts on the main thread.
 */
public abstract class BaseReceiveFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile Socket socket;

    public static Fragment newInstance(Class<? extends BaseReceiveFragment> cls, String connectCode) {
        try {
            Fragment fragment = cls.newInstance();
            Bundle args = new Bundle();
            args.putString("connectCode", connectCode);
            fragment.setArguments(args);
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String host = getArguments() == null ? null : getArguments().getString("connectCode");
        File folder = new File(requireContext().getExternalFilesDir(null), "receive");
        new Thread(() -> receive(host, folder), "TransferableReceive").start();
    }

    /** Leaving the page ends the connection, so the sender stops too. */
    @Override
    public void onDestroyView() {
        CloseUtils.closeIOQuietly(socket);
        super.onDestroyView();
    }

    private void receive(String host, File folder) {
        try (Socket socket = new Socket(host, TransferableSendManager.PORT);
             DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()))) {
            this.socket = socket;
            int total = in.readInt();
            main.post(() -> onGetTotalReceiveCount(total));
            for (int i = 1; i <= total; i++) {
                Transferable item;
                if ("FILE".equals(in.readUTF())) {
                    File file = new File(folder, new File(in.readUTF()).getName());
                    long size = in.readLong();
                    folder.mkdirs();
                    try (OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (long left = size; left > 0; ) {
                            int n = in.read(buffer, 0, (int) Math.min(buffer.length, left));
                            if (n == -1) {
                                throw new IOException("Transfer ended early");
                            }
                            out.write(buffer, 0, n);
                            left -= n;
                        }
                    }
                    item = new FileInfo(file.getPath(), file.getName(), size);
                } else {
                    List<ContactInfo> contacts = new Gson().fromJson(in.readUTF(), new TypeToken<List<ContactInfo>>() {
                    }.getType());
                    item = new TfContactInfo(contacts);
                }
                int received = i;
                main.post(() -> {
                    onReceivedTransferable(item);
                    onCompleteCount(total, received);
                });
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public abstract void onGetTotalReceiveCount(int total);

    public abstract void onReceivedTransferable(@NonNull Transferable data);

    public abstract void onCompleteCount(int totalCount, int recCount);
}
