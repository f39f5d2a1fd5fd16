package flc.ast.fragment;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Calls back into {@link CompressFragment} once the permission is granted.
 */
public final class FilePermissionCallback extends StkPermissionHelper.ACallback {
    public final CompressFragment fragment;
    public FilePermissionCallback(CompressFragment fragment) {
        this.fragment = fragment;
    }
    /**
     * Passes (false, true) to openAlbum. The video, image and audio callbacks pass the other three
     * flag pairs.
     */
    @Override
    public void onGranted() {
        CompressFragment.openAlbum(fragment, false, true);
    }
}
