/*
 * Stores three upload records for match 5001, opens the after-recording screen on RecordingRun's
 * host and checks what it shows. Half 1 has two files, both done; half 2 has one file that is not
 * done. The test then posts an upload progress event on the default EventBus and checks the
 * percent and speed labels. Finally it presses the back button and checks that the activity is
 * finishing.
 */
package scout.instat.clicker.ui.fragments.afterRecordingVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import scout.instat.clicker.R;
import scout.instat.clicker.db.DBService;
import scout.instat.clicker.eventBusMessage.ProgressUploadVideo;
import scout.instat.clicker.model.recordingVideo.FileVideoUpload;
import scout.instat.clicker.ui.fragments.recordingVideo.RecordingRun;

public class AfterRecordingVideoFragmentTest extends RecordingRun {

    /**
     * Writes one upload record through DBService for match 5001. The done argument sets both done
     * flags together, so a test can mark a whole file as uploaded or not in one step.
     */
    private static void store(int id, String half, String fileName, int fromTS, int toTS, boolean lastInHalf, boolean done) {
        FileVideoUpload file = new FileVideoUpload();
        file.setId(id);
        file.setMatchId("5001");
        file.setHalf(half);
        file.setAbc("1");
        file.setFileName(fileName);
        file.setFromTS(fromTS);
        file.setToTS(toTS);
        file.setLastFileInHalf(lastInHalf);
        file.setDone(done);
        file.setDoneMarg(done);
        new DBService().setOrUpdate(file).subscribe();
    }

    @Test
    public void listsHalvesWithUploadStateShowsReportedProgressAndBackLeaves() {
        // Half 1 spans two files, 0–300 and 300–2700, and the second is marked last in its half;
        // half 2 is one file of 0–2760 that is still not done.
        store(1, "1", "out000001H.ts", 0, 300, false, true);
        store(2, "1", "out000002H.ts", 300, 2700, true, true);
        store(3, "2", "out000001H.ts", 0, 2760, true, false);
        openHost();
        AfterRecordingVideoFragment.newInstance(host.requireView(), match);
        advance(100);
        View root = current().requireView();

        assertEquals("Spartak Moscow – Zenit", text(root, R.id.txtTeams));
        RecyclerView list = root.findViewById(R.id.rView);
        assertEquals(2, list.getAdapter().getItemCount());
        View half1 = list.getLayoutManager().findViewByPosition(0);
        assertEquals("1 half", text(half1, R.id.txtHalf));
        // The last file of half 1 ends at 2700 seconds, which is 45 minutes, so the row reads
        // 00:45:00.
        assertEquals("00:45:00", text(half1, R.id.txtTimeFile));
        assertEquals(R.drawable.full_check, shadowOf(((ImageView) half1.findViewById(R.id.imgIsDone)).getDrawable()).getCreatedFromResId());
        View half2 = list.getLayoutManager().findViewByPosition(1);
        assertEquals("2 half", text(half2, R.id.txtHalf));
        assertEquals(R.drawable.empty, shadowOf(((ImageView) half2.findViewById(R.id.imgIsDone)).getDrawable()).getCreatedFromResId());
        assertStartedUploadService();

        // The event carries 40 and 2500; the screen shows them as 40% and 2.5 MB/s, so a speed of
        // 2500 is displayed as 2.5.
        EventBus.getDefault().post(new ProgressUploadVideo(40, 2500));
        // Runs the main looper so the posted event reaches the screen before its labels are read.
        idle();
        assertEquals("40%", text(root, R.id.txtPercent));
        assertEquals("Upload speed: 2.5 MB/s", text(root, R.id.txtSpeed));

        click(root, R.id.btnMoveMainView);
        assertTrue(activity.isFinishing());
    }
}
