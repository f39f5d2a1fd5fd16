package flc.ast;

import static flc.ast.TestSupport.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.x_2;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import flc.ast.activity.FileReceiveScanQrActivity;
import flc.ast.activity.GetQrActivity;
import flc.ast.activity.MyFileReceiveActivity;
import flc.ast.activity.MyFileSendActivity;
import flc.ast.activity.SendResourceActivity;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class TransferTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.registerPhoneProviders();
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifiInfo);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        ShadowActivity shadow = shadowOf(from);
        await(() -> shadow.peekNextStartedActivity() != null);
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Chooses everything of one kind on the home tab and comes back. */
    private static void chooseAll(HomeActivity home, int buttonId) throws Exception {
        home.findViewById(buttonId).performClick();
        ShadowActivity shadow = shadowOf(home);
        await(() -> shadow.peekNextStartedActivityForResult() != null);
        Intent request = shadow.getNextStartedActivityForResult().intent;
        SendResourceActivity choose = Robolectric.buildActivity(SendResourceActivity.class, request).setup().get();
        choose.onBackPressed();
        shadow.receiveResult(request, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
    }

    private static String decodeQr(GetQrActivity qr) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) qr.findViewById(2131362331)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /** Sends the chosen items from one home tab and receives them on another, through the QR code. */
    private void sendAndReceive() throws Exception {
        HomeActivity sender = Robolectric.buildActivity(HomeActivity.class).setup().get();
        chooseAll(sender, R.id.ivHomePic);
        chooseAll(sender, R.id.ivHomeContact);
        sender.findViewById(R.id.ivHomeSend).performClick();
        GetQrActivity qr = next(sender, GetQrActivity.class);
        long pictureBytes = TestSupport.PICTURES.get(0).length() + TestSupport.PICTURES.get(1).length();
        assertEquals(pictureBytes + 2, GetQrActivity.sTotalSize);
        String address = decodeQr(qr);
        assertEquals("127.0.0.1", address);

        HomeActivity receiver = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        receiver.findViewById(R.id.ivHomeReceive).performClick();
        assertEquals("请打开定位", ShadowToast.getTextOfLatestToast());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        receiver.findViewById(R.id.ivHomeReceive).performClick();
        FileReceiveScanQrActivity scanner = next(receiver, FileReceiveScanQrActivity.class);
        scanner.onScanResult(address);
        MyFileReceiveActivity receivePage = next(scanner, MyFileReceiveActivity.class);

        MyFileSendActivity sendPage = next(qr, MyFileSendActivity.class);
        await(() -> "100".equals(((TextView) receivePage.findViewById(2131363480)).getText().toString()));
        assertEquals("3/3", ((TextView) receivePage.findViewById(2131363506)).getText().toString());
        assertEquals("接收完成", ((TextView) receivePage.findViewById(2131363475)).getText().toString());
        await(() -> "100".equals(((TextView) sendPage.findViewById(R.id.tv_load_hint_end)).getText().toString()));
        assertEquals("发送完成", ((TextView) sendPage.findViewById(R.id.tv_count_num)).getText().toString());
        sendPage.findViewById(R.id.ivMyFileSendBack).performClick();
        assertEquals(true, sendPage.isFinishing());
    }

    @Test
    public void filesAndContactsGoFromOnePhoneToTheOtherOnce() throws Exception {
        TestSupport.picture("one.png", 8, 8);
        TestSupport.picture("two.png", 16, 16);
        TestSupport.CONTACTS.add(new String[] {"Ann", "111"});
        TestSupport.CONTACTS.add(new String[] {"Bob", "222"});
        sendAndReceive();
        File received = new File(app.getExternalFilesDir(null), "receive");
        for (File picture : TestSupport.PICTURES) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(new File(received, picture.getName()).toPath()));
        }
        String stored = x_2.a("").a.getString("contact", "");
        assertEquals("[{\"name\":\"Ann\",\"phone\":\"111\"},{\"name\":\"Bob\",\"phone\":\"222\"}]", stored);

        sendAndReceive();
        assertEquals(stored, x_2.a("").a.getString("contact", ""));
    }

    @Test
    public void leavingBeforeTheEndAsksFirstThenClosesAndTellsHome() {
        MyFileSendActivity sendPage = Robolectric.buildActivity(MyFileSendActivity.class).setup().get();
        sendPage.findViewById(R.id.ivMyFileSendBack).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(false, sendPage.isFinishing());
        dialog.findViewById(R.id.button).performClick();
        assertEquals(false, dialog.isShowing());
        assertTrue(sendPage.isFinishing());
        assertEquals("backHome", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
    }
}
