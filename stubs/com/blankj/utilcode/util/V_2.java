/* Stand-in for members of the utilcode library that this app calls under obfuscated names, which no registry serves: own code, only the members called. */
package com.blankj.utilcode.util;

import android.widget.Toast;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;

/** Toasts; the last one shown stays reachable through c until it is cancelled. */
public final class V_2 {
    public static Reference c;

    public static void a(int resId) {
        b(g_2.i().getString(resId));
    }

    public static void b(String text) {
        Toast toast = Toast.makeText(g_2.i(), text, Toast.LENGTH_SHORT);
        c = new SoftReference<>(new Q_2(toast));
        toast.show();
    }
}
