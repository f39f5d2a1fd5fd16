/*
 * Result screen after a compression. It reads the (source, output) pairs from the "ListPath"
 * extra, starts an endless wave animation, shows 50 percent, and a second later posts
 * CopyFilesRunnable through a Handler. The delete button, labelled for pictures or videos by
 * sPicType, posts DeleteFilesRunnable a second after a tap and acts only once; the home button
 * opens HomeActivity.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.databinding.ActivityCompressSucBinding;
import flc.ast.util.WaveProgressView;

import java.util.ArrayList;
import java.util.List;

public class CompressSucActivity extends BaseAc<ActivityCompressSucBinding> {

    // 视频/图片切图标记
    public static boolean sPicType = false;
    // 是否删除原视频
    private boolean isDel = false;

    private List<bean.CompressResult> listSave = new ArrayList<>();

    /**
     * Lets the posted runnables, which get only the activity, read the pairs.
     */
    public static List<bean.CompressResult> getListSave(CompressSucActivity activity) {
        return activity.listSave;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_compress_suc;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.container);
        mDataBinding.tvSucDelete.setOnClickListener(this);
        mDataBinding.ivSucHome.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Replaces the empty list with the ArrayList of CompressResult that both compress screens
        // put under this key.
        listSave = (List<bean.CompressResult>) getIntent().getSerializableExtra("ListPath");
        // 波浪进度条
        WaveProgressView waveView = mDataBinding.circularProgressView;
        waveView.maxProgress = 100.0F;
        waveView.progress = 0.0F;
        waveView.waveAnimation.setDuration(2000);
        // -1 is Animation.INFINITE, so the 2000 ms wave loops without end.
        waveView.waveAnimation.setRepeatCount(-1);
        waveView.waveAnimation.setInterpolator(new LinearInterpolator());
        waveView.startAnimation(waveView.waveAnimation);
        // 复制完成进度
        mDataBinding.tvSucProgress.setText("50" + getString(R.string.percent));
        // 是否是视频切图
        if (sPicType) {
            mDataBinding.tvSucDelete.setText(R.string.delete_pic);
        } else {
            mDataBinding.tvSucDelete.setText(R.string.delete_video);
        }
        new Handler().postDelayed(new CopyFilesRunnable(this), 1000);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvSucDelete:
                // isDel, together with the button being disabled in delete, keeps deletion to a
                // single run.
                if (isDel) {
                    ToastUtils.showShort(R.string.already_deleted);
                    return;
                }
                isDel = true;
                delete();
                break;
            case R.id.ivSucHome:
                startActivity(HomeActivity.class);
                break;
        }
    }

    // 删除文件
    private void delete() {
        mDataBinding.tvSucDelete.setEnabled(false);
        showDialog(getString(R.string.deleting));
        new Handler().postDelayed(new DeleteFilesRunnable(CompressSucActivity.this), 1000);
    }

}
