package flc.ast.fragment;

import android.view.View;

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
        return 2131558511;
    }

    /**
     * Static flags on the album activity carry the options, so they must be set before
     * startActivity and are shared by every launch.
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
        // Only the container is handed to the stat proxy. The click listeners are set separately
        // below.
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container);
        mDataBinding.ivVideo.setOnClickListener(this);
        mDataBinding.ivImage.setOnClickListener(this);
        mDataBinding.ivFile.setOnClickListener(this);
        mDataBinding.ivAudio.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }


    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // All four buttons request the same permission group and differ only in the description
        // text and the callback used once access is granted.
        if (id == 2131362325) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(2131821365)).callback(new ImagePermissionCallback(this)).request();
        } else if (id == 2131362326) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(2131821369)).callback(new VideoPermissionCallback(this)).request();
        } else if (id == 2131362346) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(2131821595)).callback(new AudioPermissionCallback(this)).request();
        } else if (id == 2131362348) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(2131821598)).callback(new FilePermissionCallback(this)).request();
        }
    }
}
