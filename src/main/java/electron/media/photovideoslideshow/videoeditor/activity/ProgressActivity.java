package electron.media.photovideoslideshow.videoeditor.activity;

import android.os.Bundle;
import android.widget.TextView;

import electron.media.photovideoslideshow.videoeditor.R;

import unnamed.BaseActivity;

/**
 * Shown at launch while a render service is still making a video.
 */
public class ProgressActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setText(R.string.video_in_progress);
        setContentView(message);
    }
}
