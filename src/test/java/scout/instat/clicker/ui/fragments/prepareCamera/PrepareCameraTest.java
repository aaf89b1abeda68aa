/*
 * Drives the camera-preparation step of the match host. Setup creates a match dated now and gives
 * the device permissions, a half-full battery and ample storage. The tests then pick that match,
 * change quality and Wi-Fi, and press record. The first test follows the happy path into the
 * recording destination and back; the second checks that low battery, and then low storage, each
 * block recording with an error dialog. Battery and storage are faked through a sticky broadcast
 * and ShadowStatFs, so a test can change them between clicks.
 */
package scout.instat.clicker.ui.fragments.prepareCamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.text.SimpleDateFormat;
import java.util.Date;

import scout.instat.clicker.R;
import scout.instat.clicker.model.MatchModel;
import scout.instat.clicker.ui.dialogs.ErrorDialog;
import scout.instat.clicker.ui.fragments.mathesBase.MatchHostTestBase;

public class PrepareCameraTest extends MatchHostTestBase {

    @Before
    public void matchTodayAndDevice() throws Exception {
        // The date is formatted from the current clock so the created match falls on today, which
        // selectTodaysMatch relies on.
        createMatch("3001", "3002", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        battery(50);
        freeBlocks(1_000_000);
    }

    private static void battery(int level) {
        // The broadcast is sticky, so a receiver registered later reads the latest level, and each
        // call replaces the previous value. Only EXTRA_LEVEL is set, with no scale.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
                new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level));
    }

    /** Blocks of 4 KB free on the external storage. */
    private static void freeBlocks(int blocks) {
        // Total, free and available are all set to the same count, so 1,000,000 blocks in setup is
        // plenty, while 100 in the low-space test is too little to record.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), blocks, blocks, blocks);
    }

    private void selectTodaysMatch() {
        open(R.id.setUpShootingButton);
        pickTeam(R.id.rlTeamA, R.id.searchTeamA, "Spa");
        // Picks the first match the team search returns, which should be the one created for
        // today.
        selectMatch(0);
    }

    @Test
    public void qualityAndWifiAreStoredAndRecOpensRecording() {
        selectTodaysMatch();
        assertEquals(View.VISIBLE, view(R.id.body4).getVisibility());
        assertEquals("720p", text(R.id.txtShootingQuality));
        assertEquals(activity.getString(R.string.need_memory_720p), text(R.id.txtNeedMemory));
        assertFalse(((CheckBox) view(R.id.checkBoxWIFI)).isChecked());
        click(R.id.btn1080);
        // The quality choice is written to preferences on the click itself, not only when
        // recording starts.
        assertEquals(PrepareCameraFPresenter.Quality_1080, preferences().getQualityVideo());
        assertEquals("1080p", text(R.id.txtShootingQuality));
        assertEquals(activity.getString(R.string.need_memory_1020p), text(R.id.txtNeedMemory));
        click(R.id.checkBoxWIFI);
        assertTrue(preferences().isUseWiFI());

        click(R.id.btnRec);
        waitFor(() -> destination() == R.id.recordingVideoFragment);
        MatchModel match = navHost().getNavController().getBackStackEntry(R.id.recordingVideoFragment)
                .getArguments().getParcelable("extra_param");
        // The recording screen must receive the most recently created match as its argument.
        assertEquals(standIn.getMatches().get(standIn.getMatches().size() - 1).id, match.getIdMatch());
        assertEquals(10, match.getAbc());

        // Back on the match screen, its view is rebuilt around the one camera preparation it had.
        navHost().getNavController().navigateUp();
        idle();
        assertEquals(R.id.matchesBaseFragment, destination());
        assertEquals(1, screen.getChildFragmentManager().getFragments().size());
    }

    @Test
    public void lowBatteryOrSpaceShowsErrorAndStays() {
        selectTodaysMatch();
        // Level 3, with the default storage, is expected to fail only the battery check.
        battery(3);
        click(R.id.btnRec);
        waitFor(() -> dialogMessage(ErrorDialog.class) != null);
        assertEquals(activity.getString(R.string.battery_level_low), dialogMessage(ErrorDialog.class));
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        battery(50);
        freeBlocks(100);
        click(R.id.btnRec);
        waitFor(() -> dialogMessage(ErrorDialog.class) != null);
        assertEquals(activity.getString(R.string.memory_low), dialogMessage(ErrorDialog.class));
        // Neither failure navigates away from the match screen.
        assertEquals(R.id.matchesBaseFragment, destination());
    }
}
