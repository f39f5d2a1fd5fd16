/* Stand-in for members of the utilcode library that this app calls under obfuscated names, which no registry serves: own code, only the members called. */
package com.blankj.utilcode.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Time helpers. */
public final class P_2 {
    /** Milliseconds as text in a pattern. */
    public static String a(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
