package text;

public final class StringHelper {
  /** The number followed by the text, built in the given builder. */
  public static String concat(int number, String text, StringBuilder builder) {
    // Appends to what the builder already holds, so a reused builder keeps its earlier text in the
    // result.
    return builder.append(number).append(text).toString();
  }
}
