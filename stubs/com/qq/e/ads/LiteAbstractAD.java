/* Stand-in for an ad service SDK (not rebuilt): it loads no ad, so every show is a no-op. */
package com.qq.e.ads;

import android.app.Activity;

public class LiteAbstractAD {
    private int bidECPM;

    public void setBidECPM(int ecpm) {
        bidECPM = ecpm;
    }

    public int getECPM() {
        return bidECPM;
    }

    public void showAD(Activity activity) {
    }

    public void showFullScreenAD(Activity activity) {
    }
}
