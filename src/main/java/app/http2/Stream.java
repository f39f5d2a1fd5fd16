package app.http2;

/** One HTTP/2 stream; writers wait on it until its write window allows more bytes. */
public final class Stream {
  /**
   * Change it while holding this stream's monitor, since writers wait on it.
   */
  public long writeWindow;
}
