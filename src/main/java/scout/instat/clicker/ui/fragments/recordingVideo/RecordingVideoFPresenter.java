/*
 * Drives a screen that records a match as numbered .ts episode files and queues each file for
 * upload. saveFileForUpload turns the current episode into a FileVideoUpload record keyed by
 * match, half, abc and file name, saves it and asks the view to start the upload service. A
 * CountDownTimer tracks elapsed seconds, and pause and stop copy the covered span into
 * fromTS/toTS, which the next save can store. Upload progress and connection errors arrive through
 * EventBus, so the constructor registers and onDestroy unregisters. Separate queries flag the last
 * stored record of a half or match.
 */
package scout.instat.clicker.ui.fragments.recordingVideo;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.Log;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

import rx.Observable;

import scout.instat.clicker.base.mvp.BasePresenterSingleRequests;
import scout.instat.clicker.common.Constants;
import scout.instat.clicker.eventBusMessage.ErrorConnect;
import scout.instat.clicker.eventBusMessage.ProgressUploadVideo;
import scout.instat.clicker.helper.DiskUtils;
import scout.instat.clicker.model.MatchModel;
import scout.instat.clicker.model.recordingVideo.FileVideoUpload;
import scout.instat.clicker.model.recordingVideo.WayVideoResponse;

public class RecordingVideoFPresenter extends BasePresenterSingleRequests<RecordingVideoFView> {

    /**
     * Threshold compared with DiskUtils.freeSpace(true), in that helper's unit; below it
     * saveFileForUpload halts recording and isMemoryOK refuses to start.
     */
    private final int LIMIT_MEMORY = 60;

    private boolean isRecording;
    private int matchId;
    /**
     * Episode number that getFileName pads into the file name; setNextCurrentEpisode advances it.
     */
    private int currentEpisode = 0;
    private int abc = 1;
    private int sportTypeId = 0;
    private int half = 0;
    /**
     * Raw speed from the last progress event, kept without the divide by 1000 used for display.
     */
    private float lastSpeed = 0;
    /**
     * Range of the last timed span in seconds, written by pauseTimer and stopTimer and copied into
     * a record only when saveFileForUpload gets isRangeTs true.
     */
    private long fromTS;
    private long toTS;
    private MatchModel matchModel;
    /**
     * Copied into every record saveFileForUpload creates, so set these before saving the final
     * file.
     */
    private boolean isLastFileInHalf = false;
    private boolean isLastFileInMatch = false;
    private CountDownTimer periodTimer;
    /**
     * Seconds on the clock including the resume offset, updated each tick and zeroed by start,
     * pause, stop and finish.
     */
    private long currentTime;
    /**
     * Offset in seconds added to each tick, so a timer restarted after pauseTimer continues from
     * where it stopped; stopTimer clears it.
     */
    private long startTimerFromSecond;
    private int levelBattery;
    /**
     * Starts true; while true, getFileName adds the H suffix.
     */
    private boolean isHeaderFile = true;

    public MatchModel getMatchModel() {
        return matchModel;
    }

    /**
     * Registers with EventBus here, so onDestroy must unregister; the view first shows half 0.
     */
    public RecordingVideoFPresenter(MatchModel matchModel) {

        this.matchModel = matchModel;
        this.matchId = matchModel.getIdMatch();
        this.abc = matchModel.getAbc();
        EventBus.getDefault().register(this);
        getViewState().showHalf(half);
        Log.d("testing-tag", "MATCH_ID_REC" + matchId);
    }

    /**
     * Loads the records for the current match, half and abc and passes a copied list to
     * updateLastFile; the flag lands on whichever record the query lists last.
     */
    public void getForUpdateLastFile() {
        getDbService().getAllByParam3Param(FileVideoUpload.class, "matchId", "" + matchId, "half", "" + half, "abc", "" + abc)
                .subscribe(results -> updateLastFile(getDbService().getCopyListRealm(results)));

    }

    /**
     * Same query as getForUpdateLastFile, but the last record also gets the match-end flag.
     */
    public void getForUpdateLastFileMatch() {
        getDbService().getAllByParam3Param(FileVideoUpload.class, "matchId", "" + matchId, "half", "" + half, "abc", "" + abc)
                .subscribe(results -> updateLastFileMatch(getDbService().getCopyListRealm(results)));

    }

    /**
     * Returns true only for a level below 10 that differs from the stored one. Every reading is
     * stored. For example, with 50 stored, a reading of 8 returns true and stores 8, so a second
     * reading of 8 returns false.
     */
    public boolean isShowBatteryLevel(int level) {
        if (levelBattery != level && level < 10) {
            levelBattery = level;
            return true;
        } else {
            levelBattery = level;
            return false;
        }
    }

    /**
     * An empty list does nothing; otherwise the last record is flagged, written back and the
     * upload service started.
     */
    private void updateLastFile(List<FileVideoUpload> list) {
        if (list.size() > 0) {
            int lastIndexList = list.size() - 1;
            FileVideoUpload fileVideoUpload = list.get(lastIndexList);
            fileVideoUpload.setLastFileInHalf(true);
            getDbService().setOrUpdate(fileVideoUpload).subscribe();
            getViewState().startUploadService();

        }
    }

    private void updateLastFileMatch(List<FileVideoUpload> list) {
        if (list.size() > 0) {
            int lastIndexList = list.size() - 1;
            FileVideoUpload fileVideoUpload = list.get(lastIndexList);
            fileVideoUpload.setLastFileInHalf(true);
            fileVideoUpload.setLastFileInMatch(true);
            getDbService().setOrUpdate(fileVideoUpload).subscribe();
            getViewState().startUploadService();
        }
    }

    public int getCurrentEpisode() {
        return currentEpisode;
    }

    public boolean isLastFileInHalf() {
        return isLastFileInHalf;
    }

    public void setLastFileInHalf(boolean lastFileInHalf) {
        isLastFileInHalf = lastFileInHalf;
    }

    public void setLastFileInMatch(boolean lastFileInMatch) {
        isLastFileInMatch = lastFileInMatch;
    }

    public boolean isRecording() {
        return isRecording;
    }

    public void setRecording(boolean recording) {
        isRecording = recording;
    }

    public int getMatchId() {
        return matchId;
    }

    public int getHalf() {
        return half;
    }


    /**
     * Builds and saves the record for the file named by currentEpisode and isHeaderFile at the
     * moment of the call, then starts the upload service.
     */
    public void saveFileForUpload(long sizeFile, boolean isRangeTs) {

        Log.d("testing-tag", "MATCH_ID" + matchId);

        FileVideoUpload fileVideoUpload = new FileVideoUpload();
        // The id is the String hash of the fields joined without separators: sport 0, match 123,
        // half 1, abc 1 and out000005H.ts hash "012311out000005H.ts", so saving the same file
        // again gives the same id.
        int id = (sportTypeId + "" + matchId + "" + half + "" + abc + getFileName()).hashCode();
        fileVideoUpload.setId(id);
        fileVideoUpload.setSportTypeId(sportTypeId + "");
        fileVideoUpload.setMatchId(matchId + "");
        fileVideoUpload.setHalf(half + "");
        fileVideoUpload.setAbc(abc + "");
        // Without isRangeTs the record keeps its default range; the long values are narrowed to
        // int.
        if (isRangeTs) {
            fileVideoUpload.setFromTS((int) fromTS);
            fileVideoUpload.setToTS((int) toTS);
        }
        fileVideoUpload.setSizeFile(sizeFile);
        fileVideoUpload.setFileName(getFileName());
        fileVideoUpload.setLastFileInHalf(isLastFileInHalf);
        fileVideoUpload.setLastFileInMatch(isLastFileInMatch);
        String abcPath = "";

        // Zero-pads abc to three digits: 7 gives /007, 42 gives /042, and 123 is used as is.
        if ((abc + "").length() == 1) {
            abcPath = "/00" + abc;
        } else if ((abc + "").length() == 2) {
            abcPath = "/0" + abc;
        } else {
            abcPath = "/" + abc;
        }

        // Example: sport 1, match 123, half 2, abc 7 gives /video/10000123/raw/2/007.
        fileVideoUpload.setPathFileNameFTP("/video/" + ((sportTypeId * 10000000) + matchId) + "/raw/" + String.valueOf(half) + abcPath);

        // Preference 2 selects 1080; every other value falls back to 720.
        if (getQueryPreferences().getQualityVideo() == 2) {
            fileVideoUpload.setQualityVideo("1080");
        } else {
            fileVideoUpload.setQualityVideo("720");
        }

        getDbService().setOrUpdate(fileVideoUpload).subscribe();
        getViewState().startUploadService();

        // Checked only after saving and only while recording; low space shows the dialog and asks
        // the view to pause at once.
        if (isRecording()) {
            if (DiskUtils.freeSpace(true) < LIMIT_MEMORY) {
                getViewState().showMemoryErrorDialog();
                getViewState().emergencyPause();
            }
        }


    }

    /**
     * When not recording, low space shows the dialog and returns false; while recording it returns
     * true, since saveFileForUpload runs the check in that case.
     */
    public boolean isMemoryOK() {
        if (!isRecording()) {
            if (DiskUtils.freeSpace(true) < LIMIT_MEMORY) {
                getViewState().showMemoryErrorDialog();
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    public void setCurrentEpisode(int currentEpisode) {
        this.currentEpisode = currentEpisode;
    }

    public void setNextCurrentEpisode() {
        currentEpisode++;
    }

    /**
     * Pads the episode to six digits: 5 with the header flag gives out000005H.ts and 42 without
     * gives out000042.ts; five or more digits get one leading 0, so 123456 gives out0123456.ts.
     */
    public String getFileName() {
        String addSuffix = "";
        if (isHeaderFile) {
            addSuffix = "H";
        }
        if (("" + currentEpisode).length() == 1) {
            return "out00000" + currentEpisode + addSuffix + ".ts";
        } else if (("" + currentEpisode).length() == 2) {
            return "out0000" + currentEpisode + addSuffix + ".ts";
        } else if (("" + currentEpisode).length() == 3) {
            return "out000" + currentEpisode + addSuffix + ".ts";
        } else if ((currentEpisode + "").length() == 4) {
            return "out00" + currentEpisode + addSuffix + ".ts";
        } else {
            return "out0" + currentEpisode + addSuffix + ".ts";
        }
    }

    public void setHeaderFile(boolean headerFile) {
        isHeaderFile = headerFile;
    }

    public boolean isHeaderFile() {
        return isHeaderFile;
    }

    /**
     * Also stops the timer, which copies the running span into fromTS/toTS and resets the clock.
     */
    public void setHalf(int half) {
        this.half = half;
        getViewState().showHalf(half);
        stopTimer();
    }

    /**
     * Cycles through 0 to 5, so 5 wraps to 0; unlike setHalf it leaves the timer running.
     */
    public void setNextHalf() {
        half++;
        if (half == 6) {
            half = 0;
        }
        getViewState().showHalf(half);
    }

    /**
     * Only notifies the view; half is unchanged.
     */
    public void setStartNextHalf() {
        getViewState().showStartHalf(half);
    }


    private Observable<Response<WayVideoResponse>> getModelWayVideo(FileVideoUpload entity) {
        return getServiceTvInstatfootball()
                .getWayVideo(entity.getSportTypeId(), entity.getMatchId(), entity.getHalf(), entity.getAbc());
    }

    /**
     * Delivered on the main thread; speed is divided by 1000 for display, so 2500 shows as 2.5
     * while lastSpeed keeps 2500.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAction(ProgressUploadVideo message) {
        getViewState().showProgressUpload(message.getProgress());
        float mbsSpeed = (message.getSpeed()) / 1000f;
        getViewState().showSpeedUpload(mbsSpeed);
        lastSpeed = message.getSpeed();
    }

    /**
     * Shows the event's string id in red.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAction(ErrorConnect message) {
        getViewState().showErrorConnect(message.getIdString(), Color.RED);

    }


    /**
     * Creates the timer on first use; each start counts the full period again, and onTick adds
     * startTimerFromSecond, so after pauseTimer the clock resumes instead of restarting.
     */
    public void startTimer() {
        currentTime = 0;
        if (periodTimer == null)
            setupCountDownTimer();
        periodTimer.start();
        getViewState().showToolsRec(true);
    }

    /**
     * Copies startTimerFromSecond..currentTime into fromTS/toTS, then clears both so the next
     * start shows zero.
     */
    public void stopTimer() {
        fromTS = startTimerFromSecond;
        toTS = currentTime;
        currentTime = 0;
        startTimerFromSecond = 0;
        if (periodTimer != null)
            periodTimer.cancel();


    }

    /**
     * Like stopTimer but keeps the position: run 30 s and pause gives fromTS 0, toTS 30 and offset
     * 30; run 20 s more and pause gives fromTS 30, toTS 50.
     */
    public void pauseTimer() {
        fromTS = startTimerFromSecond;
        toTS = currentTime;
        startTimerFromSecond = currentTime;
        currentTime = 0;
        if (periodTimer != null)
            periodTimer.cancel();
    }

    public void setupCountDownTimer() {

        // Ticks once a second for Constants.PERIOD_TIME milliseconds.
        periodTimer = new CountDownTimer(Constants.PERIOD_TIME, 1000) {
            public void onTick(long millisUntilFinished) {

                // Elapsed milliseconds since this start, before the offset is added.
                long progress = Constants.PERIOD_TIME - millisUntilFinished;
                progress = progress + TimeUnit.SECONDS.toMillis(startTimerFromSecond);
                // Minutes are those within the hour. For example, 3725 s displays as "01:02:05".
                String currentTimeString = String.format("%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(progress),
                        TimeUnit.MILLISECONDS.toMinutes(progress) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(progress)),
                        TimeUnit.MILLISECONDS.toSeconds(progress) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(progress)));
                // Absolute seconds including the offset; pauseTimer and stopTimer read this value.
                currentTime = TimeUnit.MILLISECONDS.toSeconds(progress);
                getViewState().setCurrentTime(currentTimeString);

            }

            // When the period runs out, currentTime is cleared and the clock shows 00:00.
            public void onFinish() {
                currentTime = 0;
                getViewState().setCurrentTime("00:00");
            }
        };

    }


    /**
     * Skipped when matchId is 0; queries every record of the match whatever its half or abc.
     */
    private void getLastFileSetEndFile() {
        if (getMatchId() != 0) {
            getDbService().getAllByParamString(FileVideoUpload.class, "matchId", "" + getMatchId())
                    .subscribe(result -> setEndMatch(getDbService().getCopyListRealm(result)));
        }
    }

    /**
     * Flags the record the query returns last as half end and match end; unlike
     * updateLastFileMatch it doesn't start the upload service.
     */
    private void setEndMatch(List<FileVideoUpload> files) {
        if (files.size() == 0) return;
        FileVideoUpload fileModelDB = files.get(files.size() - 1);
        if (fileModelDB != null) {
            fileModelDB.setLastFileInHalf(true);
            fileModelDB.setLastFileInMatch(true);
            getDbService().setOrUpdate(fileModelDB).subscribe();
        }
    }


    /**
     * Unregisters from EventBus, stops the timer to close the open span, then marks the match's
     * last record as its end.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        stopTimer();
        getLastFileSetEndFile();

    }
}
