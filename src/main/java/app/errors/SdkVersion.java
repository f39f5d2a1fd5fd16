package app.errors;

import android.os.Build;

/** The running Android API level. */
public final class SdkVersion {
  /**
   * Read once when the class loads; it is not final, so code can reassign it.
   */
  public static Integer value = Build.VERSION.SDK_INT;
}
