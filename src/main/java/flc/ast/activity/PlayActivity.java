/*
 * Reads the video's name and path from the intent, shows the name as the title, wires the back and
 * rotate buttons and starts playback.
 */
package flc.ast.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import flc.ast.R;

/** Plays the "videoPath" video under the "videoName" title; it can turn the screen and go back. */
public class PlayActivity extends FragmentActivity {
    public OrientationUtils orientationUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        orientationUtils = new OrientationUtils(this);
        ((TextView) findViewById(R.id.tvPlayTitle)).setText(getIntent().getStringExtra("videoName"));
        // Back and rotate share one listener class, told apart by the int passed: 1 for back and 0
        // for rotate.
        findViewById(R.id.ivPlayBack).setOnClickListener(new PlayClickListener(this, 1));
        findViewById(R.id.ivPlayRotate).setOnClickListener(new PlayClickListener(this, 0));
        VideoView videoView = findViewById(R.id.videoPlay);
        videoView.setVideoPath(getIntent().getStringExtra("videoPath"));
        // Called right after the path is set; VideoView begins playing once the video is prepared.
        videoView.start();
    }
}
