package callback;

import VideoHandle.OnEditorListener;

import compress.CompressListener;

import editor.VideoEditor;

/** Hands the engine's report on one compression to the compress listener, with the output path. */
public final class ProgressCallback implements OnEditorListener {
    public final String outPath;
    public final CompressListener listener;

    public ProgressCallback(int kind, String outPath, VideoEditor editor, CompressListener listener) {
        this.outPath = outPath;
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        // Reports the output path that was fixed at construction.
        listener.onSuccess(outPath);
    }

    @Override
    public void onFailure() {
        listener.onFailure();
    }

    @Override
    public void onProgress(float progress) {
        // Scales to a percent and truncates toward zero: 0.456 becomes 45.
        listener.onProgress((int) (progress * 100));
    }
}
