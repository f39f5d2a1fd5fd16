package text;

import java.util.Locale;

public final class StringUtils {
  /** The text lower-cased, to be used as a key; null stays null. */
  public static String normalize(String text) {
    // Locale.ROOT keeps keys the same under a Turkish default locale, where "I" would lower to a
    // dotless i.
    return text == null ? null : text.toLowerCase(Locale.ROOT);
  }
}
