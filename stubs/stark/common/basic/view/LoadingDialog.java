/* Stand-in for the private stark.common.basic SDK (not served): own code written from this app's calls, only the members it calls. */
package stark.common.basic.view;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

/** A dialog showing a message while work goes on. */
public class LoadingDialog extends Dialog {
    private final TextView msgView;

    public LoadingDialog(Activity activity) {
        super(activity);
        msgView = new TextView(activity);
        msgView.setPadding(48, 48, 48, 48);
        setContentView(msgView);
        setCancelable(false);
    }

    public void setLoadingMsg(String msg) {
        msgView.setText(msg);
    }
}
