/* Stand-in for members of the utilcode library that this app calls under obfuscated names, which no registry serves: the member hands on to the served utilcodex. */
package com.blankj.utilcode.util;

/** Time helpers. */
public final class P_2 {
    /** Milliseconds as text in a pattern. */
    public static String a(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }
}
