/*
 * Checks where MainActivity's buttons lead. The shooting and match-base buttons open
 * MatchHostActivity with EXTRA_OBJECT 1 and 2. The upload button opens UploadHostActivity for a
 * stored match, or shows a snackbar when nothing is stored. click presses a button and returns the
 * next activity Robolectric recorded as started, or null when none was.
 */
package scout.instat.clicker.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import scout.instat.clicker.R;
import scout.instat.clicker.db.DBService;
import scout.instat.clicker.model.recordingVideo.FileVideoUpload;
import scout.instat.clicker.support.StandInTest;
import scout.instat.clicker.ui.activity.host.MatchHostActivity;
import scout.instat.clicker.ui.activity.host.UploadHostActivity;

public class MainActivityTest extends StandInTest {

    private Intent click(MainActivity activity, int button) {
        activity.findViewById(button).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so each click sees only
        // the activity it started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void entriesOpenTheirHostsWithTheirExtras() {
        signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        Intent shooting = click(activity, R.id.setUpShootingButton);
        assertEquals(MatchHostActivity.class.getName(), shooting.getComponent().getClassName());
        assertEquals(1, shooting.getIntExtra(MatchHostActivity.EXTRA_OBJECT, 0));
        Intent base = click(activity, R.id.baseOfMatchesButton);
        assertEquals(2, base.getIntExtra(MatchHostActivity.EXTRA_OBJECT, 0));

        // Two records are stored, with ids 1 and 2. The test expects the upload button to pass
        // match 5003, which comes from the record with id 2.
        FileVideoUpload older = new FileVideoUpload();
        older.setId(1);
        older.setMatchId("5001");
        FileVideoUpload newest = new FileVideoUpload();
        newest.setId(2);
        newest.setMatchId("5003");
        new DBService().setOrUpdate(older).subscribe();
        new DBService().setOrUpdate(newest).subscribe();
        Intent upload = click(activity, R.id.uploadVideoButton);
        assertEquals(UploadHostActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals(5003, upload.getIntExtra(UploadHostActivity.EXTRA_MATCH_ID, 0));
    }

    @Test
    public void uploadWithNothingStoredShowsSnackbar() {
        signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Null means no activity was started. The snackbar text is only readable after the main
        // looper idles.
        assertNull(click(activity, R.id.uploadVideoButton));
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.main_nothing_to_upload), text.getText().toString());
    }
}
