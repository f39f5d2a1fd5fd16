/* Stand-in for the private stark.common.basic SDK (not served): own code written from this app's calls, only the members it calls. */
package stark.common.basic.utils;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/** Copies a file of the app's own folders into the phone's public pictures or movies. */
public class FileP2pUtil {
    public static boolean copyPrivateImgToPublic(Context context, String path) {
        return copy(path, Environment.DIRECTORY_PICTURES);
    }

    public static boolean copyPrivateVideoToPublic(Context context, String path) {
        return copy(path, Environment.DIRECTORY_MOVIES);
    }

    private static boolean copy(String path, String type) {
        File source = new File(path);
        return FileUtils.copy(source, new File(Environment.getExternalStoragePublicDirectory(type), source.getName()));
    }
}
