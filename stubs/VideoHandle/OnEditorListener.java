/* Stand-in for the EpMedia video engine's listener (not served). */
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
