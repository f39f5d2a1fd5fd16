/* Stand-in for an ad service SDK (not rebuilt): it loads no ad, so every show is a no-op. */
package app.task;

import com.qq.e.ads.LiteAbstractAD;

public class GdtInterstitialAdapter {
    public LiteAbstractAD interstitialAd;
}
