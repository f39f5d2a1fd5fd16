package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PicDetailActivityTest {

    @Test
    public void showsThePictureAndTitleAndGoesBack() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF00FF00);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PicDetailActivity.class)
                .putExtra("videoPath", picture.getPath())
                .putExtra("videoName", "Picture one");
        ActivityController<PicDetailActivity> controller = Robolectric.buildActivity(PicDetailActivity.class, intent).setup();
        PicDetailActivity activity = controller.get();

        assertEquals("Picture one", ((TextView) activity.findViewById(2131363501)).getText().toString());
        ImageView image = activity.findViewById(2131362320);
        for (int i = 0; i < 50 && image.getDrawable() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());

        activity.findViewById(2131362297).performClick();
        assertTrue(activity.isFinishing());
    }
}
