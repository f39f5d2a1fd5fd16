package app.platform;

import java.lang.reflect.Method;

/** Platform calls with a fallback where the running platform may lack them. */
public class PlatformSupport {
  /** Adds exception to cause's suppressed list when the platform's Throwable has the method. */
  public void addSuppressed(Throwable cause, Throwable exception) {
    try {
      // Looked up reflectively because older platforms lack it; any failure, here or in the call,
      // is swallowed.
      Method method = Throwable.class.getMethod("addSuppressed", Throwable.class);
      method.invoke(cause, exception);
    } catch (Exception ignored) {
    }
  }
}
