/*
 * One click listener class serves two play-screen buttons, chosen by the action code given at
 * construction.
 */
package flc.ast.activity;

import android.view.View;

public final class PlayClickListener implements View.OnClickListener {
    public final int action;
    public final PlayActivity activity;

    public PlayClickListener(PlayActivity playActivity, int i) {
        this.action = i;
        this.activity = playActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Action 0 toggles orientation through orientationUtils; any other value, e.g. 1, goes
        // back.
        switch (action) {
            case 0:
                activity.orientationUtils.resolveByClick();
                return;
            default:
                activity.onBackPressed();
                return;
        }
    }
}
