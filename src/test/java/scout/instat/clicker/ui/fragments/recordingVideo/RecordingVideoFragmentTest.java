/*
 * Exercises the recording screen on RecordingRun's fake device: starting, pausing and continuing
 * segments, finishing a half, stopping the match, settings, zoom, low storage and a battery
 * warning. Each pause or stop ends a shadow recorder, which writes its file. The tests then read
 * the upload rows the screen saved to the database and the service intent it started. Dialogs are
 * answered through answerOk, which also advances the clock so work after dismissal runs, and touch
 * events are built by hand so one helper can send both single taps and two-finger pinches.
 */
package scout.instat.clicker.ui.fragments.recordingVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import scout.instat.clicker.R;
import scout.instat.clicker.model.recordingVideo.FileVideoUpload;
import scout.instat.clicker.ui.fragments.afterRecordingVideo.AfterRecordingVideoFragment;

public class RecordingVideoFragmentTest extends RecordingRun {

    private static String movies(String name) {
        // Full path of a file in the public Movies directory, where the recorder output is
        // expected.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), name).getPath();
    }

    /** Checks the question or message of the dialog on top, then presses its OK. */
    private static void answerOk(int message) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Fails unless the top dialog's message is the expected string resource, then presses OK.
        assertEquals(RuntimeEnvironment.getApplication().getString(message), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waiting 200 ms lets delayed work queued by the dismissal run before the next assertion.
        advance(200);
    }

    private static void touch(View view, int action, float... xs) {
        long now = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids run 0, 1 and so on in argument order, and every pointer sits at y 100,
            // so only the x positions matter.
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 100;
        }
        // The trailing arguments are meta and button state, x and y precision of 1, device id,
        // edge flags, source and flags. Down time equals event time, so each call looks like a
        // fresh event.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        idle();
    }

    private static float zoom(String label) {
        // Turns a label such as "1.1x" into 1.1.
        return Float.parseFloat(label.replace("x", ""));
    }

    @Test
    public void startPauseAndContinueRecordSegmentsOfHalfOne() {
        View root = openRecording();
        click(root, R.id.btnRec);
        assertEquals(View.GONE, root.findViewById(R.id.btnRec).getVisibility());
        assertEquals("Pause", text(root, R.id.btnRecPause));
        assertEquals("Finish half 1", text(root, R.id.btnStop));
        // The first segment of half 1 for match 5001 is numbered 000001 and carries the H suffix;
        // later segments count up.
        assertEquals(movies("5001_1_out000001H.ts"), lastRecorder().getOutputPath());
        assertEquals(MediaRecorder.OutputFormat.MPEG_2_TS, lastRecorder().getOutputFormat());
        // With quality left untouched, the recorder is set up for 720p.
        assertEquals(720, lastRecorder().getVideoHeight());
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, lastRecorder().getState());

        advance(3000);
        assertEquals("00:00:03", text(root, R.id.txtTimePeriod));
        click(root, R.id.btnRecPause);
        assertEquals("Continue", text(root, R.id.btnRecPause));
        FileVideoUpload first = files().get(0);
        // The row id is the String hash code of the listed parts joined in that order.
        assertEquals(("0" + "5001" + "1" + "1" + "out000001H.ts").hashCode(), first.getId());
        assertEquals("5001", first.getMatchId());
        assertEquals("1", first.getHalf());
        assertEquals("1", first.getAbc());
        assertEquals("out000001H.ts", first.getFileName());
        // The size comes from the file the shadow recorder wrote on stop.
        assertEquals(Recorder.RECORDED_BYTES, first.getSizeFile());
        assertEquals("/video/5001/raw/1/001", first.getPathFileNameFTP());
        assertEquals("720", first.getQualityVideo());
        assertEquals(0, first.getFromTS());
        // Times are whole seconds within the half: after advance(3000), this segment ran from 0 to
        // 3.
        assertEquals(3, first.getToTS());
        assertFalse(first.isLastFileInHalf());
        // Pausing both saves the row and starts the upload service.
        assertStartedUploadService();

        click(root, R.id.btnRecPause);
        // Continuing prepares a new recorder with the next number.
        assertEquals(movies("5001_1_out000002H.ts"), lastRecorder().getOutputPath());
        advance(2000);
        click(root, R.id.btnRecPause);
        FileVideoUpload second = files().get(1);
        assertEquals("1", second.getHalf());
        assertEquals("out000002H.ts", second.getFileName());
        assertEquals(3, second.getFromTS());
        // The second segment starts where the first ended, at 3, and its 2 s bring it to 5.
        assertEquals(5, second.getToTS());
    }

    @Test
    public void finishingHalfMarksItsLastFileAndStoppingMatchOpensAfterRecording() {
        View root = openRecording();
        click(root, R.id.btnRec);
        advance(2000);
        click(root, R.id.btnStop);
        answerOk(R.string.question_finish_2_half);
        // Finishing the half after 2 s, with no pause, saves one row and marks it last in the
        // half.
        assertTrue(files().get(0).isLastFileInHalf());
        assertEquals("Start recording half 2", text(root, R.id.btnRec));
        // Once the half ends, the screen offers half 2 and the stop-match button.
        assertEquals(View.VISIBLE, root.findViewById(R.id.btnStopMatch).getVisibility());

        click(root, R.id.btnStopMatch);
        answerOk(R.string.question_stop_rec_match);
        // Stopping the match updates that same row rather than adding a new one.
        assertTrue(files().get(0).isLastFileInMatch());
        assertTrue(current() instanceof AfterRecordingVideoFragment);
    }

    @Test
    public void stoppingMatchWhileRecordingMarksTheSegmentLastInHalfAndMatch() {
        View root = openRecording();
        click(root, R.id.btnRec);
        advance(2000);
        click(root, R.id.btnStopMatch);
        answerOk(R.string.question_stop_rec_match);
        FileVideoUpload last = files().get(0);
        // Stopping straight from recording saves a single segment flagged as last in both the half
        // and the match.
        assertTrue(last.isLastFileInHalf() && last.isLastFileInMatch());
        assertTrue(current() instanceof AfterRecordingVideoFragment);
    }

    @Test
    public void settingsAreKeptAndZoomButtonsAndPinchChangeTheLabel() {
        View root = openRecording();
        click(root, R.id.btnRec);
        click(root, R.id.setting);
        assertEquals(View.VISIBLE, root.findViewById(R.id.llSetting).getVisibility());
        click(root, R.id.llwifi);
        click(root, R.id.llq1080);
        assertTrue(preferences().isUseWiFI());
        // Selecting llq1080 stores quality 2.
        assertEquals(2, preferences().getQualityVideo());
        assertTrue(root.findViewById(R.id.imgWifi).isSelected() && root.findViewById(R.id.imgQ1080).isSelected());
        click(root, R.id.btnRecPause);
        click(root, R.id.btnRecPause);
        // The new quality applies only to the next recorder, so a pause and continue are needed
        // before the height reads 1080.
        assertEquals(1080, lastRecorder().getVideoHeight());

        View plus = root.findViewById(R.id.btnZoomPlus);
        touch(plus, MotionEvent.ACTION_DOWN, 5);
        // Pressing plus steps the zoom by 0.1 at once, from 1.0 to 1.1.
        assertEquals("1.1x", text(root, R.id.txtLevelZoom));
        advance(100);
        touch(plus, MotionEvent.ACTION_UP, 5);
        String held = text(root, R.id.txtLevelZoom);
        // Held down for 100 ms, the zoom keeps climbing.
        assertTrue(held, zoom(held) > 1.1f);
        advance(100);
        // After the release the label no longer moves.
        assertEquals(held, text(root, R.id.txtLevelZoom));
        touch(root.findViewById(R.id.btnZoomMinus), MotionEvent.ACTION_DOWN, 5);
        touch(root.findViewById(R.id.btnZoomMinus), MotionEvent.ACTION_UP, 5);
        // A single tap on minus lowers the zoom by one 0.1 step.
        assertEquals(zoom(held) - 0.1f, zoom(text(root, R.id.txtLevelZoom)), 0.01f);

        View preview = root.findViewById(R.id.mTextureView);
        // Pointer index 1 goes down while the two fingers sit at x 100 and 200, which is 100 px
        // apart.
        touch(preview, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 200);
        touch(preview, MotionEvent.ACTION_MOVE, 50, 250);
        // Spreading to x 50 and 250 doubles the gap to 200, which is expected to raise the zoom
        // one step, back to the held value.
        assertEquals(zoom(held), zoom(text(root, R.id.txtLevelZoom)), 0.01f);
    }

    @Test
    public void tooLittleSpaceBeforeOrWhileRecordingShowsMemoryDialogAndRecordsNothing() {
        // The limit is set before opening, so the check fails on the first press.
        setFreeMegabytes(10);
        View root = openRecording();
        click(root, R.id.btnRec);
        answerOk(R.string.memory_low);
        assertEquals("Start recording", text(root, R.id.btnRec));
        // No recorder is prepared when space is short.
        assertTrue(Recorder.prepared.isEmpty());

        setFreeMegabytes(1000);
        click(root, R.id.btnRec);
        // Space is lowered after recording starts, so the pause still saves a segment and only the
        // continue is refused.
        setFreeMegabytes(10);
        click(root, R.id.btnRecPause);
        click(root, R.id.btnRecPause);
        answerOk(R.string.memory_low);
        assertEquals("Continue", text(root, R.id.btnRecPause));
        assertEquals(1, Recorder.prepared.size());
        // Only the one segment from before the drop is stored.
        assertEquals(1, files().size());
    }

    @Test
    public void batteryBelowTenShowsWarningToast() {
        openRecording();
        // A plain broadcast, not sticky, so only a receiver the open screen has registered gets
        // it. Level 8 of 100 is under ten percent.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 8).putExtra(BatteryManager.EXTRA_SCALE, 100));
        idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.battery_level_low_10),
                ShadowToast.getTextOfLatestToast());
    }
}
