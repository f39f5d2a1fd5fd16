/* Stand-in for an ad service SDK (not rebuilt): it loads no ad, so every show is a no-op. */
package app.adapter;

import com.kwad.sdk.api.KsSplashScreenAd;

public class KsSplashListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    public final KsSplashAdapter adapter;

    public KsSplashListener(KsSplashAdapter adapter) {
        this.adapter = adapter;
    }
}
