package flc.ast;

import static flc.ast.TestSupport.await;
import static flc.ast.TestSupport.next;
import static flc.ast.TestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bean.CompressItem;

import flc.ast.activity.CompressActivity;
import flc.ast.activity.CompressPicActivity;
import flc.ast.activity.CompressSucActivity;
import flc.ast.activity.PicDetailActivity;
import flc.ast.activity.PlayActivity;
import flc.ast.activity.SelAlbumVideoActivity;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CompressTest {
    @Before
    public void setUp() {
        TestSupport.registerPhoneProviders();
    }

    /** Opens the album from the Compress tab button and waits for the phone's media. */
    private static SelAlbumVideoActivity album(int buttonId, int count) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabCompress).performClick();
        home.findViewById(buttonId).performClick();
        SelAlbumVideoActivity album = next(home, SelAlbumVideoActivity.class).get();
        RecyclerView grid = album.findViewById(2131363253);
        await(() -> grid.getAdapter().getItemCount() == count);
        return album;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void picturesInBatchCompressToTheChosenFormatAndAreCopied() throws Exception {
        TestSupport.picture("one.png", 40, 30);
        TestSupport.picture("two.png", 20, 10);
        SelAlbumVideoActivity album = album(2131362325, 2);
        tapRow(album, 2131363253, 0);
        tapRow(album, 2131363253, 1);
        assertEquals("选好了(2)", text(album, 2131363491));
        album.findViewById(2131363491).performClick();
        CompressPicActivity compress = next(album, CompressPicActivity.class).recreate().get();

        compress.findViewById(2131362306).performClick();
        compress.findViewById(2131362310).performClick();
        List<CompressItem> items = CompressPicActivity.getListCom(compress);
        await(() -> items.get(1).outputPath.endsWith(".jpg"));
        for (CompressItem item : items) {
            File out = new File(item.outputPath);
            try (FileInputStream in = new FileInputStream(out)) {
                assertEquals(0xFF, in.read());
                assertEquals(0xD8, in.read());
            }
        }
        assertEquals("40*30", items.get(0).resultName);

        tapRow(compress, 2131363249, 1);
        RecyclerView rows = compress.findViewById(2131363249);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(2131362302).performClick();
        PicDetailActivity detail = next(compress, PicDetailActivity.class).get();
        assertEquals("压缩后的图片", text(detail, 2131363501));
        ImageView picture = detail.findViewById(2131362320);
        await(() -> picture.getDrawable() != null);
        detail.findViewById(2131362297).performClick();
        assertTrue(detail.isFinishing());

        compress.findViewById(2131362313).performClick();
        CompressSucActivity done = next(compress, CompressSucActivity.class).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        await(() -> "100%".equals(text(done, 2131363455)));
        for (CompressItem item : items) {
            assertTrue(new File(pictures, new File(item.outputPath).getName()).isFile());
        }
    }

    @Test
    public void videosInBatchGoThroughOnePresetThenLoseAndRegainTheirAudio() throws Exception {
        for (String name : new String[] {"a.mp4", "b.mp4"}) {
            File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Files.write(video.toPath(), name.getBytes());
            TestSupport.VIDEOS.add(video);
        }
        SelAlbumVideoActivity album = album(2131362346, 2);
        tapRow(album, 2131363253, 0);
        tapRow(album, 2131363253, 1);
        album.findViewById(2131363491).performClick();
        CompressActivity compress = next(album, CompressActivity.class).recreate().get();
        List<CompressItem> items = CompressActivity.getList(compress);

        compress.findViewById(2131362313).performClick();
        assertEquals("请先选择压缩等级", ShadowToast.getTextOfLatestToast());
        compress.findViewById(2131362310).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (CompressItem item : items) {
            assertTrue(item.outputPath.contains("/MyEdit/"));
            assertEquals(new String(Files.readAllBytes(new File(item.path).toPath())),
                    new String(Files.readAllBytes(new File(item.outputPath).toPath())));
            assertEquals("1500kbps", item.resultName);
        }
        assertTrue(compress.findViewById(2131362309).isEnabled());

        compress.findViewById(2131362299).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (CompressItem item : items) {
            assertNotEquals(item.path, item.outputPath);
            assertTrue(new File(item.outputPath).isFile());
        }
        compress.findViewById(2131362299).performClick();
        for (CompressItem item : items) {
            assertEquals(item.path, item.outputPath);
        }
        compress.findViewById(2131362310).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(items.get(1).outputPath.contains("/MyEdit/"));

        RecyclerView list = compress.findViewById(2131363249);
        TestSupport.tapRow(compress, 2131363249, 0);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(2131362301).performClick();
        PlayActivity play = next(compress, PlayActivity.class).get();
        assertEquals("原视频", ((TextView) play.findViewById(R.id.tvPlayTitle)).getText().toString());
        assertEquals(items.get(0).path, play.getIntent().getStringExtra("videoPath"));
        play.findViewById(R.id.ivPlayRotate).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, play.getRequestedOrientation());
        play.findViewById(R.id.ivPlayBack).performClick();
        assertTrue(play.isFinishing());
    }

    @Test
    public void batchHoldsNineAndAFilledSlotFreesOnTap() throws Exception {
        for (int i = 0; i < 10; i++) {
            TestSupport.picture("p" + i + ".png", 4, 4);
        }
        SelAlbumVideoActivity album = album(2131362325, 10);
        album.findViewById(2131363491).performClick();
        assertEquals("请先选择", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 10; i++) {
            tapRow(album, 2131363253, i);
        }
        assertEquals("选好了(9)", text(album, 2131363491));
        assertEquals("最多选择9个", ShadowToast.getTextOfLatestToast());
        RecyclerView grid = album.findViewById(2131363253);
        for (int i : new int[] {8, 9}) {
            View mark = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(2131362295);
            assertEquals(View.VISIBLE, mark.getVisibility());
            assertEquals(i == 8, mark.isSelected());
        }
        assertFalse(((model.AlbumItem) ((flc.ast.adapter.AlbumAdapter) grid.getAdapter()).getItem(9)).selected);
        tapRow(album, 2131363254, 0);
        assertEquals("选好了(8)", text(album, 2131363491));
        assertFalse(((model.AlbumItem) ((flc.ast.adapter.AlbumAdapter) grid.getAdapter()).getItem(0)).selected);
    }
}
