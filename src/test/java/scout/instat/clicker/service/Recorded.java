/*
 * Builds the FileVideoUpload records and local video files that an upload run starts from, and
 * reads them back for checks. segment stores a record through DBService. For a nonzero size it
 * also writes a zero-filled file of that many bytes at the path localFile derives from match, half
 * and file name. stored fetches the same record again by its id, so a test can see what the
 * service changed. notificationText reads the first notification Robolectric recorded.
 */
package scout.instat.clicker.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import scout.instat.clicker.app.App;
import scout.instat.clicker.db.DBService;
import scout.instat.clicker.model.recordingVideo.FileVideoUpload;
import scout.instat.clicker.preferences.QueryPreferences;
import standin.StandIn;

/**
 * What a recording run leaves for the upload: the records as RecordingVideoFPresenter stores them
 * (sport 0, track 10) and the files where the recorder writes them.
 */
public final class Recorded {

    public static final int MATCH = 5001;
    public static final int ABC = 10;

    private Recorded() {
    }

    /**
     * Sends the app's FTP uploads to the StandIn server, so files land in its FTP home.
     */
    public static void pointFtpAtStandIn(QueryPreferences preferences) {
        preferences.setFtpAddress(StandIn.HOST);
        preferences.setFtpUser(StandIn.FTP_USER);
        preferences.setFtpPassword(StandIn.FTP_PASSWORD);
    }

    /** One recorded segment of seconds length and size bytes; the file is left out when size is 0. */
    public static FileVideoUpload segment(int half, String fileName, int seconds, int size,
                                          boolean lastInHalf, boolean lastInMatch) throws IOException {
        FileVideoUpload file = new FileVideoUpload();
        // The id is the hash of the key fields, for example "05001110out000000H.ts" for half 1.
        // The same arguments therefore give the same id, and stored can find the record again.
        file.setId(("0" + MATCH + half + ABC + fileName).hashCode());
        file.setSportTypeId("0");
        file.setMatchId("" + MATCH);
        file.setHalf("" + half);
        file.setAbc("" + ABC);
        file.setFromTS(0);
        file.setToTS(seconds);
        file.setSizeFile(size);
        file.setFileName(fileName);
        file.setLastFileInHalf(lastInHalf);
        file.setLastFileInMatch(lastInMatch);
        // For match 5001, half 1 and ABC 10 this gives /video/5001/raw/1/010, the folder the
        // upload test looks in under the FTP home.
        file.setPathFileNameFTP("/video/" + MATCH + "/raw/" + half + "/0" + ABC);
        file.setQualityVideo("720");
        store(file);
        if (size > 0) {
            localFile(file).getParentFile().mkdirs();
            Files.write(localFile(file).toPath(), new byte[size]);
        }
        return file;
    }

    public static void store(FileVideoUpload file) {
        new DBService().setOrUpdate(file).subscribe();
    }

    public static File localFile(FileVideoUpload file) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                file.getMatchId() + "_" + file.getHalf() + "_" + file.getFileName());
    }

    public static FileVideoUpload stored(FileVideoUpload file) {
        DBService db = new DBService();
        return db.getCopyObjectRealm(db.getObjectByParamInt(FileVideoUpload.class, "id", file.getId()).toBlocking().first());
    }

    /** The text of the upload service's notification, or null when none is shown. */
    public static String notificationText() {
        NotificationManager manager = (NotificationManager) App.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
        // Gives null when no notification exists. Otherwise it gives the "android.text" extra of
        // the first notification, turned into a String by concatenation.
        return shadowOf(manager).getAllNotifications().isEmpty() ? null
                : "" + shadowOf(manager).getAllNotifications().get(0).extras.getCharSequence("android.text");
    }
}
