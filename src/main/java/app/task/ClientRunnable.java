/*
 * Serves one proxied request. The target url comes from the request path, its bytes are streamed
 * back after a 200 header, and the socket is closed whatever happens.
 */
package app.task;

import app.cache.ProxyServer;
import app.util.IoUtils;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.net.Socket;

/** Answers one proxy client: reads "GET /<encoded url>", fetches that url and writes it back. */
public final class ClientRunnable implements Runnable {
  public final Socket socket;

  public ClientRunnable(int kind, ProxyServer server, Socket socket) {
    this.socket = socket;
  }

  @Override
  public void run() {
    try {
      BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
      // Only the request line is read. For "GET /a%20b HTTP/1.1", the path with its slash removed
      // and decoded gives "a b".
      String[] request = reader.readLine().split(" ");
      String url = URLDecoder.decode(request[1].substring(1), "UTF-8");
      OutputStream out = socket.getOutputStream();
      try (InputStream in = new URL(url).openStream()) {
        // With Connection: close and no Content-Length, the body ends when the socket closes in
        // finally.
        out.write("HTTP/1.1 200 OK\r\nConnection: close\r\n\r\n".getBytes("UTF-8"));
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
          out.write(buffer, 0, n);
        }
      } catch (Exception e) {
        // An exception from opening the url answers with a 502 status line and no body.
        out.write("HTTP/1.1 502 Bad Gateway\r\nConnection: close\r\n\r\n".getBytes("UTF-8"));
      }
      out.flush();
    } catch (Exception ignored) {
    } finally {
      // A missing request line or path throws before any reply is written; the exception is
      // swallowed and the socket is still closed.
      IoUtils.closeQuietly(socket);
    }
  }
}
