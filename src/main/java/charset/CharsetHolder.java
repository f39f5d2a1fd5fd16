/*
 * Shared references to the standard UTF-8 and ISO-8859-1 charset constants.
 */
package charset;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CharsetHolder {
  public static final Charset UTF_8 = StandardCharsets.UTF_8;
  public static final Charset ISO_8859_1 = StandardCharsets.ISO_8859_1;
}
