/*
 * Each nextFrame call reads one HTTP/2 frame and decodes its 9-byte header. A SETTINGS payload
 * without the ACK flag goes to the handler as a Settings object, and every other payload is
 * skipped.
 */
package app.http2;

import app.settings.Settings;
import app.task.SettingsRunnable;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/** Reads HTTP/2 frames: a 9-byte header, then the payload; SETTINGS go to the handler. */
public final class FrameReader implements Closeable {
  private final DataInputStream in;

  public FrameReader(InputStream in) {
    this.in = new DataInputStream(in);
  }

  public boolean nextFrame(boolean requireSettings, SettingsRunnable handler) throws IOException {
    // A plain read() separates a clean end of stream, which returns false, from a frame cut short,
    // where readUnsignedByte throws EOFException.
    int first = in.read();
    if (first == -1) {
      return false;
    }
    // The length is 24-bit big-endian, so bytes 0x00 0x01 0x02 give 258.
    int length = (first << 16) | (in.readUnsignedByte() << 8) | in.readUnsignedByte();
    int type = in.readUnsignedByte();
    int flags = in.readUnsignedByte();
    // The 4-byte stream id is read and dropped.
    in.readInt();
    if (requireSettings && type != 4) {
      throw new IOException("Expected a SETTINGS frame but was " + type);
    }
    if (type == 4 && (flags & 1) == 0) {
      Settings settings = new Settings();
      // Each entry is a 16-bit id and a 32-bit value, so a length of 12 gives entries at offsets 0
      // and 6.
      for (int i = 0; i + 6 <= length; i += 6) {
        settings.set(in.readUnsignedShort(), in.readInt());
      }
      handler.applySettings(settings);
    } else if (in.skipBytes(length) < length) {
      throw new EOFException();
    }
    return true;
  }

  @Override
  public void close() throws IOException {
    in.close();
  }
}
