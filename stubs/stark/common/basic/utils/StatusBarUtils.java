/* Stand-in for the private stark.common.basic SDK (not served): own code written from this app's calls, only the members it calls. */
package stark.common.basic.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/** Lays the screen under a transparent status bar. */
public class StatusBarUtils {
    private final Activity activity;

    private StatusBarUtils(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarUtils with(Activity activity) {
        return new StatusBarUtils(activity);
    }

    public void init() {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** Pads the content by the given height (dp) so it stays below the status bar. */
    public static void setStatusBarTranslate(Activity activity, int dp) {
        View content = activity.findViewById(android.R.id.content);
        int px = (int) (dp * activity.getResources().getDisplayMetrics().density);
        content.setPadding(content.getPaddingLeft(), px, content.getPaddingRight(), content.getPaddingBottom());
    }
}
