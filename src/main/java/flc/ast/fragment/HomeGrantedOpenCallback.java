package flc.ast.fragment;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Calls back into {@link HomeFragment} once the permission is granted.
 */
public final class HomeGrantedOpenCallback extends StkPermissionHelper.ACallback {
    public final HomeFragment fragment;
    public HomeGrantedOpenCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }
    /**
     * Invoked by the permission helper on grant; the follow-up step is
     * HomeFragment.openAfterPermission.
     */
    @Override
    public void onGranted() {
        HomeFragment.openAfterPermission(fragment);
    }
}
