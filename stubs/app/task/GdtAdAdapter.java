/* Stand-in for an ad service SDK (not rebuilt): it loads no ad, so every show is a no-op. */
package app.task;

import android.app.Activity;

public class GdtAdAdapter {
    public void showAd(Activity activity) {
    }
}
