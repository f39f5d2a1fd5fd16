/* Stand-in for members of the utilcode library that this app calls under obfuscated names, which no registry serves: own code, only the members called. */
package com.blankj.utilcode.util;

import android.widget.Toast;

/** A shown toast. */
public final class Q_2 {
    private final Toast toast;

    public Q_2(Toast toast) {
        this.toast = toast;
    }

    /** Cancels the toast. */
    public void a() {
        toast.cancel();
    }
}
