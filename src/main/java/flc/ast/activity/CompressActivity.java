/*
 * Video compression screen. It takes video paths handed over through ArrayListHolder, builds one
 * CompressItem per path whose output starts as the source itself, and lists them in a
 * RecyclerView. Tapping one of four size presets runs EpEditor.videoCompress on the first item's
 * current output. The remove-audio toggle either starts EpEditor.music on that item or walks every
 * item back to its source. Progress is shared through comNum, allNum, listCom and the adapter,
 * which the static accessors at the end expose to other classes that are given this activity, such
 * as the callbacks. The start button passes each (source, output) pair on to CompressSucActivity.
 */
package flc.ast.activity;

import callback.ProgressCallback;

import editor.VideoEditor;

import engine.EditorHolder;

import handler.CompressHolder;

import VideoHandle.EpEditor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CompressAdapter;
import flc.ast.databinding.ActivityCompressBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.WorkPathUtil;

public class CompressActivity extends BaseAc<ActivityCompressBinding> {

    /**
     * Static, so one value is shared by every instance; initView reads it once, so a later change
     * does not reach a screen already shown.
     */
    public static String title = "";

    /**
     * Source video paths, replaced in initView by the list taken from ArrayListHolder; the cast in
     * onSaveInstanceState holds because that list is an ArrayList.
     */
    private List<String> listPath = new ArrayList<>();
    // 压缩列表
    private List<bean.CompressItem> listCom = new ArrayList<>();
    // 压缩适配器
    private CompressAdapter compressAdapter;
    /**
     * Output extension, starting as the first item's, for example ".mp4"; the format buttons set
     * it to "", ".mp4", ".mov" or ".mkv". Here only the remove-audio path and getFileName read it.
     */
    private String selFormat;
    /**
     * Chosen preset: -1 means none and 1 to 4 match ivLevel1 to ivLevel4. The start button refuses
     * -1, and tapping the preset already held returns at once.
     */
    private int selType = -1;
    /**
     * Index of the item the current per-item chain has reached; it is reset to 0 before each chain
     * starts.
     */
    private int comNum = 0;
    /**
     * Item count, set once in initData; the add-audio chain stops when comNum reaches it.
     */
    private int allNum = 0;
    // 去掉音频
    private boolean mClickRemoveAudio = true;

    // 清除组件1
    private void clearView1() {
        comNum = 0;
        // Besides resetting the index, all four presets are disabled so no second run can be
        // started meanwhile; in this class only the add-audio chain re-enables them, once every
        // item is restored.
        mDataBinding.ivLevel1.setEnabled(false);
        mDataBinding.ivLevel2.setEnabled(false);
        mDataBinding.ivLevel3.setEnabled(false);
        mDataBinding.ivLevel4.setEnabled(false);
        // Every preset image goes back to its unselected drawable; the caller then marks its own
        // choice with the _sel drawable.
        mDataBinding.ivLevel1.setImageResource(R.drawable.level1);
        mDataBinding.ivLevel2.setImageResource(R.drawable.level2);
        mDataBinding.ivLevel3.setImageResource(R.drawable.level3);
        mDataBinding.ivLevel4.setImageResource(R.drawable.level4);
    }

    // 清除组件2
    private void clearView2() {
        // Each format case calls this before marking its own button, so exactly one format looks
        // selected.
        mDataBinding.ivFormat1.setImageResource(R.drawable.fmt_original);
        mDataBinding.ivFormat2.setImageResource(R.drawable.fmt_mp4);
        mDataBinding.ivFormat3.setImageResource(R.drawable.fmt_mov);
        mDataBinding.ivFormat4.setImageResource(R.drawable.fmt_mkv);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_compress;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A screen made again, after a turn or a restored process, hands itself the list it saved.
        if (savedInstanceState != null) {
            ArrayListHolder.INSTANCE.list = savedInstanceState.getStringArrayList("listPath");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the key onCreate reads back into the holder, so a rebuilt screen gets the
        // same videos.
        outState.putStringArrayList("listPath", (ArrayList<String>) listPath);
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.compressEventContainer);

        mDataBinding.ivCompressBack.setOnClickListener(new ActivityClickListener(this, 0));
        // 第一排组件
        mDataBinding.ivLevel1.setOnClickListener(this);
        mDataBinding.ivLevel2.setOnClickListener(this);
        mDataBinding.ivLevel3.setOnClickListener(this);
        mDataBinding.ivLevel4.setOnClickListener(this);
        // 第二排组件
        mDataBinding.ivFormat1.setOnClickListener(this);
        mDataBinding.ivFormat2.setOnClickListener(this);
        mDataBinding.ivFormat3.setOnClickListener(this);
        mDataBinding.ivFormat4.setOnClickListener(this);
        // 开始压缩
        mDataBinding.ivCompressStart.setOnClickListener(this);
        // 获取传递过来的列表
        ArrayListHolder holder = ArrayListHolder.INSTANCE;
        // The holder is cleared right after reading, so the list belongs to this screen and a
        // later screen does not find these paths again.
        ArrayList<String> list = holder.list;
        holder.list = null;
        listPath = list;
        // 设置标题
        mDataBinding.tvCompressTitle.setText(title);
        // 去掉音频
        mDataBinding.ivRemoveAudio.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // 生成压缩列表
        for (String listPath : listPath) {
            // The name is cut at its last dot, so "clip.v2.mp4" gives ".mp4". With no dot
            // lastIndexOf returns -1 and substring throws, so every path needs an extension.
            String mp4Name = FileUtils.getFileName(listPath);
            // 获取文件的后缀
            String extension = mp4Name.substring(mp4Name.lastIndexOf("."), mp4Name.length());

            // Arguments in order: source path, size, an empty string, duration text, output path,
            // output size, output duration and extension. The three output values repeat the
            // source ones, so both thumbnails play the same file until a run replaces the output.
            listCom.add(new bean.CompressItem(listPath, FileUtils.getSize(listPath), "", TimeUtils.millis2String(MediaUtil.getDuration(listPath), getString(R.string.time_pattern)), listPath, FileUtils.getSize(listPath), TimeUtils.millis2String(MediaUtil.getDuration(listPath), getString(R.string.time_pattern)), extension));
        }

        // 视频压缩适配器
        mDataBinding.rvCompress.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        compressAdapter = new CompressAdapter();
        mDataBinding.rvCompress.setAdapter(compressAdapter);
        // 点击图标预览视频
        compressAdapter.addChildClickViewIds(R.id.ivSourceThumb, R.id.ivResultThumb);
        // Both row clicks and child clicks come to onItemClickCallback, which acts only on the two
        // thumbnail ids.
        compressAdapter.setOnItemClickListener(this);
        compressAdapter.setOnItemChildClickListener(this);
        compressAdapter.setList(listCom);
        // 获取视频的后缀
        selFormat = listCom.get(0).extension;
        comNum = 0;
        allNum = listCom.size();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivRemoveAudio:
                // 去掉音频
                if (mClickRemoveAudio) {
                    // The chain starts again from item 0.
                    comNum = 0;
                    mDataBinding.ivRemoveAudio.setSelected(true);
                    mClickRemoveAudio = false;

                    // 去除音频
                    String outPath = FileUtil.generateFilePath("/MyEdit",selFormat);
                    // Only item 0 is started here, writing its current output into a fresh file
                    // under /MyEdit with the chosen extension; CompressHolder is given the
                    // activity and that path.
                    closeAudio(listCom.get(0).outputPath, outPath, false);
                } else {
                    comNum = 0;
                    mDataBinding.ivRemoveAudio.setSelected(false);
                    mClickRemoveAudio = true;
                    // The outputs go back to the sources, so no preset stays chosen and any can
                    // be picked again.
                    selType = -1;
                    // clearView1 also disables the presets; the synchronous restore started below
                    // re-enables them once every item is back to its source.
                    clearView1();

                    // 添加音频
                    closeAudio(listCom.get(0).outputPath, "", true);
                }
                break;

            case R.id.ivFormat1:
                // The original format stores an empty extension. A format tap starts no work; it
                // only changes the path of the next remove-audio output.
                selFormat = "";
                clearView2();
                mDataBinding.ivFormat1.setImageResource(R.drawable.fmt_original_sel);
                break;
            case R.id.ivFormat2:
                selFormat = ".mp4";
                clearView2();
                mDataBinding.ivFormat2.setImageResource(R.drawable.fmt_mp4_sel);
                break;
            case R.id.ivFormat3:
                selFormat = ".mov";
                clearView2();
                mDataBinding.ivFormat3.setImageResource(R.drawable.fmt_mov_sel);
                break;
            case R.id.ivFormat4:
                selFormat = ".mkv";
                clearView2();
                mDataBinding.ivFormat4.setImageResource(R.drawable.fmt_mkv_sel);
                break;

            case R.id.ivLevel1:
                // Re-tapping the chosen preset does nothing, so the same settings are not run
                // twice; otherwise the run starts from item 0's current output at 1920x1080 with
                // bitrate 3000000.
                if (selType == 1) return;
                selType = 1;
                clearView1();
                mDataBinding.ivLevel1.setImageResource(R.drawable.level1_sel);
                videoCompress(listCom.get(0).outputPath, 1920, 1080, 3000000);
                break;
            case R.id.ivLevel2:
                // Same flow as the first preset, here at 1280x720 with bitrate 1500000.
                if (selType == 2) return;
                selType = 2;
                clearView1();
                mDataBinding.ivLevel2.setImageResource(R.drawable.level2_sel);
                videoCompress(listCom.get(0).outputPath, 1280, 720, 1500000);
                break;
            case R.id.ivLevel3:
                // Same flow, at 960x540 with bitrate 900000.
                if (selType == 3) return;
                selType = 3;
                clearView1();
                mDataBinding.ivLevel3.setImageResource(R.drawable.level3_sel);
                videoCompress(listCom.get(0).outputPath, 960, 540, 900000);
                break;
            case R.id.ivLevel4:
                // Same flow, at 640x360 with bitrate 400000, the smallest preset.
                if (selType == 4) return;
                selType = 4;
                clearView1();
                mDataBinding.ivLevel4.setImageResource(R.drawable.level4_sel);
                videoCompress(listCom.get(0).outputPath, 640, 360, 400000);
                break;

            case R.id.ivCompressStart:
                // Nothing is passed on until a preset has been chosen, even if audio was already
                // removed, since that path leaves selType unchanged.
                if (selType == -1) {
                    ToastUtils.showShort(R.string.choose_level);
                    return;
                }
                // Each result pairs the source with whatever output the item holds now; an item
                // whose output was never replaced sends its source twice.
                List<bean.CompressResult> strings = new ArrayList<>();
                for (bean.CompressItem item : listCom) {
                    strings.add(new bean.CompressResult(item.path, item.outputPath));
                }
                // 是否是视频切图
                CompressSucActivity.sPicType = false;
                Intent intent = new Intent(CompressActivity.this, CompressSucActivity.class);
                // The ArrayList is Serializable; each CompressResult must be too for the extra to
                // be written when the activity starts.
                intent.putExtra("ListPath", (Serializable) strings);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A tap elsewhere on the row falls through the switch. The source thumbnail plays path and
        // the result plays outputPath, so before any run both play the same file.
        switch (view.getId()) {
            case R.id.ivSourceThumb:
                Intent old = new Intent(mContext, PlayActivity.class);
                old.putExtra("videoPath", compressAdapter.getItem(position).path);
                old.putExtra("videoName", getString(R.string.title_video_original));
                startActivity(old);
                break;
            case R.id.ivResultThumb:
                Intent compress = new Intent(mContext, PlayActivity.class);
                compress.putExtra("videoPath", compressAdapter.getItem(position).outputPath);
                compress.putExtra("videoName", getString(R.string.title_video_compressed));
                startActivity(compress);
                break;
        }
    }

    // 视频压缩
    private void videoCompress(String videoPath, int width, int height, int bitrate) {
        // Each call writes to a fresh path that WorkPathUtil derives from the input;
        // ProgressCallback receives that path, the shared editor from EditorHolder and a
        // CompressCallback carrying the preset numbers.
        VideoEditor videoEditor = EditorHolder.editor;
        CompressCallback callback = new CompressCallback(CompressActivity.this, bitrate, width, height);
        String outPath = WorkPathUtil.generateVideoFilePath(videoPath);
        EpEditor.videoCompress(videoPath, outPath, width, height, bitrate, new ProgressCallback(2, outPath, videoEditor, callback));
    }

    // 添加/去除音频
    private void closeAudio(String srcPath, String outputPath, boolean clickRemoveAudio) {
        // false removes audio from srcPath into outputPath through EpEditor; true ignores both
        // paths and restores the item at comNum.
        if (!clickRemoveAudio) {
            // 去除音频
            EpEditor.music(srcPath, srcPath, outputPath, 0, 0, new CompressHolder(CompressActivity.this, outputPath, 20));
        } else {
            // 添加音频
            listCom.get(comNum).outputPath = listCom.get(comNum).path;
            listCom.get(comNum).size = FileUtils.getSize(listCom.get(comNum).path);
            comNum++;
            if (comNum == allNum) {
                dismissDialog();
                compressAdapter.setList(listCom);
                compressAdapter.selectMode = true;
                compressAdapter.notifyDataSetChanged();
                mDataBinding.ivLevel1.setEnabled(true);
                mDataBinding.ivLevel2.setEnabled(true);
                mDataBinding.ivLevel3.setEnabled(true);
                mDataBinding.ivLevel4.setEnabled(true);
                return;
            }
            closeAudio(listCom.get(comNum).path, "", true);
        }
    }

    /**
     * Returns the chosen extension, not a file name. This and the accessors below let classes
     * given the activity read and change its private state.
     */
    public static String getFileName(CompressActivity activity) {
        return activity.selFormat;
    }

    public static void setFileName(CompressActivity activity, String selFormat) {
        activity.selFormat = selFormat;
    }

    public static List<bean.CompressItem> getList(CompressActivity activity) {
        return activity.listCom;
    }

    public static int getCurrentIndex(CompressActivity activity) {
        return activity.comNum;
    }

    public static void setCurrentIndex(CompressActivity activity, int comNum) {
        activity.comNum = comNum;
    }

    public static int getTotalCount(CompressActivity activity) {
        return activity.allNum;
    }

    public static CompressAdapter getAdapter(CompressActivity activity) {
        return activity.compressAdapter;
    }

    /**
     * Starts a run with the same output path logic as a preset tap, but leaves selType and the
     * preset images untouched.
     */
    public static void startCompress(CompressActivity activity, String videoPath, int width, int height, int bitrate) {
        activity.videoCompress(videoPath, width, height, bitrate);
    }
}
