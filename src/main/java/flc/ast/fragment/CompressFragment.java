/*
 * Fragment with four entry points, single or batch, for pictures and videos. Each one requests the
 * same image-and-video access permission with its own explanation text and callback class. The
 * callbacks receive this fragment and use openAlbum once access is granted. enterAlbum then writes
 * two static flags on SelAlbumVideoActivity before starting it, so the flags are in place when
 * that activity launches.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.SelAlbumVideoActivity;
import flc.ast.databinding.FragmentCompressBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class CompressFragment extends BaseNoModelFragment<FragmentCompressBinding> {


    public CompressFragment() {
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_compress;
    }

    /**
     * hasAudio is stored in the flag named sHasSinger, and both flags are static, so they keep
     * their values for any later launch until they are overwritten.
     */
    private void enterAlbum(boolean hasPic,boolean hasAudio){
        SelAlbumVideoActivity.sHasPic=hasPic;
        SelAlbumVideoActivity.sHasSinger=hasAudio;
        startActivity(SelAlbumVideoActivity.class);

    }

    // Entry point for the permission callbacks once access is granted.
    public static void openAlbum(CompressFragment fragment, boolean hasPic, boolean hasAudio) {
        fragment.enterAlbum(hasPic,hasAudio);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container);
        // The fragment is the listener for all four buttons, and onClickCallback tells them apart
        // by view id.
        mDataBinding.ivPicSingle.setOnClickListener(this);
        mDataBinding.ivPicBatch.setOnClickListener(this);
        mDataBinding.ivVideoSingle.setOnClickListener(this);
        mDataBinding.ivVideoBatch.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }


    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // The branches differ only in the explanation string and the callback class; an id
        // matching none of them is ignored.
        if (id == R.id.ivPicBatch) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.perm_pic_batch)).callback(new PicBatchPermissionCallback(this)).request();
        } else if (id == R.id.ivPicSingle) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.perm_pic_single)).callback(new PicSinglePermissionCallback(this)).request();
        } else if (id == R.id.ivVideoBatch) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.perm_video_batch)).callback(new VideoBatchPermissionCallback(this)).request();
        } else if (id == R.id.ivVideoSingle) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.perm_video_single)).callback(new VideoSinglePermissionCallback(this)).request();
        }
    }
}
