/*
 * Picture compression screen. It takes image paths from ArrayListHolder, builds one CompressItem
 * per picture holding its pixel size and an output that starts as the source, and lists them.
 * Level 1 (quality 100) and PNG are preselected. Tapping another level decodes the first item's
 * current output and hands it, with the quality and Bitmap format, to CompressPicCallback through
 * RxUtil. The format buttons set the extension and encoder for later runs only. comNum, listCom,
 * imagePath and the adapter are exposed through static accessors, and the start button sends
 * (source, output) pairs to CompressSucActivity marked as pictures.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CompressPicAdapter;
import flc.ast.databinding.ActivityCompressPicBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class CompressPicActivity extends BaseAc<ActivityCompressPicBinding> {

    /**
     * Static and shared by every instance; initView copies it into the title view once.
     */
    public static String title = "";

    private List<String> listPath = new ArrayList<>();
    // 压缩列表
    private List<bean.CompressItem> listCom = new ArrayList<>();
    // 压缩适配器
    private CompressPicAdapter mCompressPicAdapter;
    /**
     * Starts as the first item's extension; the format buttons replace it with ".png", ".jpg",
     * ".jpeg" or ".webp", and picCompress builds the next file name from it.
     */
    private String selFormat;
    /**
     * -1 means none, but initData sets 1 before any tap, so level 1 returns at once until another
     * level has run.
     */
    private int selType = -1;
    /**
     * Index of the item the current run has reached; each level tap resets it to 0.
     */
    private int comNum = 0;
    /**
     * Item count, set once in initData.
     */
    private int allNum = 0;

    // 图片压缩比例 100%
    private int mRate = 100;
    // 保存图片路径
    private String imagePath;
    // 压缩图片格式
    private Bitmap.CompressFormat mFormat = Bitmap.CompressFormat.PNG;

    // 清除组件1
    private void clearView1() {
        // Only the selected state is cleared; the levels stay enabled, so a tap during a run is
        // not blocked here.
        mDataBinding.ivLevel1.setSelected(false);
        mDataBinding.ivLevel2.setSelected(false);
        mDataBinding.ivLevel3.setSelected(false);
    }

    // 清除组件2
    private void clearView2() {
        // Each format case calls this before marking its own button, so exactly one format looks
        // selected.
        mDataBinding.ivFormat1.setImageResource(R.drawable.fmt_png);
        mDataBinding.ivFormat2.setImageResource(R.drawable.fmt_jpg);
        mDataBinding.ivFormat3.setImageResource(R.drawable.fmt_jpeg);
        mDataBinding.ivFormat4.setImageResource(R.drawable.fmt_webp);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_compress_pic;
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
        // same pictures.
        outState.putStringArrayList("listPath", (ArrayList<String>) listPath);
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.picEventContainer);

        // Back goes through this class's onClick override, not onClickCallback.
        mDataBinding.ivCompressBack.setOnClickListener(this);
        // 第一排组件
        mDataBinding.ivLevel1.setOnClickListener(this);
        mDataBinding.ivLevel2.setOnClickListener(this);
        mDataBinding.ivLevel3.setOnClickListener(this);
        // 第二排组件
        mDataBinding.ivFormat1.setOnClickListener(this);
        mDataBinding.ivFormat2.setOnClickListener(this);
        mDataBinding.ivFormat3.setOnClickListener(this);
        mDataBinding.ivFormat4.setOnClickListener(this);
        // 开始压缩
        mDataBinding.ivCompressStart.setOnClickListener(this);
        // 获取传递过来的列表
        ArrayListHolder holder = ArrayListHolder.INSTANCE;
        // The holder is cleared right after reading, so a later screen does not pick up these
        // paths.
        ArrayList<String> list = holder.list;
        holder.list = null;
        listPath = list;
        // 设置标题
        mDataBinding.tvCompressTitle.setText(title);
    }

    @Override
    public void initData() {
        // 生成压缩列表
        for (String listPath : listPath) {
            // The extension is cut at the last dot, so "photo.edit.jpg" gives ".jpg"; a name
            // without a dot makes substring throw.
            String mp4Name = FileUtils.getFileName(listPath);
            // 获取文件的后缀
            String extension = mp4Name.substring(mp4Name.lastIndexOf("."), mp4Name.length());

            // The dimensions are stored as "width*height", e.g. "1920*1080". The picture is decoded
            // twice per item.
            listCom.add(new bean.CompressItem(listPath, FileUtils.getSize(listPath), ImageUtils.getBitmap(listPath).getWidth() + "*" + ImageUtils.getBitmap(listPath).getHeight(), "", listPath, FileUtils.getSize(listPath), "", extension));
        }

        // 图片压缩适配器
        mDataBinding.rvCompress.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mCompressPicAdapter = new CompressPicAdapter();
        mDataBinding.rvCompress.setAdapter(mCompressPicAdapter);
        // 点击图标预览图片
        mCompressPicAdapter.addChildClickViewIds(R.id.ivSourceThumb, R.id.ivResultThumb);
        mCompressPicAdapter.setOnItemClickListener(this);
        mCompressPicAdapter.setOnItemChildClickListener(this);
        mCompressPicAdapter.setList(listCom);
        // 获取图片的后缀
        selFormat = listCom.get(0).extension;
        comNum = 0;
        allNum = listCom.size();
        // 默认压缩等级1
        selType = 1;
        mDataBinding.ivLevel1.setSelected(true);
        mDataBinding.ivFormat1.setImageResource(R.drawable.fmt_png_sel);
    }

    @Override
    public void onClick(View v) {
        // Back is handled here; every other click goes to the base class.
        if (v.getId() == R.id.ivCompressBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivFormat1:
                selFormat = ".png";
                // A format tap starts no run; mFormat and selFormat only shape the next level tap.
                mFormat = Bitmap.CompressFormat.PNG;
                clearView2();
                mDataBinding.ivFormat1.setImageResource(R.drawable.fmt_png_sel);
                break;
            case R.id.ivFormat2:
                selFormat = ".jpg";
                // ".jpg" and ".jpeg" both use the JPEG encoder and differ only in the file
                // extension.
                mFormat = Bitmap.CompressFormat.JPEG;
                clearView2();
                mDataBinding.ivFormat2.setImageResource(R.drawable.fmt_jpg_sel);
                break;
            case R.id.ivFormat3:
                selFormat = ".jpeg";
                mFormat = Bitmap.CompressFormat.JPEG;
                clearView2();
                mDataBinding.ivFormat3.setImageResource(R.drawable.fmt_jpeg_sel);
                break;
            case R.id.ivFormat4:
                selFormat = ".webp";
                mFormat = Bitmap.CompressFormat.WEBP;
                clearView2();
                mDataBinding.ivFormat4.setImageResource(R.drawable.fmt_webp_sel);
                break;

            case R.id.ivLevel1:
                // The dialog is shown before the check, so re-tapping the chosen level only shows
                // it briefly and dismisses it again.
                showDialog(getString(R.string.compressing));
                if (selType == 1) {
                    dismissDialog();
                    return;
                }
                clearView1();
                mDataBinding.ivLevel1.setSelected(true);
                // 重置压缩进度
                comNum = 0;
                // 设置压缩等级
                selType = 1;
                // 设置压缩比例
                mRate = 100;
                // 开始图片压缩
                picCompress(ImageUtils.getBitmap(listCom.get(0).outputPath), mRate, mFormat);
                break;
            case R.id.ivLevel2:
                showDialog(getString(R.string.compressing));
                if (selType == 2) {
                    dismissDialog();
                    return;
                }
                clearView1();
                mDataBinding.ivLevel2.setSelected(true);
                // 重置压缩进度
                comNum = 0;
                // 设置压缩等级
                selType = 2;
                // 设置压缩比例
                mRate = 80;
                // 开始图片压缩
                picCompress(ImageUtils.getBitmap(listCom.get(0).outputPath), mRate, mFormat);
                break;
            case R.id.ivLevel3:
                showDialog(getString(R.string.compressing));
                if (selType == 3) {
                    dismissDialog();
                    return;
                }
                clearView1();
                mDataBinding.ivLevel3.setSelected(true);
                // 重置压缩进度
                comNum = 0;
                // 设置压缩等级
                selType = 3;
                // 设置压缩比例
                mRate = 60;
                // 开始图片压缩
                picCompress(ImageUtils.getBitmap(listCom.get(0).outputPath), mRate, mFormat);
                break;

            case R.id.ivCompressStart:
                // Reached only if selType is -1, which initData does not leave in place.
                if (selType == -1) {
                    ToastUtils.showShort(R.string.choose_level);
                    return;
                }
                // Each result pairs the source with the output the item holds now; unprocessed
                // items send their source twice.
                List<bean.CompressResult> strings = new ArrayList<>();
                for (bean.CompressItem item : listCom) {
                    strings.add(new bean.CompressResult(item.path, item.outputPath));
                }
                // 是否是视频切图
                CompressSucActivity.sPicType = true;
                Intent intent = new Intent(CompressPicActivity.this, CompressSucActivity.class);
                intent.putExtra("ListPath", (Serializable) strings);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.ivSourceThumb:
                // The picture viewer is sent the keys "videoPath" and "videoName", the same keys
                // the video player gets.
                Intent old = new Intent(mContext, PicDetailActivity.class);
                old.putExtra("videoPath", mCompressPicAdapter.getItem(position).path);
                old.putExtra("videoName", getString(R.string.title_pic_original));
                startActivity(old);
                break;
            case R.id.ivResultThumb:
                Intent compress = new Intent(mContext, PicDetailActivity.class);
                compress.putExtra("videoPath", mCompressPicAdapter.getItem(position).outputPath);
                compress.putExtra("videoName", getString(R.string.title_pic_compressed));
                startActivity(compress);
                break;
        }
    }

    // 图片压缩
    private void picCompress(Bitmap bitmap, int rate, Bitmap.CompressFormat mFormat) {
        // 保存图片路径
        imagePath = FileUtil.generateFilePath("/myAlbum", selFormat);
        // The parameter mFormat hides the field of that name, so the format passed in is the one
        // handed to CompressPicCallback.
        RxUtil.create(new CompressPicCallback(rate, mFormat, bitmap, CompressPicActivity.this));
    }

    /**
     * These accessors let classes given the activity, such as CompressPicCallback, read and change
     * its private state.
     */
    public static String getImagePath(CompressPicActivity activity) {
        return activity.imagePath;
    }

    public static List<bean.CompressItem> getListCom(CompressPicActivity activity) {
        return activity.listCom;
    }

    public static int getComNum(CompressPicActivity activity) {
        return activity.comNum;
    }

    public static void setComNum(CompressPicActivity activity, int comNum) {
        activity.comNum = comNum;
    }

    public static int getAllNum(CompressPicActivity activity) {
        return activity.allNum;
    }

    public static CompressPicAdapter getCompressPicAdapter(CompressPicActivity activity) {
        return activity.mCompressPicAdapter;
    }

    public static int getMRate(CompressPicActivity activity) {
        return activity.mRate;
    }

    public static Bitmap.CompressFormat getMFormat(CompressPicActivity activity) {
        return activity.mFormat;
    }

    /**
     * Starts a run with a new imagePath but leaves selType, mRate and the level images unchanged.
     */
    public static void startPicCompress(int rate, Bitmap.CompressFormat format, Bitmap bitmap, CompressPicActivity activity) {
        activity.picCompress(bitmap, rate, format);
    }
}
