/*
 * Checked exception for proxy failures, built from a message and a cause.
 */
package app.cache;

public class ProxyException extends Exception {
  public ProxyException(String message, Throwable cause) {
    super(message, cause);
  }
}
