/*
 * Receives the results as a CompressActivity compresses its items one after another. Each success
 * copies the output into the /MyEdit folder and records its path, size and a kbps label on the
 * current item. It then advances the activity's index and either starts the next item with the
 * same settings or ends the batch by refreshing the adapter and re-enabling the four level
 * buttons. Progress and failure update the activity's dialog. The callbacks cast owner to
 * CompressActivity, so only the activity constructor (mode 0) gives a working listener; an
 * instance built from a Camera (mode 1) is only described by toString.
 */
package flc.ast.activity;

import flc.ast.R;

import android.hardware.Camera;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import compress.CompressListener;

import java.io.File;

import bean.CompressItem;
import stark.common.basic.utils.FileUtil;

public final class CompressCallback implements CompressListener {
    /**
     * 0 for the activity constructor, 1 for the Camera one; toString branches on it.
     */
    public final int mode;
    /**
     * In mode 0 this holds the int passed as id, which onSuccess uses as the bitrate for the label
     * and for the next item.
     */
    public final int cameraId;
    public final Object owner;
    public final int facing;
    public final int orientation;

    public CompressCallback(int id, Camera camera, int currentOrientation, int rotation) {
        this.mode = 1;
        this.cameraId = id;
        this.owner = camera;
        this.facing = currentOrientation;
        this.orientation = rotation;
    }

    public CompressCallback(CompressActivity activity, int id, int currentOrientation, int rotation) {
        this.mode = 0;
        this.owner = activity;
        this.cameraId = id;
        this.facing = currentOrientation;
        this.orientation = rotation;
    }

    @Override
    public void onSuccess(String path) {
        CompressActivity activity = (CompressActivity) this.owner;
        // If no output name was set, the current item's extension is used. It is kept in the
        // activity, so every later file in the batch reuses the same extension.
        if (TextUtils.isEmpty(CompressActivity.getFileName(activity))) {
            CompressActivity.setFileName(activity,
                    CompressActivity.getList(activity).get(CompressActivity.getCurrentIndex(activity)).extension);
        }
        String outPath = FileUtil.generateFilePath("/MyEdit", CompressActivity.getFileName(activity));
        File source = FileUtils.getFileByPath(path);
        File target = FileUtils.getFileByPath(outPath);
        // When the output path gives no File nothing is copied, but the item still gets outPath
        // and the size read from it below.
        if (source != null) {
            if (source.isDirectory()) {
                FileUtils.copy(source, target);
            } else {
                FileUtils.copy(source, target);
            }
        }
        CompressActivity.getList(activity).get(CompressActivity.getCurrentIndex(activity)).outputPath = outPath;
        CompressActivity.getList(activity).get(CompressActivity.getCurrentIndex(activity)).size =
                FileUtils.getSize(outPath);
        CompressItem item = CompressActivity.getList(activity).get(CompressActivity.getCurrentIndex(activity));
        int bitrate = this.cameraId;
        // Integer division drops the remainder: 1500000 and 1500999 both give "1500" followed by
        // the kbps text.
        item.resultName = bitrate / 1000 + activity.getString(R.string.kbps);
        // The index moves before the check, so it equals the total right after the last item: with
        // 3 items, the third success moves it from 2 to 3 and the batch ends.
        CompressActivity.setCurrentIndex(activity, CompressActivity.getCurrentIndex(activity) + 1);
        if (CompressActivity.getCurrentIndex(activity) == CompressActivity.getTotalCount(activity)) {
            activity.dismissDialog();
            CompressActivity.getAdapter(activity).setList(CompressActivity.getList(activity));
            CompressActivity.getAdapter(activity).selectMode = true;
            CompressActivity.getAdapter(activity).notifyDataSetChanged();
            activity.mDataBinding.ivLevel1.setEnabled(true);
            activity.mDataBinding.ivLevel2.setEnabled(true);
            activity.mDataBinding.ivLevel3.setEnabled(true);
            activity.mDataBinding.ivLevel4.setEnabled(true);
            return;
        }
        // Continue with the next file in the list
        CompressActivity.startCompress(activity,
                CompressActivity.getList(activity).get(CompressActivity.getCurrentIndex(activity)).path,
                this.facing, this.orientation, bitrate);
    }

    @Override
    public void onFailure() {
        // The batch stops here: currentIndex is not advanced and no further item is started.
        ToastUtils.showShort(R.string.compress_failed);
        ((CompressActivity) this.owner).dismissDialog();
    }

    @Override
    public void onProgress(int i) {
        CompressActivity activity = (CompressActivity) this.owner;
        // The index counts finished items, so 40% through the second of three files reads "( 1/3 |
        // 40% )".
        activity.showDialog("( " + CompressActivity.getCurrentIndex(activity) + "/"
                + CompressActivity.getTotalCount(activity) + " | " + i + "% )");
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 1:
                {
                    StringBuilder builder = new StringBuilder("Camera #").append(this.cameraId).append(" : ");
                    int facingValue = this.facing;
                    // Facing 1 prints BACK, 2 prints FRONT, anything else "null"; for example id
                    // 0, facing 2, orientation 90 gives "Camera #0 : FRONT,90".
                    return builder.append(facingValue != 1 ? facingValue != 2 ? "null" : "FRONT" : "BACK").append(',').append(this.orientation).toString();
                }
            default:
                return super.toString();
        }
    }
}
