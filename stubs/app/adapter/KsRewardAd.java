/* Stand-in for an ad service SDK (not rebuilt): it loads no ad, so every show is a no-op. */
package app.adapter;

import android.app.Activity;

public class KsRewardAd {
    public void showReward(Activity activity) {
    }
}
