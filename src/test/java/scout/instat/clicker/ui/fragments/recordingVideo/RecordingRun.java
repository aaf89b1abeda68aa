/*
 * Shared fixture for recording-screen tests. It fakes a back camera, storage, permissions and a
 * landscape phone screen, swaps MediaRecorder for a shadow that keeps every prepared instance and
 * writes bytes on stop, and builds a sample match. Subclasses call openRecording, which opens the
 * match host, navigates to the recording destination with the match, and then feeds the preview a
 * surface by hand. The helpers let tests click, read text, drive the main looper's clock, and
 * inspect the upload service intent, the stored upload rows and the newest recorder.
 */
package scout.instat.clicker.ui.fragments.recordingVideo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.util.Size;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import scout.instat.clicker.R;
import scout.instat.clicker.db.DBService;
import scout.instat.clicker.model.MatchModel;
import scout.instat.clicker.model.recordingVideo.FileVideoUpload;
import scout.instat.clicker.service.UploadFileService;
import scout.instat.clicker.support.StandInTest;
import scout.instat.clicker.ui.activity.host.MatchHostActivity;

/**
 * The device of a recording run: a back camera (16:9 sizes up to 1080p, 4x digital zoom), free
 * storage, camera permission, a phone screen turned landscape, and a recorder that writes its
 * file when it stops. The match host is opened at the recording screen for match 5001.
 */
@Config(qualifiers = "w731dp-h411dp-land", shadows = RecordingRun.Recorder.class)
public abstract class RecordingRun extends StandInTest {

    /** The recorders the app prepared, newest last; stop() writes RECORDED_BYTES to the output. */
    @Implements(MediaRecorder.class)
    public static class Recorder extends ShadowMediaRecorder {
        /**
         * The list is static, so it outlives a single test; setUpDevice clears it before each one.
         */
        static final List<Recorder> prepared = new ArrayList<>();
        static final int RECORDED_BYTES = 4096;

        @Implementation
        protected void prepare() {
            super.prepare();
            // Added after super.prepare, so a prepare that throws is not counted.
            prepared.add(this);
        }

        @Implementation
        protected void stop() {
            super.stop();
            // Writes RECORDED_BYTES zero bytes to the recorder's output path, giving the app a
            // real file whose size it can store. An IOException becomes an AssertionError so the
            // test fails instead of carrying on with a missing file.
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                out.write(new byte[RECORDED_BYTES]);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected MatchHostActivity activity;
    protected NavHostFragment host;
    protected MatchModel match;

    @Before
    public void setUpDevice() {
        Recorder.prepared.clear();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Camera "0" gets two output sizes, a 4000x3000 active array and a maximum digital zoom of
        // 4; the zoom and quality checks in subclasses work against these.
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = shadowOf(camera);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(new Size(1920, 1080)).addOutputSize(new Size(1280, 720)).build());
        shadow.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f);
        shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", camera);
        // This leaves enough room for recording to start; tests lower it with setFreeMegabytes to
        // reach the low-memory path.
        setFreeMegabytes(1000);
        signIn();
        match = new MatchModel();
        match.setIdMatch(5001);
        match.setNameFirstTeam("Spartak Moscow");
        match.setNameSecondTeam("Zenit");
        // These values appear in expected file names and paths, such as 5001 in
        // 5001_1_out000001H.ts.
        match.setAbc(1);
    }

    protected static void setFreeMegabytes(int megabytes) {
        // Converts megabytes to ShadowStatFs blocks. With 4096-byte blocks one megabyte is 256
        // blocks, so 1000 gives 256000 free and available blocks and twice that in total.
        int blocks = megabytes * (1024 * 1024 / ShadowStatFs.BLOCK_SIZE);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), blocks * 2, blocks, blocks);
    }

    /** Starts the match host for setting up shooting (work type 1). */
    protected void openHost() {
        activity = Robolectric.buildActivity(MatchHostActivity.class,
                new Intent().putExtra(MatchHostActivity.EXTRA_OBJECT, 1)).setup().get();
        // The activity's primary navigation fragment is expected to be its NavHostFragment; the
        // cast fails otherwise.
        host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
    }

    /** Opens the match host and goes to the recording screen; the preview's texture becomes available. */
    protected View openRecording() {
        openHost();
        Bundle args = new Bundle();
        args.putParcelable(RecordingVideoFragment.EXTRA_PARAM, match);
        // Arguments go under EXTRA_PARAM, the key the fragment reads its match from.
        host.getNavController().navigate(R.id.recordingVideoFragment, args);
        // Runs the pending navigation so the fragment and its view exist before the preview is
        // looked up.
        idle();
        TextureView texture = current().requireView().findViewById(R.id.mTextureView);
        SurfaceTexture surface = new SurfaceTexture(false);
        texture.setSurfaceTexture(surface);
        // Calls the listener the fragment installed on the preview, with a 1920x1080 size, so the
        // fragment carries on as if the surface had appeared. This needs the fragment to have set
        // a listener by now.
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 1920, 1080);
        idle();
        return current().requireView();
    }

    protected Fragment current() {
        // The destination on screen is the primary navigation fragment of the host's child
        // fragment manager.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Clicks, then idles so ButterKnife takes the next click. */
    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void idle() {
        // Runs every task already queued on the main looper without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void advance(long millis) {
        // Moves the main looper's clock forward and runs whatever falls due; this is how tests
        // make timers tick, as when 3000 ms makes the period read 00:00:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static void assertStartedUploadService() {
        // Takes the next started-service intent in order, so each call consumes one. With none
        // started, the null intent fails the test at getComponent.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UploadFileService.class.getName(), service.getComponent().getClassName());
    }

    protected static List<FileVideoUpload> files() {
        // Blocks until the first emission of the table's rows; tests index the list in the order
        // segments were saved.
        return new DBService().getAll(FileVideoUpload.class).toBlocking().first();
    }

    protected static Recorder lastRecorder() {
        // Returns the newest prepared recorder; with none prepared this throws.
        return Recorder.prepared.get(Recorder.prepared.size() - 1);
    }
}
