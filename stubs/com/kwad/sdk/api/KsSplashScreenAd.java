/* Stand-in for an ad service SDK (not rebuilt): it loads no ad, so every show is a no-op. */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsSplashScreenAd {
    public interface SplashScreenAdInteractionListener {
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        return null;
    }
}
