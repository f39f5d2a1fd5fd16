/*
 * Centered dialog that closes on a touch outside it, shows a hint supplied by the caller and
 * offers a confirm button and a close button. setHint only stores the text, and initView is where
 * it is copied into the status view, so the hint has to be set before the view is initialised.
 * Confirm only notifies the listener and leaves dismissal to it, while close just dismisses.
 */
package flc.ast.dialog;

import listener.DisconnectListener;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogDisconnectStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

public class DialogDisconnect extends BaseSmartDialog<DialogDisconnectStyleBinding> implements View.OnClickListener {

    private String hint;
    private DisconnectListener listener;

    public DialogDisconnect(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_disconnect_style;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initView(View dialogRootView) {
        mDataBinding.button.setOnClickListener(this);
        // The close button is found on the root view, while the confirm button is reached through
        // the binding.
        dialogRootView.findViewById(R.id.btnClose).setOnClickListener(this);
        mDataBinding.tvStatus.setText(hint);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.button) {
          // With no listener set, confirm does nothing and the dialog stays open.
          if(listener!=null){
              listener.onDisconnect();
          }
        } else if (id == R.id.btnClose) {
            dismiss();
        }
    }
    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setListener(DisconnectListener listener){
        this.listener=listener;
    }
}
