package flc.ast.fragment;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Calls back into {@link CompressFragment} once the permission is granted.
 */
public final class VideoSinglePermissionCallback extends StkPermissionHelper.ACallback {
    public final CompressFragment fragment;
    public VideoSinglePermissionCallback(CompressFragment fragment) {
        this.fragment = fragment;
    }
    /**
     * Passes (false, true) to openAlbum. The other callbacks pass the other three
     * flag pairs.
     */
    @Override
    public void onGranted() {
        // Across the four callbacks the first flag is true only for pictures and the second only
        // for single.
        CompressFragment.openAlbum(fragment, false, true);
    }
}
