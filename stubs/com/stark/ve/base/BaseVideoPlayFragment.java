/* Stand-in for the private com.stark video SDK (not served): own code written from this app's calls. */
package com.stark.ve.base;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** A fragment playing a video in mVideoView. */
public abstract class BaseVideoPlayFragment<VM, DB> extends Fragment {
    protected View mVideoView;

    /** Sizes the video view to the video's aspect ratio, as large as its parent allows. */
    public void adjustVideoViewSize(MediaPlayer mediaPlayer) {
        View parent = (View) mVideoView.getParent();
        int videoWidth = mediaPlayer.getVideoWidth();
        int videoHeight = mediaPlayer.getVideoHeight();
        if (parent == null || videoWidth <= 0 || videoHeight <= 0) {
            return;
        }
        float scale = Math.min(parent.getWidth() / (float) videoWidth, parent.getHeight() / (float) videoHeight);
        ViewGroup.LayoutParams params = mVideoView.getLayoutParams();
        params.width = Math.round(videoWidth * scale);
        params.height = Math.round(videoHeight * scale);
        mVideoView.setLayoutParams(params);
    }
}
