/*
 * Loads media entries in the background and fills the selection activity's album list on the main
 * thread. The static sHasPic flag picks the media kind passed to MediaQuery. accept turns each
 * SelectMediaEntity into an unselected AlbumItem with a formatted duration and appends it to the
 * activity's show list. It then shows either the list or the empty view.
 */
package flc.ast.activity;

import flc.ast.R;

import android.view.View;

import model.AlbumItem;

import media.MediaQuery;

import com.blankj.utilcode.util.TimeUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class LoadVideoCallback implements RxUtil.Callback {
    public final SelAlbumVideoActivity activity;

    public LoadVideoCallback(SelAlbumVideoActivity albumVideoActivity) {
        this.activity = albumVideoActivity;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        // sHasPic picks the media kind passed to loadMedia: 1 when set, 2 otherwise.
        if (SelAlbumVideoActivity.sHasPic) {
            emitter.onNext(MediaQuery.loadMedia(this.activity.mContext, 1));
        } else {
            emitter.onNext(MediaQuery.loadMedia(this.activity.mContext, 2));
        }
    }

    @Override
    public void accept(Object o) {
        // Items are appended to the existing show list, so entries already there are kept.
        List<SelectMediaEntity> list = (List) o;
        if (list.size() > 0) {
            for (SelectMediaEntity selectMediaEntity : list) {
                List<AlbumItem> listShow = SelAlbumVideoActivity.getListShow(this.activity);
                String path = selectMediaEntity.getPath();
                // Duration millis are formatted with the time_pattern string resource, e.g. 65000
                // ms gives 01:05 if that pattern is mm:ss.
                String durationText = TimeUtils.millis2String(selectMediaEntity.getDuration(), this.activity.getString(R.string.time_pattern));
                AlbumItem albumItem = new AlbumItem();
                albumItem.path = path;
                albumItem.duration = durationText;
                albumItem.selected = false;
                listShow.add(albumItem);
            }
        }
        // The check uses the whole show list, so earlier entries keep the list visible even when
        // this load returned nothing.
        if (SelAlbumVideoActivity.getListShow(this.activity).size() > 0) {
            SelAlbumVideoActivity.getAlbumAdapter(this.activity).setList(SelAlbumVideoActivity.getListShow(this.activity));
            this.activity.mDataBinding.rvSinglePic.setVisibility(View.VISIBLE);
            this.activity.mDataBinding.emptyView.setVisibility(View.GONE);
            // The early return keeps the empty-state lines below from running.
            return;
        }
        this.activity.mDataBinding.rvSinglePic.setVisibility(View.GONE);
        this.activity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
    }
}
