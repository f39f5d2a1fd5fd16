/*
 * Robolectric tests for three small helpers: the ICY stream metadata decoder, the task that copies
 * display density, and the strategy that attaches suppressed exceptions.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.res.Resources;

import app.errors.SdkVersion;
import app.errors.SuppressedExceptionStrategy;
import app.metadata.IcyMetadataDecoder;
import app.util.DisplayMetricsTask;

import com.google.android.exoplayer2.metadata.icy.IcyInfo;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppHelpersTest {
    private static IcyInfo decode(byte[] bytes) {
        // Decodes the whole buffer with no input wrapper and returns the first metadata entry.
        return (IcyInfo) new IcyMetadataDecoder().decode(null, ByteBuffer.wrap(bytes)).get(0);
    }

    @Test
    public void icyMetadataDecodesUtf8ThenLatin1AndKeepsRawBytes() {
        IcyInfo utf8 = decode("StreamTitle='Ärzte - Lied';StreamUrl='http://radio';".getBytes(StandardCharsets.UTF_8));
        assertEquals("Ärzte - Lied", utf8.title);
        assertEquals("http://radio", utf8.url);

        // Latin-1 bytes that are not valid UTF-8 still decode, the lower-case key still matches,
        // and an absent StreamUrl leaves url null.
        IcyInfo latin1 = decode("streamtitle='Café';".getBytes(StandardCharsets.ISO_8859_1));
        assertEquals("Café", latin1.title);
        assertNull(latin1.url);

        byte[] noPairs = {(byte) 0xFF, (byte) 0xFE, 0x01};
        // Bytes with no key-value pair give no title but keep the input in rawMetadata.
        IcyInfo raw = decode(noPairs);
        assertNull(raw.title);
        assertArrayEquals(noPairs, raw.rawMetadata);
    }

    @Test
    public void displayMetricsTaskCopiesTheSystemXdpiIntoTheApp() {
        // Different values on the system and app metrics make the copy observable.
        Resources.getSystem().getDisplayMetrics().xdpi = 321f;
        RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().xdpi = 100f;
        new DisplayMetricsTask(1).run();
        assertEquals(321f, RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().xdpi, 0f);
    }

    @Test
    public void addSuppressedOnOldAndCurrentPlatforms() {
        // The global version is saved and restored in finally so other tests see it unchanged; 18
        // and null must both give the same result.
        Integer saved = SdkVersion.value;
        try {
            for (Integer version : new Integer[] {18, null}) {
                SdkVersion.value = version;
                Throwable cause = new Throwable();
                Throwable exception = new Throwable();
                new SuppressedExceptionStrategy().addSuppressed(cause, exception);
                assertSame(exception, cause.getSuppressed()[0]);
            }
        } finally {
            SdkVersion.value = saved;
        }
    }
}
