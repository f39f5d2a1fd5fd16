/* Stand-in for members of the utilcode library that this app calls under obfuscated names, which no registry serves: own code, only the members called. */
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;

public final class g_2 {
    /** Cache of the DisplayMetrics fields of the system resources' class hierarchy. */
    public static List w;

    /** The running application. */
    public static Application i() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The screen width in pixels. */
    public static int t() {
        return i().getResources().getDisplayMetrics().widthPixels;
    }

    /** dp to pixels. */
    public static int e(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** The picture in a file, or null. */
    public static Bitmap o(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /** Whether a bitmap is missing or empty. */
    public static boolean A(Bitmap bitmap) {
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }

    /** Saves a bitmap to a file in a format at a quality. */
    public static boolean E(Bitmap bitmap, String path, Bitmap.CompressFormat format, int quality) {
        if (A(bitmap)) {
            return false;
        }
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, quality, out);
        } catch (Exception e) {
            return false;
        }
    }

    /** A byte count as text with the given decimals, such as "1.5MB". */
    public static String b(int precision, long size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%." + precision + "f", value) + units[unit];
    }
}
