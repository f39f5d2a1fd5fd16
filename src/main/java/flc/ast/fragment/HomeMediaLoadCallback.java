/*
 * Queries the device's media with type argument 1 in the background and turns each entry into an
 * image SendItem row. Each row carries the entry's uri, name and size. The rows replace the
 * fragment's image list and are all added to its selected list. Then the page opens
 * SendResourceActivity with request code 100, or shows a toast when there are no rows.
 * finishLoading runs at the end of accept on both paths.
 */
package flc.ast.fragment;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.activity.SendResourceActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.MediaQuery;
import model.SendItem;
import stark.common.basic.utils.RxUtil;

/**
 * Loads the pictures in the background and opens the send page with them.
 */
public final class HomeMediaLoadCallback implements RxUtil.Callback<List<SelectMediaEntity>> {
    public final HomeFragment fragment;
    public HomeMediaLoadCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void doBackground(@NonNull ObservableEmitter<List<SelectMediaEntity>> emitter) {
        List<SelectMediaEntity> data = MediaQuery.loadMedia(fragment.mContext, 1);
        emitter.onNext(data);
    }
    @Override
    public void accept(List<SelectMediaEntity> list) {
        //清空旧的数据
        HomeFragment.getImageList(fragment).clear();
        // A null list and an empty list both take the placeholder-text branch and then the toast
        // branch.
        if (list != null && list.size() != 0) {
            for (SelectMediaEntity photoAlbumBean : list) {
                // Type 1 marks an image row. The phone field is empty.
                SendItem SendItem = new SendItem(photoAlbumBean.getUri(), 1, photoAlbumBean.getMediaName(), "", photoAlbumBean.getSize());
                HomeFragment.getImageList(fragment).add(SendItem);
            }
            // All images start as selected, so the counter reads n/n, for example "12/12".
            HomeFragment.getSelectedList(fragment).addAll(HomeFragment.getImageList(fragment));
            fragment.mDataBinding.tvHomePicCount.setText(HomeFragment.getImageList(fragment).size() + "/" + HomeFragment.getImageList(fragment).size());
            HomeFragment.onImagesLoaded(fragment);
        } else {
            fragment.mDataBinding.tvHomePicCount.setText(R.string.img_select);
        }
        if (HomeFragment.getImageList(fragment).size() == 0) {
            ToastUtils.showShort("\u60a8\u7684\u624b\u673a\u6ca1\u6709\u56fe\u7247\u54e6");
        } else {
            SendResourceActivity.sendResourcesType = 1;
            // The static field holds the fragment's own list object, so changes to one are seen by
            // the other.
            SendResourceActivity.sendResourcesList = HomeFragment.getImageList(fragment);
            fragment.startActivityForResult(new Intent(fragment.mContext, SendResourceActivity.class), 100);
        }
        HomeFragment.finishLoading(fragment);
    }
}
