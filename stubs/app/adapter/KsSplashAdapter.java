/* Stand-in for an ad service SDK (not rebuilt): it loads no ad, so every show is a no-op. */
package app.adapter;

import com.kwad.sdk.api.KsSplashScreenAd;

public class KsSplashAdapter {
    public KsSplashScreenAd splashAd;
}
