/* Stand-in for the private stark.common.basic SDK (not served): own code written from this app's calls, only the members it calls. */
package stark.common.basic.utils;

import java.net.URLConnection;

public class MimeUtils {
    /** Whether a file's name says it is a video. */
    public static boolean isVideoMimeType(String path) {
        String type = path == null ? null : URLConnection.guessContentTypeFromName(path.toLowerCase());
        if (type == null && path != null) {
            String lower = path.toLowerCase();
            return lower.endsWith(".mkv") || lower.endsWith(".mov") || lower.endsWith(".3gp") || lower.endsWith(".avi");
        }
        return type != null && type.startsWith("video/");
    }
}
