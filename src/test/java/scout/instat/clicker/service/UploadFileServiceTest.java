/*
 * Runs UploadFileService against the StandIn server's FTP. It checks what the service leaves in
 * the database, on disk, in messages and in the notification. Before each test the seeded account
 * is signed in and the FTP settings point at the server, and afterwards any built service is
 * destroyed. Each test seeds records through Recorded and starts the service once. It then polls
 * the stored record until the service marks it, because the work finishes on other threads.
 */
package scout.instat.clicker.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.io.File;

import scout.instat.clicker.model.recordingVideo.FileVideoUpload;
import scout.instat.clicker.support.StandInTest;
import standin.StandIn;

public class UploadFileServiceTest extends StandInTest {

    private ServiceController<UploadFileService> service;

    @Before
    public void signInWithFtp() {
        signIn();
        Recorded.pointFtpAtStandIn(preferences());
    }

    @After
    public void stopService() {
        if (service != null) {
            service.destroy();
        }
    }

    @Test
    public void sendsSegmentsThenMergesTheHalfAndMailsTheLink() throws Exception {
        // The second segment is flagged last in the half and last in the match. The test expects
        // the merge and the mailed link after both files are sent.
        FileVideoUpload header = Recorded.segment(1, "out000000H.ts", 0, 1000, false, false);
        FileVideoUpload last = Recorded.segment(1, "out000001.ts", 60, 200000, true, true);

        service = Robolectric.buildService(UploadFileService.class).create().startCommand(0, 1);
        waitFor(() -> Recorded.stored(last).isSentMessage());

        // Segments land in the FTP folder built from the record's path, without its leading slash.
        File folder = new File(standIn.getFtpHome(), "video/5001/raw/1/010");
        assertEquals(1000, new File(folder, "out000000H.ts").length());
        assertEquals(200000, new File(folder, "out000001.ts").length());
        assertTrue(Recorded.stored(header).isDone());
        assertFalse(Recorded.localFile(header).exists() || Recorded.localFile(last).exists());
        FileVideoUpload merged = Recorded.stored(last);
        assertTrue(merged.isDone() && merged.isDoneMarg());
        assertTrue(merged.getVideoUrl().startsWith(standIn.baseUrl("tv") + "video/"));
        StandIn.Message message = standIn.getMessages().get(0);
        assertEquals(standIn.getAccountSellersId(), message.receiverId);
        assertTrue(message.body, message.body.endsWith("Link: " + merged.getVideoUrl()));
        assertEquals("Загрузка завершена!", Recorded.notificationText());
    }

    @Test
    public void fatalMergeAnswerMarksTheHalfFailedWithTheServersMessage() throws Exception {
        // All sent, but the server has no segments of the half, which it answers as a fatal error.
        FileVideoUpload last = Recorded.segment(2, "out000004.ts", 60, 0, true, true);
        // Marking the record done before storing it leaves nothing to send. With no local file
        // written for size 0, only the merge step is left to run.
        last.setDone(true);
        Recorded.store(last);

        service = Robolectric.buildService(UploadFileService.class).create().startCommand(0, 1);
        waitFor(() -> Recorded.stored(last).getError() == 1);

        FileVideoUpload failed = Recorded.stored(last);
        assertEquals("Unhandled exception: no uploaded segments in /video/5001/raw/2/010", failed.getErrorMessage());
        assertTrue(failed.isStartMarg() && failed.isDoneMarg());
        assertEquals("Загрузка прервана", Recorded.notificationText());
        waitFor(() -> !standIn.getMessages().isEmpty());
        assertEquals("Загрузка прервана", standIn.getMessages().get(0).body);
    }
}
