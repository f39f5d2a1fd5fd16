/*
 * Tests, under Robolectric, how a connection handles peer settings, how TaskRunnable names
 * threads, and a local proxy serving a file. The settings tests compare the bytes written to an
 * in-memory stream with ACK and watch the listener through a latch or a reference.
 */
package app.task;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.cache.ProxyServer;
import app.http2.Connection;
import app.http2.FrameReader;
import app.http2.Stream;
import app.settings.Settings;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * The exact bytes each passing settings case expects the connection to write in reply.
     */
    private static final byte[] ACK = {0, 0, 0, 4, 1, 0, 0, 0, 0};

    @Test
    public void applySettingsGrowsOpenStreamsAcksAndTellsTheListenerOnANamedThread() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        AtomicReference<String> threadName = new AtomicReference<>();
        // The latch lets the test wait up to 5 seconds in case the listener runs on another
        // thread.
        CountDownLatch told = new CountDownLatch(1);
        Connection connection = new Connection("peer", out, c -> {
            threadName.set(Thread.currentThread().getName());
            told.countDown();
        });
        Stream stream = new Stream();
        stream.writeWindow = 100;
        connection.streams.put(1, stream);

        new SettingsRunnable(1, connection, null).applySettings(new Settings().set(7, 70000));

        // Setting 7 to 70000 must grow open windows by the difference from 65535: 100 + 4465 =
        // 4565.
        assertEquals(100 + 70000 - 65535, stream.writeWindow);
        assertArrayEquals(ACK, out.toByteArray());
        assertTrue(told.await(5, TimeUnit.SECONDS));
        assertEquals("OkHttp peer settings", threadName.get());
    }

    @Test
    public void listenerTaskRestoresTheThreadName() {
        // Named beforehand so the test can check that the task puts this name back after running.
        Thread.currentThread().setName("worker");
        AtomicReference<String> during = new AtomicReference<>();
        Connection connection = new Connection("c", new ByteArrayOutputStream(), c -> during.set(Thread.currentThread().getName()));
        new TaskRunnable("OkHttp c settings", new SettingsRunnable(1, connection, null), 1, false).run();
        assertEquals("OkHttp c settings", during.get());
        assertEquals("worker", Thread.currentThread().getName());
    }

    @Test
    public void readerLoopNeedsTheSettingsPreface() {
        byte[] settingsThenEnd = {0, 0, 6, 4, 0, 0, 0, 0, 0, 0, 7, 0, 1, 0x11, 0x70};
        ByteArrayOutputStream acked = new ByteArrayOutputStream();
        Connection good = new Connection("good", acked, c -> { });
        // A settings frame first gets the reply, and its 70000 is adopted as the initial window
        // size.
        new SettingsRunnable(1, good, new FrameReader(new ByteArrayInputStream(settingsThenEnd))).run();
        assertArrayEquals(ACK, acked.toByteArray());
        assertEquals(70000, good.peerSettings.initialWindowSize());

        byte[] pingFirst = {0, 0, 8, 6, 0, 0, 0, 0, 0, 1, 2, 3, 4, 5, 6, 7, 8};
        ByteArrayOutputStream notAcked = new ByteArrayOutputStream();
        Connection bad = new Connection("bad", notAcked, c -> { });
        // When another frame comes first, nothing at all is written.
        new SettingsRunnable(1, bad, new FrameReader(new ByteArrayInputStream(pingFirst))).run();
        assertEquals(0, notAcked.size());
    }

    @Test
    public void proxyServesAClientOnLoopbackUntilItsSocketCloses() throws Exception {
        File file = File.createTempFile("proxied", ".txt");
        Files.write(file.toPath(), "hello".getBytes(StandardCharsets.UTF_8));
        ProxyServer server = new ProxyServer();
        // Connects to the server's own listening port on loopback.
        try (Socket client = new Socket("127.0.0.1", server.serverSocket.getLocalPort())) {
            OutputStream out = client.getOutputStream();
            // The request path is the URL-encoded file URI.
            out.write(("GET /" + URLEncoder.encode(file.toURI().toString(), "UTF-8") + " HTTP/1.1\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            InputStream in = client.getInputStream();
            // readAllBytes returns only once the server closes the connection, so this also checks
            // that it does.
            String response = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(response, response.startsWith("HTTP/1.1 200 OK"));
            // The body follows the blank line that ends the headers.
            assertTrue(response.endsWith("\r\n\r\nhello"));
        }
        server.serverSocket.close();
        CountDownLatch started = new CountDownLatch(1);
        // With the listening socket closed, the run still counts the latch down and returns.
        new TaskRunnable(8, server, started).run();
        assertEquals(0, started.getCount());
    }
}
