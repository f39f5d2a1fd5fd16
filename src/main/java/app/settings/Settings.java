package app.settings;

/**
 * HTTP/2 settings: ten values, each with a flag bit telling whether it was set.
 */
public final class Settings {
  public int setFlags;
  public final int[] values = new int[10];

  public Settings set(int id, int value) {
    if (id >= 0 && id < values.length) {
      // One bit per id: set(7, 65535) sets bit 128. Ids outside 0..9 are ignored.
      setFlags |= 1 << id;
      values[id] = value;
    }
    return this;
  }

  /** The initial window size (setting 7), or -1 when it was not set. */
  public int initialWindowSize() {
    return (setFlags & (1 << 7)) != 0 ? values[7] : -1;
  }
}
