package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;

import flc.ast.activity.SendResourceActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;

/** Helpers of the app's tests: the phone's media store, contacts and received bytes, waiting, screens started, and taps on list rows. */
public final class TestSupport {
    /** Rows of the phone's media store and contacts that a test made. */
    public static final List<File> PICTURES = new ArrayList<>();
    /**
     * Static and shared by every test in the JVM. registerPhoneProviders empties them before each
     * test.
     */
    public static final List<File> VIDEOS = new ArrayList<>();
    public static final List<String[]> CONTACTS = new ArrayList<>();

    /** The phone's media store and contacts: providers over the files and rows a test made. */
    public static class PhoneProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Contact arrays are added as they stand, so each must have as many entries as the
            // projection has columns, or addRow throws.
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.getAuthority().equals(ContactsContract.AUTHORITY)) {
                for (String[] contact : CONTACTS) {
                    cursor.addRow(contact);
                }
                return cursor;
            }
            // Any URI other than the external images one is answered from VIDEOS.
            boolean images = uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            List<File> files = images ? PICTURES : VIDEOS;
            for (int i = 0; i < files.size(); i++) {
                File f = files.get(i);
                // Values go in a fixed order: id, path, name, length, then a constant. They are
                // cut or padded with nulls to the projection's length, so columns match only by
                // position. Ids are 1-based: the third file has id 3.
                cursor.addRow(Arrays.copyOf(new Object[] {i + 1, f.getPath(), f.getName(), f.length(), 61000L}, projection.length));
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Matched by prefix, so an item URI such as .../images/media/3 still maps to PICTURES.
            List<File> files = uri.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()) ? PICTURES : VIDEOS;
            // Id 3 maps to index 2. An id with no file throws IndexOutOfBoundsException.
            return ParcelFileDescriptor.open(files.get((int) ContentUris.parseId(uri) - 1), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * The phone's process start (robolectric.properties names it): the phone starts utilcodex's
     * provider, which hands each new application to Utils; the host makes a new one per test.
     */
    public static class PhoneApplication extends Application {
        @Override
        public void onCreate() {
            super.onCreate();
            Utils.init(this);
        }
    }

    /** The phone's count of bytes this app received, as a test sets it. */
    @Implements(TrafficStats.class)
    public static class PhoneTraffic extends ShadowTrafficStats {
        /**
         * Static. Nothing here resets it between tests.
         */
        public static long received;

        @Implementation
        protected static long getUidRxBytes(int uid) {
            // Returns the set count for every uid.
            return received;
        }
    }

    /**
     * One provider class serves both the media store and contacts authorities. The listed
     * permissions are granted so the app's reads are not refused.
     */
    public static void registerPhoneProviders() {
        PICTURES.clear();
        VIDEOS.clear();
        CONTACTS.clear();
        Robolectric.setupContentProvider(PhoneProvider.class, MediaStore.AUTHORITY);
        Robolectric.setupContentProvider(PhoneProvider.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_CONTACTS, android.Manifest.permission.CAMERA);
    }

    public static File picture(String name, int width, int height) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Added after the file is written. Its position in PICTURES gives its provider id,
        // position + 1.
        PICTURES.add(file);
        return file;
    }

    /** Runs the main looper until the condition holds, while background work goes on. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 600 rounds of 25 ms, about 15 s plus idle time. Each idle runs posted
        // main-thread work, and each sleep gives background threads time.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // One last idle runs anything posted during the final round before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached in time", condition.getAsBoolean());
    }

    /** The text of the last toast shown, which utilcodex's ToastUtils puts in the toast's own view. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has been shown.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Taps row position of the list by its view, after laying out the screen. */
    public static void tapRow(Activity activity, int listId, int position) {
        View root = activity.getWindow().getDecorView();
        // A tall 2560-pixel layout keeps many rows attached.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2560, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 2560);
        RecyclerView list = activity.findViewById(listId);
        list.scrollToPosition(position);
        // scrollToPosition takes effect only on the next layout. Without this second pass the
        // holder can be null and the click throws.
        root.layout(0, 0, 720, 2560);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs the work the click posted before the test reads the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the screen that from starts next, and creates it as the system does. */
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) throws Exception {
        ShadowActivity shadow = shadowOf(from);
        // The start may follow background work, so poll for it. The new screen is then built from
        // that intent and run through create, start and resume.
        await(() -> shadow.peekNextStartedActivity() != null);
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Opens the chooser from a home tab button, taps the given rows there and comes back. */
    public static SendResourceActivity choose(Activity home, int buttonId, int... rows) throws Exception {
        home.findViewById(buttonId).performClick();
        ShadowActivity shadow = shadowOf(home);
        await(() -> shadow.peekNextStartedActivityForResult() != null);
        Intent request = shadow.getNextStartedActivityForResult().intent;
        SendResourceActivity choose = Robolectric.buildActivity(SendResourceActivity.class, request).setup().get();
        for (int row : rows) {
            tapRow(choose, R.id.rvSend, row);
        }
        // Back finishes the chooser. Whatever result code and intent it set are handed back to
        // home, because the chooser was not started by home.
        choose.onBackPressed();
        shadow.receiveResult(request, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        return choose;
    }
}
