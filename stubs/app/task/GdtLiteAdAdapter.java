/* Stand-in for an ad service SDK (not rebuilt): it loads no ad, so every show is a no-op. */
package app.task;

import android.content.Context;

import com.qq.e.ads.LiteAbstractAD;

public class GdtLiteAdAdapter {
    public LiteAbstractAD ad;
    public final Config config = new Config();

    public static class Config {
        public boolean isServerBidding;
    }

    public void loadAd(Context context) {
    }
}
