/*
 * Stand-in for the EpMedia video engine (an FFmpeg engine, not rebuilt): it writes the output file
 * from the input without re-encoding, and reports progress and success, or failure when the input
 * can't be read.
 */
package VideoHandle;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class EpEditor {
    public static void videoCompress(String in, String out, int width, int height, int bitrate, OnEditorListener listener) {
        write(in, out, listener);
    }

    /**
     * Audio input and volumes are ignored here, and only the video is copied.
     */
    public static void music(String videoIn, String audioIn, String out, float videoVolume, float audioVolume,
            OnEditorListener listener) {
        write(videoIn, out, listener);
    }

    private static void write(String in, String out, OnEditorListener listener) {
        File source = new File(in);
        if (!source.isFile() || out == null || out.isEmpty()) {
            listener.onFailure();
            return;
        }
        listener.onProgress(0f);
        if (!FileUtils.copy(source, new File(out))) {
            listener.onFailure();
            return;
        }
        listener.onProgress(1f);
        listener.onSuccess();
    }
}
