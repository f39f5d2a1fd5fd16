package compress;

/** Told how a video compression goes. */
public interface CompressListener {
    void onSuccess(String path);

    void onFailure();

    void onProgress(int percent);
}
