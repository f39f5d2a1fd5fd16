package common;

import android.content.Context;

import com.blankj.utilcode.util.g_2;

public final class AppContextHolder {
    public static Context getAppContext() {
        return g_2.i();
    }
}
