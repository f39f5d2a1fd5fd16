/*
 * Chains one editor run per list item through callbacks. Each successful run records its file and
 * size on the current item, advances the index kept in CompressActivity, and starts the next run
 * with a fresh holder. The activity owns the list, the index and the total count. A failure ends
 * the chain with a toast.
 */
package handler;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import bean.CompressItem;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.CompressActivity;
import flc.ast.activity.CompressRefreshTask;

import java.util.List;

import stark.common.basic.utils.FileUtil;

/**
 * The strip-audio pass over a compress list: each item's output without its audio becomes its new
 * output, then the next item follows; after the last, the list is refreshed.
 */
public final class CompressHolder implements OnEditorListener {
    public final CompressActivity owner;
    public final String outputPath;
    public final int kind;

    public CompressHolder(CompressActivity owner, String outputPath, int kind) {
        this.owner = owner;
        this.outputPath = outputPath;
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
        List<CompressItem> list = CompressActivity.getList(owner);
        int index = CompressActivity.getCurrentIndex(owner);
        // Size is read from the new file, so the refreshed list shows its real size.
        list.get(index).outputPath = outputPath;
        list.get(index).size = FileUtils.getSize(outputPath);
        CompressActivity.setCurrentIndex(owner, ++index);
        // The index is advanced before the check: with 3 items, finishing index 2 makes it 3 and
        // ends the chain.
        if (index == CompressActivity.getTotalCount(owner)) {
            owner.dismissDialog();
            owner.runOnUiThread(new CompressRefreshTask(this));
            return;
        }
        // The next item's current output is both inputs of the next run, which writes to a new
        // file under /MyEdit.
        String nextPath = list.get(index).outputPath;
        String nextOutput = FileUtil.generateFilePath("/MyEdit", CompressActivity.getFileName(owner));
        EpEditor.music(nextPath, nextPath, nextOutput, 0, 0, new CompressHolder(owner, nextOutput, kind));
    }

    @Override
    public void onFailure() {
        owner.dismissDialog();
        ToastUtils.showShort(R.string.compress_failed);
    }

    @Override
    public void onProgress(float progress) {
    }
}
