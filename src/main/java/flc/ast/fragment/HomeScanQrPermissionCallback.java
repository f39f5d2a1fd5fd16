package flc.ast.fragment;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.FileReceiveScanQrActivity;

import stark.common.basic.utils.LocationUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Opens the QR scanner once the permission is granted and location is enabled.
 */
public final class HomeScanQrPermissionCallback extends StkPermissionHelper.ACallback {
    public final HomeFragment fragment;
    public HomeScanQrPermissionCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onGranted() {
        // The permission alone is not enough: location services must also be on. Otherwise the
        // scanner is not opened and a toast shows R.string.data_character.
        if (LocationUtil.isLocationEnabled()) {
            fragment.startActivity(FileReceiveScanQrActivity.class);
        } else {
            ToastUtils.showShort(R.string.data_character);
        }
    }
}
