/*
 * Starts HomeActivity under Robolectric with native graphics. It switches to the chosen tab, lays
 * the window out at 720×1280, prints each visible text depth-first and saves a PNG of the drawn
 * screen.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): starts HomeActivity on Robolectric, opens the tab named by
 * -Dtab (home, compress or info), prints the texts on the screen and writes target/screen-TAB.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        String tab = System.getProperty("tab", "home");
        // Any -Dtab value other than compress or info falls back to the home tab.
        int tabId = "compress".equals(tab) ? R.id.tvTabCompress : "info".equals(tab) ? R.id.tvTabInfo : R.id.tvTabHome;
        activity.findViewById(tabId).performClick();
        // Idling the main looper lets the tab switch finish before the view tree is read.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // The decor view is measured and laid out by hand at exactly 720×1280, so every view has a
        // size before drawing.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        // Starting from opaque white makes transparent parts of the window come out white in the
        // PNG.
        bitmap.eraseColor(0xFFFFFFFF);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory. If the target folder is missing,
        // FileOutputStream throws FileNotFoundException.
        File png = new File("target/screen-" + tab + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("SCREEN " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Only shown TextViews with text are printed; hidden or empty ones are skipped, but their
        // children are still visited.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("TEXT " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
