package scout.instat.clicker.service;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;
import org.apache.commons.net.io.CopyStreamAdapter;
import org.greenrobot.eventbus.EventBus;

import scout.instat.clicker.eventBusMessage.ProgressUploadVideo;
import scout.instat.clicker.model.recordingVideo.FileVideoUpload;
import scout.instat.clicker.preferences.QueryPreferences;

/**
 * Sends one recorded file to the FTP server on its own thread. The local file is
 * Movies/matchId_half_fileName, the same name the recording screen writes; it goes into the
 * record's FTP folder under its file name. The listener is called on the main thread, and no
 * longer at all once the task is killed.
 */
public class FtpTask {

    /**
     * Standard FTP control port. The address comes from the preferences, but the port is always
     * this one.
     */
    private static final int FTP_PORT = 21;
    /**
     * In milliseconds: 15 s to open the control connection.
     */
    private static final int CONNECT_TIMEOUT = 15000;
    /**
     * 30 s without data on a control or data read before that read fails.
     */
    private static final int READ_TIMEOUT = 30000;
    /**
     * 64 * 1024 = 65536 bytes for the transfer buffer.
     */
    private static final int BUFFER_SIZE = 64 * 1024;

    private final FileVideoUpload fileVideoUpload;
    private final QueryPreferences queryPreferences;
    private final ListenerFtpTask listener;
    /**
     * Used by both the upload thread and the kill thread. Each locks on it before disconnecting.
     */
    private final FTPClient ftpClient = new FTPClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Volatile: killTask writes it on any thread, and the upload thread and the main-thread
     * callback read it.
     */
    private volatile boolean isKilled;
    /**
     * Set on the upload thread and closed from killTask. Volatile so the close sees the stream
     * once it is open.
     */
    private volatile InputStream inputStream;

    public FtpTask(FileVideoUpload fileVideoUpload, QueryPreferences queryPreferences, ListenerFtpTask listener) {
        this.fileVideoUpload = fileVideoUpload;
        this.queryPreferences = queryPreferences;
        this.listener = listener;
    }

    public void execute() {
        // Call once. A second call would run the same FTPClient on two threads.
        new Thread(this::upload, "FtpTask " + fileVideoUpload.getId()).start();
    }

    /**
     * Closing the local file stops the copy at its next read; the abort and the disconnect run on
     * a thread of their own, as the caller may be the main thread.
     */
    public void killTask() {
        isKilled = true;
        closeInput();
        new Thread(() -> {
            // Locked so this disconnect and the one in the finally of upload do not run at the
            // same time.
            synchronized (ftpClient) {
                if (ftpClient.isConnected()) {
                    try {
                        ftpClient.abort();
                    } catch (IOException | RuntimeException e) {
                        e.printStackTrace();
                    }
                }
                disconnect();
            }
        }, "FtpTask kill " + fileVideoUpload.getId()).start();
    }

    private void upload() {
        // A task killed before its thread starts does nothing and reports nothing.
        if (isKilled) {
            return;
        }
        // Example: match 123, half 2 and file a.mp4 give Movies/123_2_a.mp4.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                fileVideoUpload.getMatchId() + "_" + fileVideoUpload.getHalf() + "_" + fileVideoUpload.getFileName());
        if (!file.isFile()) {
            // Result 2 covers a missing file and a folder. The return comes before the try, so
            // nothing is connected or closed.
            finish(2, null);
            return;
        }
        try {
            // Timeouts are set before connect so they apply to the sockets it opens.
            ftpClient.setConnectTimeout(CONNECT_TIMEOUT);
            ftpClient.setDefaultTimeout(READ_TIMEOUT);
            ftpClient.setDataTimeout(Duration.ofMillis(READ_TIMEOUT));
            ftpClient.connect(queryPreferences.getFtpAddress(), FTP_PORT);
            // connect can return with a refusing greeting. Throwing turns that into result 0
            // through the catch.
            if (!FTPReply.isPositiveCompletion(ftpClient.getReplyCode())) {
                throw new IOException("Connection refused: " + reply());
            }
            if (!ftpClient.login(queryPreferences.getFtpUser(), queryPreferences.getFtpPassword())) {
                throw new IOException("Login failed: " + reply());
            }
            // Passive mode is reset by connect, so it is set afterwards.
            ftpClient.enterLocalPassiveMode();
            // Binary mode sends the video bytes unchanged, while ASCII mode could rewrite line
            // endings.
            if (!ftpClient.setFileType(FTP.BINARY_FILE_TYPE)) {
                throw new IOException("Binary mode refused: " + reply());
            }
            openFolder(fileVideoUpload.getPathFileNameFTP());

            ftpClient.setBufferSize(BUFFER_SIZE);
            // Progress is measured against the size the file has at this moment.
            ftpClient.setCopyStreamListener(new ProgressListener(file.length()));
            inputStream = new FileInputStream(file);
            // A kill between opening the file and this check has found no stream to close.
            if (isKilled) {
                return;
            }
            // A negative server reply makes storeFile return false instead of throwing.
            if (!ftpClient.storeFile(fileVideoUpload.getFileName(), inputStream)) {
                throw new IOException("Upload failed: " + reply());
            }
            // The result of logout is ignored because the file is already stored.
            ftpClient.logout();
            finish(1, null);
        } catch (IOException | RuntimeException e) {
            // A kill closes the stream and aborts the transfer, which shows up here as an
            // exception. It is not reported.
            if (!isKilled) {
                e.printStackTrace();
                finish(0, fileVideoUpload.toStringWithError(e.toString()));
            }
        } finally {
            // Runs on every exit from the try, including the return after a kill.
            closeInput();
            synchronized (ftpClient) {
                disconnect();
            }
        }
    }

    /**
     * Goes down the path folder by folder from the root, making each folder that is missing.
     */
    private void openFolder(String path) throws IOException {
        // Starting at the root makes the path absolute, whatever folder the login opened.
        if (!ftpClient.changeWorkingDirectory("/")) {
            throw new IOException("Cannot open /: " + reply());
        }
        // Leading, trailing and doubled slashes give empty parts, which are skipped. For example,
        // "/a//b/" visits a, then b.
        for (String folder : path.split("/")) {
            if (folder.isEmpty()) {
                continue;
            }
            if (!ftpClient.changeWorkingDirectory(folder)) {
                // The result of the make is not checked: another upload may have made the folder
                // in the meantime, and the change below tells whether it is there.
                ftpClient.makeDirectory(folder);
                if (!ftpClient.changeWorkingDirectory(folder)) {
                    throw new IOException("Cannot make " + folder + " in " + path + ": " + reply());
                }
            }
        }
    }

    private String reply() {
        // An absent reply becomes an empty string, so the messages never contain "null".
        String reply = ftpClient.getReplyString();
        return reply == null ? "" : reply.trim();
    }

    /**
     * An error message, when there is one, is given before the result.
     */
    private void finish(int result, String errorMessage) {
        // Posted so the listener always runs on the main thread. The kill check is made there, so
        // a kill after posting still silences it.
        mainHandler.post(() -> {
            if (isKilled) {
                return;
            }
            if (errorMessage != null) {
                listener.uploadError(errorMessage);
            }
            listener.uploadDone(result);
        });
    }

    private void closeInput() {
        // The field is read once into a local because another thread may change it.
        InputStream stream = inputStream;
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void disconnect() {
        if (ftpClient.isConnected()) {
            try {
                ftpClient.disconnect();
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts the percent of the file sent and the average speed since the start, each time the
     * percent changes. 100 is left to the presenter, which posts it once the file is marked done.
     */
    private static class ProgressListener extends CopyStreamAdapter {

        private final long sizeFile;
        private final long startTime = System.nanoTime();
        /**
         * Starts at -1 so that 0 percent is also posted.
         */
        private int lastPercent = -1;

        ProgressListener(long sizeFile) {
            this.sizeFile = sizeFile;
        }

        @Override
        public void bytesTransferred(long totalBytesTransferred, int bytesTransferred, long streamSize) {
            // An empty file would divide by zero, so it reports no progress.
            if (sizeFile <= 0) {
                return;
            }
            // Multiplying before dividing keeps whole percents. Example: 5,000,000 of 20,000,000
            // bytes gives 25.
            int percent = (int) (totalBytesTransferred * 100 / sizeFile);
            if (percent == lastPercent || percent >= 100) {
                return;
            }
            lastPercent = percent;
            // At least 1 ms, so an event right at the start does not divide by zero.
            long millis = Math.max(1, (System.nanoTime() - startTime) / 1000000);
            // Bytes per millisecond are kilobytes per second.
            EventBus.getDefault().post(new ProgressUploadVideo(percent, (int) (totalBytesTransferred / millis)));
        }
    }

    /**
     * uploadDone gives 1 when the file is sent, 2 when the local file is missing and 0 when the
     * connection or the transfer failed; a failure is first told through uploadError.
     */
    public interface ListenerFtpTask {

        void uploadDone(int result);

        void uploadError(String errorMessage);
    }
}
