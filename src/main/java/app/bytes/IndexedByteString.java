/*
 * Pairs an okio ByteString with an int index, both fixed at construction.
 */
package app.bytes;

import okio.ByteString;

public final class IndexedByteString {
  public final int index;
  public final ByteString byteString;

  public IndexedByteString(ByteString byteString, int values) {
    this.index = values;
    this.byteString = byteString;
  }
}
