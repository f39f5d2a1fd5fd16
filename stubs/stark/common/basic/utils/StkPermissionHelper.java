/* Stand-in for the private stark.common.basic SDK (not served): own code written from this app's calls, only the members it calls; the asking hands on to utilcodex's PermissionUtils (served). */
package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Asks for the runtime permissions that are missing and calls back on the user's answer.
 * "stark.permission.ACCESS_IMAGE_VIDEO" stands for reading the phone's pictures and videos.
 */
public class StkPermissionHelper {
    private final String[] permissions;
    private ACallback callback;

    private StkPermissionHelper(String[] permissions) {
        this.permissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        List<String> asked = new ArrayList<>();
        for (String permission : permissions) {
            if (!"stark.permission.ACCESS_IMAGE_VIDEO".equals(permission)) {
                asked.add(permission);
            } else if (Build.VERSION.SDK_INT >= 33) {
                Collections.addAll(asked, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                asked.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        PermissionUtils.permission(asked.toArray(new String[0])).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                callback.onGranted();
            }

            @Override
            public void onDenied() {
                callback.onDenied();
            }
        }).request();
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }
}
