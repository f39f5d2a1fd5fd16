package flc.ast.fragment;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Calls back into {@link HomeFragment} once the permission is granted.
 */
public final class HomeGrantedLoadCallback extends StkPermissionHelper.ACallback {
    public final HomeFragment fragment;
    public HomeGrantedLoadCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }
    /**
     * Invoked by the permission helper on grant; the follow-up step is
     * HomeFragment.loadAfterPermission.
     */
    @Override
    public void onGranted() {
        HomeFragment.loadAfterPermission(fragment);
    }
}
