package app.cache;

import app.task.TaskRunnable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Local proxy on loopback: its accept loop (TaskRunnable) hands each client to the executor. */
public final class ProxyServer {
  public final ServerSocket serverSocket;
  public final ExecutorService executor = Executors.newFixedThreadPool(8);

  public ProxyServer() throws IOException, InterruptedException {
    // Port 0 lets the system choose a free port, which getLocalPort reports later; 8 is the
    // backlog of pending connections.
    serverSocket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
    CountDownLatch started = new CountDownLatch(1);
    new Thread(new TaskRunnable(8, this, started)).start();
    // Blocks until the started latch reaches zero; if nothing counts it down, construction never
    // returns.
    started.await();
  }

}
