package flc.ast.activity;

import android.graphics.Bitmap;

import bean.CompressItem;

import com.blankj.utilcode.util.g_2;
import com.blankj.utilcode.util.h_2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Compresses one picture of a batch; when it finishes it records the result and starts the next
 * picture, until allNum pictures are done.
 */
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
        // Only PNG output is resized here, to a fixed size picked by quality: 100 gives 720x1280,
        // 80 gives 480x640, any other value 360x640. The source aspect ratio is not kept. Other
        // formats pass the original bitmap through.
        if (this.format == Bitmap.CompressFormat.PNG) {
            // stays null when the source bitmap is empty
            Bitmap scaled = null;
            if (quality == 100) {//高质量
                if (!g_2.A(bitmap)) {
                    scaled = Bitmap.createScaledBitmap(bitmap, 720, 1280, true);
                }
                emitter.onNext(scaled);
            } else if (quality == 80) {//中质量
                if (!g_2.A(bitmap)) {
                    scaled = Bitmap.createScaledBitmap(bitmap, 480, 640, true);
                }
                emitter.onNext(scaled);
            } else {
                if (!g_2.A(bitmap)) {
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
        // A null result saves nothing and does not advance comNum, so no further picture is
        // started from here.
        if (bitmap != null) {
            // PNG saves the scaled bitmap at a fixed 80. Other formats save the original field
            // bitmap at the chosen quality. The item's size and resolution are then read back from
            // the saved file.
            if (this.format == Bitmap.CompressFormat.PNG) {
                g_2.E(bitmap, CompressPicActivity.getImagePath(activity), format, 80);
            } else {
                g_2.E(this.bitmap, CompressPicActivity.getImagePath(activity), format, quality);
            }
            ((CompressItem) CompressPicActivity.getListCom(activity).get(CompressPicActivity.getComNum(activity))).size = h_2.m(CompressPicActivity.getImagePath(activity));
            ((CompressItem) CompressPicActivity.getListCom(activity).get(CompressPicActivity.getComNum(activity))).outputPath = CompressPicActivity.getImagePath(activity);
            ((CompressItem) CompressPicActivity.getListCom(activity).get(CompressPicActivity.getComNum(activity))).resultName =
                    g_2.o(CompressPicActivity.getImagePath(activity)).getWidth() + "*"
                            + g_2.o(CompressPicActivity.getImagePath(activity)).getHeight();
            // comNum is incremented before the comparison, so the adapter refresh and dialog
            // dismissal happen once, after the last picture.
            CompressPicActivity.setComNum(activity, CompressPicActivity.getComNum(activity) + 1);
            if (CompressPicActivity.getComNum(activity) == CompressPicActivity.getAllNum(activity)) {
                CompressPicActivity.getCompressPicAdapter(activity).setList(CompressPicActivity.getListCom(activity));
                CompressPicActivity.getCompressPicAdapter(activity).selectMode = true;
                CompressPicActivity.getCompressPicAdapter(activity).notifyDataSetChanged();
                activity.dismissDialog();
            } else {
                // The next picture is decoded from its path and compressed with the
                // activity's current rate and format.
                Bitmap oo = g_2.o(((CompressItem) CompressPicActivity.getListCom(activity).get(CompressPicActivity.getComNum(activity))).path);
                CompressPicActivity.startPicCompress(CompressPicActivity.getMRate(activity), CompressPicActivity.getMFormat(activity), oo, activity);
            }
        }
    }
}
