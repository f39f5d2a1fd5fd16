/*
 * Closes a Closeable through the utility library's quiet close helper.
 */
package app.util;

import com.blankj.utilcode.util.CloseUtils;

import java.io.Closeable;

public final class IoUtils {
  public static void closeQuietly(Closeable closeable) {
    CloseUtils.closeIOQuietly(closeable);
  }
}
