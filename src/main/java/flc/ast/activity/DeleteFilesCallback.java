/*
 * Deletes each saved result's file in the background, then dismisses the owner's dialog,
 * re-enables the delete button and shows a short confirmation toast.
 */
package flc.ast.activity;

import flc.ast.R;

import bean.CompressResult;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class DeleteFilesCallback implements RxUtil.Callback {
    public final DeleteFilesRunnable runnable;

    public DeleteFilesCallback(DeleteFilesRunnable deleteFilesRunnable) {
        this.runnable = deleteFilesRunnable;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        for (CompressResult resultItem : CompressSucActivity.getListSave(runnable.activity)) {
            // Deletes the path field, not the privatePath used for copying. The return value of
            // FileUtils.delete is ignored.
            FileUtils.delete(resultItem.path);
        }
        emitter.onNext(true);
    }

    @Override
    public void accept(Object o) {
        // The emitted value is always true and is not used here.
        Boolean st = (Boolean) o;
        runnable.activity.dismissDialog();
        runnable.activity.mDataBinding.tvSucDelete.setEnabled(true);
        ToastUtils.showShort(R.string.deleted);
    }
}
