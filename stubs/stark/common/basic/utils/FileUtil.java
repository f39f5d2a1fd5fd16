/* Stand-in for the private stark.common.basic SDK (not served): own code written from this app's calls, only the members it calls. */
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class FileUtil {
    private static long last;

    /** A new file's path in a folder of the app's files, named by the time, with the extension. */
    public static synchronized String generateFilePath(String dir, String extension) {
        File folder = new File(Utils.getApp().getExternalFilesDir(null), dir);
        folder.mkdirs();
        last = Math.max(last + 1, System.currentTimeMillis());
        return new File(folder, last + (extension == null ? "" : extension)).getPath();
    }
}
