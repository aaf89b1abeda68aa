/*
 * Opens the upload screen for one match, putting its fragment into the shared host container.
 */
package scout.instat.clicker.ui.activity.host;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import scout.instat.clicker.R;
import scout.instat.clicker.ui.fragments.uploadVideo.UploadVideoFragment;

/**
 * Hosts the upload screen of one match.
 */
public class UploadHostActivity extends AppCompatActivity {

    public static final String EXTRA_MATCH_ID = "extra_match_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_host);
        // A recreated activity gets its fragment back with its state from the fragment manager,
        // and a replace here would throw that state away.
        if (savedInstanceState == null) {
            // Without the extra, the match id is 0.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.hostContainer, UploadVideoFragment.newInstance(getIntent().getIntExtra(EXTRA_MATCH_ID, 0)))
                    .commit();
        }
    }
}
