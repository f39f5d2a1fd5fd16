/*
 * Compresses one picture in the background and then starts the next, so a batch is processed one
 * bitmap at a time. doBackground emits either a scaled copy for PNG or the original bitmap for
 * other formats. accept then saves it to the activity's image path and fills the current list
 * entry's size, output path and dimensions. It then advances the activity's counter. When the
 * counter reaches the total, the adapter is refreshed in select mode and the dialog is dismissed;
 * otherwise the next entry's path is decoded and passed to startPicCompress.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class CompressPicCallback implements RxUtil.Callback {
    public final Bitmap.CompressFormat format;
    public final int quality;
    public final Bitmap bitmap;
    public final CompressPicActivity activity;

    public CompressPicCallback(int quality, Bitmap.CompressFormat format, Bitmap bitmap, CompressPicActivity activity) {
        this.activity = activity;
        this.format = format;
        this.quality = quality;
        this.bitmap = bitmap;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        Bitmap bitmap = this.bitmap;
        // PNG is lossless, so the quality value picks output dimensions instead. Other formats
        // pass the bitmap through and apply quality when it is saved.
        if (this.format == Bitmap.CompressFormat.PNG) {
            // stays null when the source bitmap is empty
            Bitmap scaled = null;
            if (quality == 100) {//高质量
                if (!isEmptyBitmap(bitmap)) {
                    // Target sizes are fixed whatever the source's aspect ratio, e.g. a 1000x1000
                    // source becomes 720x1280.
                    scaled = Bitmap.createScaledBitmap(bitmap, 720, 1280, true);
                }
                emitter.onNext(scaled);
            } else if (quality == 80) {//中质量
                if (!isEmptyBitmap(bitmap)) {
                    scaled = Bitmap.createScaledBitmap(bitmap, 480, 640, true);
                }
                emitter.onNext(scaled);
            } else {
                if (!isEmptyBitmap(bitmap)) {
                    scaled = Bitmap.createScaledBitmap(bitmap, 360, 640, true);
                }
                emitter.onNext(scaled);
            }
        } else {
            emitter.onNext(bitmap);
        }
    }

    @Override
    public void accept(Object o) {
        Bitmap bitmap = (Bitmap) o;
        // On a null emission (an empty PNG source), nothing is saved, the counter is not advanced
        // and no next picture is started.
        if (bitmap != null) {
            if (this.format == Bitmap.CompressFormat.PNG) {
                // The scaled PNG is saved with a fixed quality of 80.
                ImageUtils.save(bitmap, CompressPicActivity.getImagePath(activity), format, 80);
            } else {
                // Non-PNG formats save the field bitmap, the same one emitted, with the chosen
                // quality.
                ImageUtils.save(this.bitmap, CompressPicActivity.getImagePath(activity), format, quality);
            }
            // All three fields are written on the entry at the current counter index, so that
            // index must be below the list size. The size is read back from the file just written.
            CompressPicActivity.getListCom(activity).get(CompressPicActivity.getComNum(activity)).size = FileUtils.getSize(CompressPicActivity.getImagePath(activity));
            CompressPicActivity.getListCom(activity).get(CompressPicActivity.getComNum(activity)).outputPath = CompressPicActivity.getImagePath(activity);
            // The label is the saved file's width*height, e.g. 480*640, decoded from disk.
            CompressPicActivity.getListCom(activity).get(CompressPicActivity.getComNum(activity)).resultName =
                    ImageUtils.getBitmap(CompressPicActivity.getImagePath(activity)).getWidth() + "*"
                            + ImageUtils.getBitmap(CompressPicActivity.getImagePath(activity)).getHeight();
            // The counter advances only after the entry is filled, so the index used above still
            // pointed at this picture.
            CompressPicActivity.setComNum(activity, CompressPicActivity.getComNum(activity) + 1);
            if (CompressPicActivity.getComNum(activity) == CompressPicActivity.getAllNum(activity)) {
                CompressPicActivity.getCompressPicAdapter(activity).setList(CompressPicActivity.getListCom(activity));
                // Select mode is set before notifyDataSetChanged so the rebind sees it.
                CompressPicActivity.getCompressPicAdapter(activity).selectMode = true;
                CompressPicActivity.getCompressPicAdapter(activity).notifyDataSetChanged();
                activity.dismissDialog();
            } else {
                // The next picture is decoded from its path and compressed with the
                // activity's current rate and format.
                Bitmap next = ImageUtils.getBitmap(CompressPicActivity.getListCom(activity).get(CompressPicActivity.getComNum(activity)).path);
                CompressPicActivity.startPicCompress(CompressPicActivity.getMRate(activity), CompressPicActivity.getMFormat(activity), next, activity);
            }
        }
    }

    /** Whether a bitmap is missing or has no pixels. */
    private static boolean isEmptyBitmap(Bitmap bitmap) {
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }
}
