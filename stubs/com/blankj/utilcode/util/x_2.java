/* Stand-in for members of the utilcode library that this app calls under obfuscated names, which no registry serves: own code, only the members called. */
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Shared preferences by name; "" is the app's default file. */
public final class x_2 {
    public final SharedPreferences a;

    private x_2(SharedPreferences preferences) {
        a = preferences;
    }

    public static x_2 a(String name) {
        return new x_2(g_2.i().getSharedPreferences(name.isEmpty() ? "spUtils" : name, Context.MODE_PRIVATE));
    }
}
