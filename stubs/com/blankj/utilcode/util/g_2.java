/* Stand-in for members of the utilcode library that this app calls under obfuscated names, which no registry serves: each member hands on to the served utilcodex but A, own code as utilcodex keeps its empty-bitmap check private; the field w is only a holder that the app fills. */
package com.blankj.utilcode.util;

import android.app.Application;
import android.graphics.Bitmap;

import java.util.List;

public final class g_2 {
    /** Cache of the DisplayMetrics fields of the system resources' class hierarchy. */
    public static List w;

    /** The running application. */
    public static Application i() {
        return Utils.getApp();
    }

    /** The screen width in pixels. */
    public static int t() {
        return ScreenUtils.getAppScreenWidth();
    }

    /** dp to pixels. */
    public static int e(float dp) {
        return SizeUtils.dp2px(dp);
    }

    /** The picture in a file, or null. */
    public static Bitmap o(String path) {
        return ImageUtils.getBitmap(path);
    }

    /** Whether a bitmap is missing or empty. */
    public static boolean A(Bitmap bitmap) {
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }

    /** Saves a bitmap to a file in a format at a quality. */
    public static boolean E(Bitmap bitmap, String path, Bitmap.CompressFormat format, int quality) {
        return ImageUtils.save(bitmap, path, format, quality);
    }

    /** A byte count as text with the given decimals, such as "1.5MB". */
    public static String b(int precision, long size) {
        return ConvertUtils.byte2FitMemorySize(size, precision);
    }
}
