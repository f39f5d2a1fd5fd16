package app.http2;

import app.settings.Settings;
import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** An HTTP/2 connection: the peer's settings, the open streams and the frame writer. */
public final class Connection {
  /**
   * One cached pool shared by every connection; idle threads are reused.
   */
  public static final Executor listenerExecutor = Executors.newCachedThreadPool();

  public final String name;
  public final Writer writer;
  public final Listener listener;
  /**
   * Starts at the HTTP/2 default initial window of 65535 bytes, under setting 7.
   */
  public final Settings peerSettings = new Settings().set(7, 65535);
  /**
   * Keeps insertion order; close() clears it while holding this connection's lock.
   */
  public final Map<Integer, Stream> streams = new LinkedHashMap<>();

  public Connection(String name, OutputStream out, Listener listener) {
    this.name = name;
    this.writer = new Writer(out);
    this.listener = listener;
  }

  public interface Listener {
    void onSettings(Connection connection);
  }

  /** Writes frames; an ack of the peer's settings is an empty SETTINGS frame with the ACK flag. */
  public static final class Writer {
    private final OutputStream out;

    Writer(OutputStream out) {
      this.out = out;
    }

    /**
     * Synchronized so these nine bytes never interleave with another call on this writer.
     */
    public synchronized void ackSettings(Settings peerSettings) throws IOException {
      // Length 0, type 4 (SETTINGS), flags 1 (ACK), stream 0.
      out.write(new byte[] {0, 0, 0, 4, 1, 0, 0, 0, 0});
      out.flush();
    }
  }

  /** Ends the connection: the streams are dropped and the writer's stream is closed. */
  public synchronized void close(int connectionCode, int streamCode, IOException cause) {
    streams.clear();
    // A failure while closing is ignored; the streams are already cleared.
    try {
      writer.out.close();
    } catch (IOException ignored) {
    }
  }
}
