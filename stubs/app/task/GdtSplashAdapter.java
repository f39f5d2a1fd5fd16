/* Stand-in for an ad service SDK (not rebuilt): it loads no ad, so every show is a no-op. */
package app.task;

import android.view.ViewGroup;

public class GdtSplashAdapter {
    public Object splashAd;

    public void showSplash(ViewGroup container) {
    }
}
