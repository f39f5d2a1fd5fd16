/*
 * Copies every saved result from app-private storage to public media in the background, then
 * switches the success screen to its finished state. The static sPicType flag chooses image or
 * video copying and the matching title and result texts. CopyFilesRunnable creates this callback
 * with its owning activity.
 */
package flc.ast.activity;

import flc.ast.R;

import android.view.View;

import bean.CompressResult;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class CopyFilesCallback implements RxUtil.Callback {
    public final CopyFilesRunnable runnable;

    public CopyFilesCallback(CopyFilesRunnable copyFilesRunnable) {
        this.runnable = copyFilesRunnable;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        CompressSucActivity compressSucActivity = runnable.owner;
        for (CompressResult data : CompressSucActivity.getListSave(compressSucActivity)) {
            // sPicType is static and read for each item, so one flag applies to the whole list.
            if (CompressSucActivity.sPicType) {
                FileP2pUtil.copyPrivateImgToPublic(compressSucActivity.mContext, data.privatePath);
            } else {
                FileP2pUtil.copyPrivateVideoToPublic(compressSucActivity.mContext, data.privatePath);
            }
        }
        // A single true is emitted after all copies, so no per-file progress reaches the UI.
        emitter.onNext(true);
    }

    @Override
    public void accept(Object o) {
        // Progress shows a fixed 100 followed by the percent string.
        runnable.owner.mDataBinding.tvSucProgress.setText("100" + runnable.owner.getString(R.string.percent));
        runnable.owner.mDataBinding.tvSucState.setText(R.string.state_done);
        if (CompressSucActivity.sPicType) {
            runnable.owner.mDataBinding.tvSucTitle.setText(R.string.title_pic_done);
            runnable.owner.mDataBinding.tvSucResult.setText(R.string.result_pic);
        } else {
            runnable.owner.mDataBinding.tvSucTitle.setText(R.string.title_video_done);
            runnable.owner.mDataBinding.tvSucResult.setText(R.string.result_video);
        }
        // Hides the progress views, then reveals the result hint and the delete action once
        // copying has finished.
        runnable.owner.mDataBinding.tvSucProgressHint.setVisibility(View.GONE);
        runnable.owner.mDataBinding.circularProgressView.setVisibility(View.GONE);
        runnable.owner.mDataBinding.tvSucResultHint.setVisibility(View.VISIBLE);
        runnable.owner.mDataBinding.tvSucDelete.setVisibility(View.VISIBLE);
    }
}
