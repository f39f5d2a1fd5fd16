/* Stand-in for the private stark.common.basic SDK (not served): own code written from this app's calls, only the members it calls. */
package stark.common.basic.utils;

public class WorkPathUtil {
    /** A new path in the app's work folder for a video made from the given one, same extension. */
    public static String generateVideoFilePath(String videoPath) {
        int dot = videoPath.lastIndexOf('.');
        return FileUtil.generateFilePath("/work", dot < 0 ? "" : videoPath.substring(dot));
    }
}
