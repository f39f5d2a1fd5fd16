/*
 * Robolectric tests of the Compress tab. Media the test makes is served through TestSupport's
 * providers to the album screen, and a batch chosen there opens the picture or video compress
 * screen. From there the tests check output formats, result labels, previews, the copy into public
 * storage and the nine-item batch limit. Each screen another one starts is built by
 * TestSupport.next, which waits for the start intent and checks its target class.
 */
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
        RecyclerView grid = album.findViewById(R.id.rvAlbum);
        // The album loads media away from the main thread, so this waits until the grid holds
        // exactly the count of files the test made. A wrong count fails after await's roughly 15
        // seconds (600 rounds of 25 ms).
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
        SelAlbumVideoActivity album = album(R.id.ivPicBatch, 2);
        tapRow(album, R.id.rvAlbum, 0);
        tapRow(album, R.id.rvAlbum, 1);
        // Each tapped picture adds one to the count on the button, here 2.
        assertEquals("选好了(2)", text(album, R.id.tvBatchDealSelected));
        album.findViewById(R.id.tvBatchDealSelected).performClick();
        // recreate() rebuilds the screen as after a configuration change; the two items read below
        // show the batch survives it.
        CompressPicActivity compress = next(album, CompressPicActivity.class).recreate().get();

        // The format and level buttons start compression at once. The checks below show that
        // format 2 writes JPEG files.
        compress.findViewById(R.id.ivFormat2).performClick();
        compress.findViewById(R.id.ivLevel2).performClick();
        List<CompressItem> items = CompressPicActivity.getListCom(compress);
        // Compression runs in the background and output paths change once it ends. The wait is on
        // the second item, then the loop checks every item.
        await(() -> items.get(1).outputPath.endsWith(".jpg"));
        for (CompressItem item : items) {
            File out = new File(item.outputPath);
            try (FileInputStream in = new FileInputStream(out)) {
                // Every JPEG file starts with the bytes FF D8, the start-of-image marker.
                assertEquals(0xFF, in.read());
                assertEquals(0xD8, in.read());
            }
        }
        // For pictures, resultName holds the output's width*height. Here 40*30 is the same size as
        // the 40×30 source.
        assertEquals("40*30", items.get(0).resultName);

        // Tapping row 1 first scrolls to it and lays it out, so its view holder exists for the
        // thumbnail click.
        tapRow(compress, R.id.rvCompress, 1);
        RecyclerView rows = compress.findViewById(R.id.rvCompress);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivResultThumb).performClick();
        PicDetailActivity detail = next(compress, PicDetailActivity.class).get();
        assertEquals("压缩后的图片", text(detail, R.id.tvTitle));
        ImageView picture = detail.findViewById(R.id.ivPicDetail);
        // The compressed picture loads asynchronously, so the test waits for a drawable.
        await(() -> picture.getDrawable() != null);
        detail.findViewById(R.id.ivInfoBack).performClick();
        assertTrue(detail.isFinishing());

        compress.findViewById(R.id.ivCompressStart).performClick();
        CompressSucActivity done = next(compress, CompressSucActivity.class).get();
        // Advancing the main looper's clock by a second runs the delayed progress steps before
        // waiting for 100%.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        await(() -> "100%".equals(text(done, R.id.tvSucProgress)));
        for (CompressItem item : items) {
            // Each output is copied into the public Pictures folder under its own file name.
            assertTrue(new File(pictures, new File(item.outputPath).getName()).isFile());
        }
    }

    @Test
    public void videosInBatchGoThroughOnePresetThenLoseAndRegainTheirAudio() throws Exception {
        for (String name : new String[] {"a.mp4", "b.mp4"}) {
            File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            // The "videos" hold only their names as bytes. The checks below expect the level-2
            // output to carry the same bytes as its source.
            Files.write(video.toPath(), name.getBytes());
            TestSupport.VIDEOS.add(video);
        }
        SelAlbumVideoActivity album = album(R.id.ivVideoBatch, 2);
        tapRow(album, R.id.rvAlbum, 0);
        tapRow(album, R.id.rvAlbum, 1);
        album.findViewById(R.id.tvBatchDealSelected).performClick();
        CompressActivity compress = next(album, CompressActivity.class).recreate().get();
        List<CompressItem> items = CompressActivity.getList(compress);

        compress.findViewById(R.id.ivCompressStart).performClick();
        // Start is refused with a toast until a level is picked.
        assertEquals("请先选择压缩等级", TestSupport.latestToast());
        compress.findViewById(R.id.ivLevel2).performClick();
        // Idling the main looper lets the level's work post its results before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        for (CompressItem item : items) {
            assertTrue(item.outputPath.contains("/MyEdit/"));
            assertEquals(new String(Files.readAllBytes(new File(item.path).toPath())),
                    new String(Files.readAllBytes(new File(item.outputPath).toPath())));
            // Level 2 labels every video with the 1500kbps preset.
            assertEquals("1500kbps", item.resultName);
        }
        assertTrue(compress.findViewById(R.id.ivLevel1).isEnabled());

        // Remove-audio works as a toggle. The first tap gives each item a new output file apart
        // from its source; the second sets outputPath back to the source path.
        compress.findViewById(R.id.ivRemoveAudio).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (CompressItem item : items) {
            assertNotEquals(item.path, item.outputPath);
            assertTrue(new File(item.outputPath).isFile());
        }
        compress.findViewById(R.id.ivRemoveAudio).performClick();
        for (CompressItem item : items) {
            assertEquals(item.path, item.outputPath);
        }
        // Picking level 2 again moves the outputs back into MyEdit.
        compress.findViewById(R.id.ivLevel2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(items.get(1).outputPath.contains("/MyEdit/"));

        RecyclerView list = compress.findViewById(R.id.rvCompress);
        TestSupport.tapRow(compress, R.id.rvCompress, 0);
        // The source thumbnail opens the player on the original video, titled 原视频, with its path
        // passed as the videoPath extra.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivSourceThumb).performClick();
        PlayActivity play = next(compress, PlayActivity.class).get();
        assertEquals("原视频", ((TextView) play.findViewById(R.id.tvPlayTitle)).getText().toString());
        assertEquals(items.get(0).path, play.getIntent().getStringExtra("videoPath"));
        play.findViewById(R.id.ivPlayRotate).performClick();
        // The rotate button asks for landscape orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, play.getRequestedOrientation());
        play.findViewById(R.id.ivPlayBack).performClick();
        assertTrue(play.isFinishing());
    }

    @Test
    public void batchHoldsNineAndAFilledSlotFreesOnTap() throws Exception {
        for (int i = 0; i < 10; i++) {
            TestSupport.picture("p" + i + ".png", 4, 4);
        }
        SelAlbumVideoActivity album = album(R.id.ivPicBatch, 10);
        // Confirming with nothing chosen only shows a toast.
        album.findViewById(R.id.tvBatchDealSelected).performClick();
        assertEquals("请先选择", TestSupport.latestToast());
        // Ten taps on ten pictures: the tenth goes over the limit, is refused with a toast, and
        // the count stays at 9.
        for (int i = 0; i < 10; i++) {
            tapRow(album, R.id.rvAlbum, i);
        }
        assertEquals("选好了(9)", text(album, R.id.tvBatchDealSelected));
        assertEquals("最多选择9个", TestSupport.latestToast());
        RecyclerView grid = album.findViewById(R.id.rvAlbum);
        // The mark is visible on rows 8 and 9 alike. Only its selected state tells them apart: row
        // 8 is chosen and row 9, the refused tap, is not.
        for (int i : new int[] {8, 9}) {
            View mark = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ivAlbumSelected);
            assertEquals(View.VISIBLE, mark.getVisibility());
            assertEquals(i == 8, mark.isSelected());
        }
        assertFalse(((model.AlbumItem) ((flc.ast.adapter.AlbumAdapter) grid.getAdapter()).getItem(9)).selected);
        // Tapping the first slot of the batch strip frees it. The count drops to 8 and album item
        // 0, the first picture chosen, is no longer selected.
        tapRow(album, R.id.rvBatch, 0);
        assertEquals("选好了(8)", text(album, R.id.tvBatchDealSelected));
        assertFalse(((model.AlbumItem) ((flc.ast.adapter.AlbumAdapter) grid.getAdapter()).getItem(0)).selected);
    }
}
