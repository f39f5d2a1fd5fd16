/* Stand-in for members of the utilcode library that this app calls under obfuscated names, which no registry serves: own code, only the members called. */
package com.blankj.utilcode.util;

import netutil.NetworkInfoUtil;

/** Network helpers. */
public final class n_2 {
    /** The network kind's icon, none here. */
    public static int a;

    /** This device's IPv4 address on Wi-Fi. */
    public static String a() {
        return NetworkInfoUtil.getIpAddress(0);
    }
}
