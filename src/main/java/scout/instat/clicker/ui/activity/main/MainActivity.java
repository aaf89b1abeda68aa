/*
 * Builds the app's start screen with three buttons. Two of them open MatchHostActivity with a work
 * type under EXTRA_OBJECT. The third loads the stored upload files from DBService and either
 * reports that there is nothing to upload or opens UploadHostActivity with a match id.
 */
package scout.instat.clicker.ui.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import scout.instat.clicker.R;
import scout.instat.clicker.db.DBService;
import scout.instat.clicker.model.recordingVideo.FileVideoUpload;
import scout.instat.clicker.ui.activity.host.MatchHostActivity;
import scout.instat.clicker.ui.activity.host.UploadHostActivity;

/**
 * The main screen: set up shooting, the base of matches, or upload the recorded video.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The shooting button passes 1 and the base-of-matches button passes 2; MatchHostActivity
        // reads the value back under EXTRA_OBJECT.
        findViewById(R.id.setUpShootingButton).setOnClickListener(v -> openMatchHost(1));
        findViewById(R.id.baseOfMatchesButton).setOnClickListener(v -> openMatchHost(2));
        findViewById(R.id.uploadVideoButton).setOnClickListener(this::openUpload);
    }

    private void openMatchHost(int typeWork) {
        Intent intent = new Intent(this, MatchHostActivity.class);
        intent.putExtra(MatchHostActivity.EXTRA_OBJECT, typeWork);
        startActivity(intent);
    }

    /**
     * Opens the upload screen for the match of the newest stored video file.
     */
    private void openUpload(View view) {
        DBService dbService = new DBService();
        // The Intent is built inside the subscriber, so nothing opens until the query has
        // delivered its list.
        dbService.getAll(FileVideoUpload.class).subscribe(files -> {
            if (files.isEmpty()) {
                Snackbar.make(view, R.string.main_nothing_to_upload, Snackbar.LENGTH_LONG).show();
                return;
            }
            // getCopyLastItem picks the last element of the list the query returned.
            FileVideoUpload last = dbService.getCopyLastItem(files);
            Intent intent = new Intent(this, UploadHostActivity.class);
            // matchId is stored as a string and parsed here, for example "12" gives 12; a value
            // that is not a number makes Integer.parseInt throw NumberFormatException.
            intent.putExtra(UploadHostActivity.EXTRA_MATCH_ID, Integer.parseInt(last.getMatchId()));
            startActivity(intent);
        });
    }
}
