/*
 * Returns the application the utility library holds, as a Context.
 */
package common;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public final class AppContextHolder {
    public static Context getAppContext() {
        return Utils.getApp();
    }
}
