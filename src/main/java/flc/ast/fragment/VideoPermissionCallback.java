package flc.ast.fragment;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Calls back into {@link CompressFragment} once the permission is granted.
 */
public final class VideoPermissionCallback extends StkPermissionHelper.ACallback {
    public final CompressFragment fragment;
    public VideoPermissionCallback(CompressFragment fragment) {
        this.fragment = fragment;
    }
    /**
     * Passes (true, true) to openAlbum. The image, file and audio callbacks pass the other three
     * flag pairs.
     */
    @Override
    public void onGranted() {
        CompressFragment.openAlbum(fragment, true, true);
    }
}
