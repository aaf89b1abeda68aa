/*
 * Tests the upload screen opened from the main screen, with UploadFileService run by hand through
 * a ServiceController against standIn's FTP server. Segments are stored in the database through
 * Recorded before the screen opens. The screen then starts the service; each test takes that start
 * intent, creates the service once, delivers start commands, and waits for the rows, progress,
 * snackbars and stored flags to change. One test also listens to the progress events on EventBus
 * to capture what the screen shows mid-upload, and close tears down the listener, the service and
 * the screen after every test.
 */
package scout.instat.clicker.ui.fragments.uploadVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import scout.instat.clicker.R;
import scout.instat.clicker.app.App;
import scout.instat.clicker.eventBusMessage.ProgressUploadVideo;
import scout.instat.clicker.model.recordingVideo.FileVideoUpload;
import scout.instat.clicker.service.Recorded;
import scout.instat.clicker.service.UploadFileService;
import scout.instat.clicker.support.StandInTest;
import scout.instat.clicker.ui.activity.host.UploadHostActivity;
import scout.instat.clicker.ui.activity.main.MainActivity;

public class UploadVideoFragmentTest extends StandInTest {

    /**
     * Kept so close can pause, stop and destroy the screen; it is null if a test never opened it.
     */
    private ActivityController<UploadHostActivity> screen;
    /**
     * Created at most once per test and reused for each start command.
     */
    private ServiceController<UploadFileService> service;
    /**
     * Holds the percent and speed text read from the screen for each progress event below 100.
     */
    private final List<String> shownWhileSending = new ArrayList<>();

    @Before
    public void signInWithFtp() {
        signIn();
        // Points the upload settings in preferences at standIn's server.
        Recorded.pointFtpAtStandIn(preferences());
    }

    @After
    public void close() {
        // Runs whether or not the test registered.
        EventBus.getDefault().unregister(this);
        if (service != null) {
            service.destroy();
        }
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    /** Main screen, "Upload video". */
    private Activity openUploadScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.uploadVideoButton).performClick();
        // The upload host is built from the intent the main screen started, so it gets the same
        // extras.
        screen = Robolectric.buildActivity(UploadHostActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // Runs work the screen posted during setup before the test reads its views.
        shadowOf(Looper.getMainLooper()).idle();
        return screen.get();
    }

    /** The service the screen started, created as Android would. */
    private ServiceController<UploadFileService> startedService() {
        // Each call consumes the next start intent and checks that it targets UploadFileService,
        // so a test that expects a new intent must first clear older ones.
        Intent started = shadowOf(App.getApp()).getNextStartedService();
        assertEquals(UploadFileService.class.getName(), started.getComponent().getClassName());
        if (service == null) {
            // Only the first call creates the service; later calls reuse it along with its state.
            service = Robolectric.buildService(UploadFileService.class, started).create();
        }
        return service;
    }

    private static void setNetwork(int type) {
        ConnectivityManager manager = (ConnectivityManager) App.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is reported as connected, with the given type, such as TYPE_WIFI or
        // TYPE_MOBILE.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    private static String snackbar(Activity activity) {
        return ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    private static int rowState(RecyclerView rows, int position) {
        ImageView state = rows.getLayoutManager().findViewByPosition(position).findViewById(R.id.imgIsDone);
        // Returns the drawable resource the row's status image was made from, to compare against
        // full_check and empty.
        return shadowOf(state.getDrawable()).getCreatedFromResId();
    }

    /** Runs after the screen's presenter has shown the same event. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgress(ProgressUploadVideo progress) {
        // Progress of 100 is left out, so the list holds only mid-upload text.
        if (progress.getProgress() < 100) {
            shownWhileSending.add(((TextView) screen.get().findViewById(R.id.txtPercent)).getText() + " "
                    + ((TextView) screen.get().findViewById(R.id.txtSpeed)).getText());
        }
    }

    @Test
    public void listsHalvesShowsProgressWhileSendingAndTheDoneTitleOnceMerged() throws Exception {
        // The first half was sent and merged in the break.
        for (FileVideoUpload sent : new FileVideoUpload[]{Recorded.segment(1, "out000000H.ts", 0, 0, false, false),
                Recorded.segment(1, "out000001.ts", 2700, 0, true, false)}) {
            // Both first-half segments are marked sent and merged, then stored.
            sent.setDone(true);
            sent.setStartMarg(true);
            sent.setDoneMarg(true);
            Recorded.store(sent);
        }
        // The second half's two segments are left unsent.
        Recorded.segment(2, "out000002H.ts", 0, 1000, false, false);
        FileVideoUpload last = Recorded.segment(2, "out000003.ts", 2820, 3000000, true, true);
        Activity activity = openUploadScreen();

        RecyclerView rows = activity.findViewById(R.id.rView);
        // Four segments give one row per half.
        assertEquals(2, rows.getAdapter().getItemCount());
        View second = rows.getLayoutManager().findViewByPosition(1);
        assertEquals("2 half", ((TextView) second.findViewById(R.id.txtHalf)).getText().toString());
        // 2820 seconds is 47 minutes, shown as 00:47:00.
        assertEquals("00:47:00", ((TextView) second.findViewById(R.id.txtTimeFile)).getText().toString());
        assertEquals(R.drawable.full_check, rowState(rows, 0));
        // The first half shows as done and the second as empty until its upload ends.
        assertEquals(R.drawable.empty, rowState(rows, 1));
        // With files still queued and no error, the start button stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.btnStartUpload).getVisibility());

        // Registered before the first start command so no progress event is missed.
        EventBus.getDefault().register(this);
        // Flags 0 and start id 1, as for the first delivery of the started intent.
        startedService().startCommand(0, 1);
        waitFor(() -> activity.findViewById(R.id.txtDoneTitle).getVisibility() == View.VISIBLE);

        assertFalse(shownWhileSending.isEmpty());
        // A matching sample is "42% Upload speed: 1.5 MB/s".
        assertTrue(shownWhileSending.get(0), shownWhileSending.get(0).matches("\\d{1,2}% Upload speed: [\\d.]+ MB/s"));
        assertEquals(100, ((ProgressBar) activity.findViewById(R.id.progressBarAllFiles)).getProgress());
        // The stored row's error message serves as the failure text, so an upload error shows up
        // in the report.
        assertEquals(Recorded.stored(last).getErrorMessage(), R.drawable.full_check, rowState(rows, 1));
    }

    @Test
    public void ftpDownFailsTheUploadAndTheStartButtonSendsTheQueuedSegmentLater() throws Exception {
        // The server is stopped before the screen opens, so the first upload attempt fails.
        standIn.stopFtp();
        FileVideoUpload segment = Recorded.segment(1, "out000001.ts", 60, 1000, true, true);
        Activity activity = openUploadScreen();
        startedService().startCommand(0, 1);
        View start = activity.findViewById(R.id.btnStartUpload);
        waitFor(() -> start.getVisibility() == View.VISIBLE);

        assertEquals(activity.getString(R.string.error_empty_response), snackbar(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtErrorConnect).getVisibility());
        // After the failure, the notification must show this exact text.
        assertEquals("Загрузка прервана", Recorded.notificationText());
        assertFalse(Recorded.stored(segment).isDone());
        // A failed upload keeps both the unsent flag and the local file.
        assertTrue(Recorded.localFile(segment).exists());

        standIn.startFtp();
        // Clears the first start intent so startedService picks up the one the button sends.
        shadowOf(App.getApp()).clearStartedServices();
        start.performClick();
        // Start id 2, as the second delivery to the same service.
        startedService().startCommand(0, 2);
        waitFor(() -> Recorded.stored(segment).isDone());
        // Once the segment is sent, the local copy is deleted.
        assertFalse(Recorded.localFile(segment).exists());
        assertEquals(View.GONE, start.getVisibility());
    }

    @Test
    public void wifiOnlyWithoutWifiShowsNoWifiAndStartsNothing() throws Exception {
        // Uploads are allowed only over Wi-Fi.
        preferences().setUSE_WIFI(true);
        Recorded.segment(1, "out000001.ts", 60, 1000, true, true);
        setNetwork(ConnectivityManager.TYPE_WIFI);
        Activity activity = openUploadScreen();
        // Consumes the start intent and creates the service, but sends no command.
        startedService();
        View start = activity.findViewById(R.id.btnStartUpload);
        // On Wi-Fi nothing is wrong, so the start button stays hidden.
        assertEquals(View.GONE, start.getVisibility());

        // Wi-Fi is lost while the service runs.
        setNetwork(ConnectivityManager.TYPE_MOBILE);
        // Sent as the system would after the active network changes.
        App.getApp().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals(activity.getString(R.string.no_wifi), snackbar(activity));

        shadowOf(App.getApp()).clearStartedServices();
        start.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.no_wifi), snackbar(activity));
        // Without Wi-Fi, clicking start only repeats the snackbar and starts no service.
        assertNull(shadowOf(App.getApp()).getNextStartedService());
    }
}
