/* Stand-in for an ad service SDK (not rebuilt): it loads no ad, so every show is a no-op. */
package app.task;

import android.content.Context;

public class CallTracker {
    public static void track(Context context, String caller) {
    }
}
