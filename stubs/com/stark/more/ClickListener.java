/* Stand-in written from its caller (no registry serves it): the send page's disconnect listener. */
package com.stark.more;

import flc.ast.fragment.MyFileSendFragment;

import listener.DisconnectListener;

/** Confirming the disconnect dismisses the page's dialog and closes the page. */
public class ClickListener implements DisconnectListener {
    public final MyFileSendFragment fragment;

    public ClickListener(MyFileSendFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onDisconnect() {
        MyFileSendFragment.getDialogDisConnect(fragment).dismiss();
        fragment.close();
    }
}
