/* Stand-in for the private com.stark file-transfer SDK (not served): own code written from this app's calls. */
package com.stark.file.transfer.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.stark.file.transfer.core.TransferableSendManager;

import stark.common.basic.base.BaseNoModelFragment;

/** The sender's page: it is told how many of the items are sent, and ends the sending when it goes. */
public abstract class BaseSendFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TransferableSendManager.getInstance().setSendListener(this::onCompleteCount);
    }

    @Override
    public void onDestroyView() {
        TransferableSendManager.getInstance().setSendListener(null);
        TransferableSendManager.getInstance().clear();
        super.onDestroyView();
    }

    public abstract void onCompleteCount(int sum, int complete);
}
