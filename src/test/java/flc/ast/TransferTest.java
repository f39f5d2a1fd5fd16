/*
 * Robolectric tests of sending from one HomeActivity to another through the QR code. The sender's
 * pictures and contacts are counted, the QR bitmap is decoded with ZXing, and the decoded address
 * is fed to the receiver's scanner. The tests then wait for both progress pages to finish and
 * check the received files and stored contacts. PhoneTraffic stands in for TrafficStats so a test
 * can raise the received byte count and check the speed shown. One more test checks the confirm
 * dialog when the send page is left before the end.
 */
package flc.ast;

import static flc.ast.TestSupport.await;
import static flc.ast.TestSupport.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import flc.ast.activity.FileReceiveScanQrActivity;
import flc.ast.activity.GetQrActivity;
import flc.ast.activity.MyFileReceiveActivity;
import flc.ast.activity.MyFileSendActivity;
import flc.ast.fragment.FileReceivePageFragment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestSupport.PhoneTraffic.class)
public class TransferTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.registerPhoneProviders();
        // The Wi-Fi DHCP address is what the send side puts into its QR code, as the decode below
        // shows.
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 0x0100007F; // 127.0.0.1, low byte first
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
    }

    /**
     * Copies the QR image's pixels into a luminance source and decodes it with ZXing. A bitmap
     * with no readable code makes decode throw.
     */
    private static String decodeQr(GetQrActivity qr) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.ivQrCode)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /** Sends the chosen items from one home tab and receives them on another, through the QR code. */
    private void sendAndReceive() throws Exception {
        HomeActivity sender = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Choosing with no taps keeps each item that loads chosen, so both pictures and both
        // contacts are sent.
        TestSupport.choose(sender, R.id.ivHomePic);
        TestSupport.choose(sender, R.id.ivHomeContact);
        sender.findViewById(R.id.ivHomeSend).performClick();
        ActivityController<GetQrActivity> qr = next(sender, GetQrActivity.class);
        long pictureBytes = TestSupport.PICTURES.get(0).length() + TestSupport.PICTURES.get(1).length();
        // The total is both pictures' byte lengths plus 2 more with the two contacts.
        assertEquals(pictureBytes + 2, GetQrActivity.sTotalSize);
        String address = decodeQr(qr.get());
        assertEquals("127.0.0.1", address);

        HomeActivity receiver = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // With location off, the receive button only shows a toast; it opens the scanner once
        // location is on.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        receiver.findViewById(R.id.ivHomeReceive).performClick();
        assertEquals("请打开定位", TestSupport.latestToast());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        receiver.findViewById(R.id.ivHomeReceive).performClick();
        ActivityController<FileReceiveScanQrActivity> scanner = next(receiver, FileReceiveScanQrActivity.class);
        // The decoded address is handed to the scanner in place of a camera scan.
        scanner.get().onScanResult(address);
        ActivityController<MyFileReceiveActivity> receivePage = next(scanner.get(), MyFileReceiveActivity.class);

        // The QR screen starts the send page once the receiver has connected, and only then is it
        // closed.
        ActivityController<MyFileSendActivity> sendPage = next(qr.get(), MyFileSendActivity.class);
        qr.pause().stop().destroy();
        await(() -> "100".equals(((TextView) receivePage.get().findViewById(R.id.tvProgress)).getText().toString()));
        // The 3 counts the two pictures and the contacts.
        assertEquals("3/3", ((TextView) receivePage.get().findViewById(R.id.tvCount)).getText().toString());
        assertEquals("接收完成", ((TextView) receivePage.get().findViewById(R.id.tvStatus)).getText().toString());
        await(() -> "100".equals(((TextView) sendPage.get().findViewById(R.id.tv_load_hint_end)).getText().toString()));
        assertEquals("发送完成", ((TextView) sendPage.get().findViewById(R.id.tv_count_num)).getText().toString());
        // Both phones share one speed test here, so the receive page's count comes again last: 1000
        // KiB received in a little over a second reads a little under 1000.
        ((FileReceivePageFragment) receivePage.get().getSupportFragmentManager().getFragments().get(0)).onCompleteCount(3, 3);
        Thread.sleep(1000);
        // The static count is raised rather than set, so the page's next reading sees exactly
        // 1024000 more bytes (1000 KiB) since the last one.
        TestSupport.PhoneTraffic.received += 1024000;
        // 500 ms of main-looper time lets the page's timer take its next reading.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        float speed = Float.parseFloat(((TextView) receivePage.get().findViewById(R.id.tvSpeed)).getText().toString());
        assertTrue(speed + " KiB/s", speed > 500 && speed <= 1000);
        sendPage.get().findViewById(R.id.ivMyFileSendBack).performClick();
        assertEquals(true, sendPage.get().isFinishing());
        sendPage.pause().stop().destroy();
        // Leaving the receive page also finishes the scanner below it.
        receivePage.get().findViewById(R.id.iv_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scanner.get().isFinishing());
        receivePage.pause().stop().destroy();
        scanner.pause().stop().destroy();
    }

    @Test
    public void filesAndContactsGoFromOnePhoneToTheOtherOnce() throws Exception {
        TestSupport.picture("one.png", 8, 8);
        TestSupport.picture("two.png", 16, 16);
        TestSupport.CONTACTS.add(new String[] {"Ann", "111"});
        TestSupport.CONTACTS.add(new String[] {"Bob", "222"});
        sendAndReceive();
        // Received files go under receive in the app's external files folder, keeping their names
        // and bytes.
        File received = new File(app.getExternalFilesDir(null), "receive");
        for (File picture : TestSupport.PICTURES) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(new File(received, picture.getName()).toPath()));
        }
        // The contacts are stored as a JSON array under the SharedPreferences key contact.
        String stored = SPUtils.getInstance().getString("contact", "");
        assertEquals("[{\"name\":\"Ann\",\"phone\":\"111\"},{\"name\":\"Bob\",\"phone\":\"222\"}]", stored);

        sendAndReceive();
        // A second identical transfer leaves the stored contacts as they were, with no duplicates.
        assertEquals(stored, SPUtils.getInstance().getString("contact", ""));
    }

    @Test
    public void leavingBeforeTheEndAsksFirstThenClosesAndTellsHome() {
        // A send page built without a transfer counts as unfinished, so back asks first.
        MyFileSendActivity sendPage = Robolectric.buildActivity(MyFileSendActivity.class).setup().get();
        sendPage.findViewById(R.id.ivMyFileSendBack).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(false, sendPage.isFinishing());
        // btnClose only dismisses the dialog; the page stays open.
        dialog.findViewById(R.id.btnClose).performClick();
        assertEquals(false, dialog.isShowing());
        assertEquals(false, sendPage.isFinishing());
        sendPage.findViewById(R.id.ivMyFileSendBack).performClick();
        dialog.findViewById(R.id.button).performClick();
        assertEquals(false, dialog.isShowing());
        assertTrue(sendPage.isFinishing());
        // Confirming finishes the page and sends a backHome broadcast, the first one this test
        // records.
        assertEquals("backHome", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
    }
}
