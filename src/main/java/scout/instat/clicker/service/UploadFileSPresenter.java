/*
 * Uploads recorded match video segments, each stored as a FileVideoUpload record, and then has the
 * server merge them. Records not yet done go out one at a time: a getWayVideo request, then an
 * FtpTask. When the last segment of a half is uploaded, a server merge is started, and a
 * five-second Timer polls its state by guid until no started, unfinished merge remains. The record
 * flags isDone, isStartMarg and isDoneMarg, saved through the database service, carry progress
 * between these steps, so startUploadFiles can resume from either stage. Results reach the user
 * through the view, EventBus posts, an e-mail request to the sellers service and log entries.
 */
package scout.instat.clicker.service;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.net.io.CopyStreamAdapter;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;

import scout.instat.clicker.R;
import scout.instat.clicker.app.App;
import scout.instat.clicker.base.mvp.BasePresenterMultiRequestsService;
import scout.instat.clicker.eventBusMessage.ErrorConnect;
import scout.instat.clicker.eventBusMessage.ProgressUploadVideo;
import scout.instat.clicker.eventBusMessage.UpdateAdapter;
import scout.instat.clicker.model.ResponseDefault;
import scout.instat.clicker.model.recordingVideo.FileVideoUpload;
import scout.instat.clicker.model.recordingVideo.ResponseMarginVideo;
import scout.instat.clicker.model.recordingVideo.ResponseMarginVideoState;
import scout.instat.clicker.model.recordingVideo.WayVideoResponse;

public class UploadFileSPresenter extends BasePresenterMultiRequestsService {

    /**
     * MESSAGE_UPLOAD_COMPLETE is also a marker: sentMessage compares the outgoing text with it to
     * decide whether to flag the record as sent, so editing this text changes both the e-mail and
     * that check.
     */
    private static String MESSAGE_UPLOAD_COMPLETE = "Загрузка завершена!";
    private static String MESSAGE_UPLOAD_INTERRUPTED = "Загрузка прервана";
    private CopyStreamAdapter streamListener;
    private UploadFileView uploadFileView;
    /**
     * Non-null while an FTP upload runs. startCheckUpload starts nothing while it is set, and
     * uploadDone and onDestroy clear it, so at most one task started here runs at a time.
     */
    private FtpTask myTask;
    /**
     * The single merge-polling timer, or null when none is scheduled; only setupTimerCheckMarg
     * creates it and only cancelTimerCheckMarg clears it.
     */
    private Timer margTimer;
    private static String MESSAGE_FILE_NOT_FOUND = "Не найден файл для выгрузки";

    /**
     * Every callback below calls uploadFileView, which stays set until onDestroy clears it.
     */
    public UploadFileSPresenter(UploadFileView uploadFileView) {
        super();
        this.uploadFileView = uploadFileView;
        onStart();
    }
    /**
     * Rebuilds the local name as matchId_half_fileName in the public Movies directory; for
     * example, match 123, half 1 and file seg.mp4 give 123_1_seg.mp4. It returns false when
     * nothing was deleted, and the caller ignores that result.
     */
    private boolean removeFile(FileVideoUpload fileVideoUpload){
        String directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toString();
        String name_delete_file = fileVideoUpload.getMatchId() + "_" + fileVideoUpload.getHalf() + "_" + fileVideoUpload.getFileName();
        File file = new File(directory,name_delete_file);
        return file.delete();
    }

    /**
     * Runs after an FTP upload reports success. The record is marked done and saved before the
     * not-done query below, so that query skips it and returns the next pending segment instead of
     * the same one again.
     */
    private void checkFileVideoUpload(FileVideoUpload fileVideoUpload) {

        fileVideoUpload.setDone(true);
        getDbService().setOrUpdate(fileVideoUpload).subscribe();
        removeFile(fileVideoUpload);
        // Posts progress 100 with -1 as the second value, the same pair
        // checkLastFileMatchForProgress posts at full progress.
        EventBus.getDefault().post(new ProgressUploadVideo(100, -1));
        // Chains the uploads: each finished segment queries what is still not done and hands the
        // list to startCheckUpload, which starts the next one.
        getDbService().getAllByParamBoolean(FileVideoUpload.class,"isDone",false)
                .subscribe(fileVideoUploadRealmResults -> startCheckUpload(getDbService().getCopyListRealm(fileVideoUploadRealmResults)));
        // Only the final segment of a half triggers the server merge; earlier segments just
        // advance the chain.
        if (fileVideoUpload.isLastFileInHalf()) {
            ftpMergeSegmentsAsync(fileVideoUpload);
            sentLogs(false, "CheckFileVideoUpload "+getQueryPreferences().getUserLogin(), fileVideoUpload.toString());
        }

    }

    /**
     * The merge request takes the record's sport, match, half, abc and quality, plus two fixed
     * arguments passed as they stand.
     */
    private Observable<Response<ResponseMarginVideo>> getModelMergeSegmentsAsync(FileVideoUpload fileVideoUpload) {

        return getServiceTvInstatfootball().ftpMergeSegmentsAsync(
                fileVideoUpload.getSportTypeId(),// спорт
                fileVideoUpload.getMatchId(),//id - матча
                fileVideoUpload.getHalf(),//тайм матча
                fileVideoUpload.getAbc(),
                fileVideoUpload.getQualityVideo(),
                "6107",
                true

        );
    }

    /**
     * Asks the server to start merging a half's segments. STARTED stores the guid and starts
     * polling. A fatal ERROR ends the record through failTransaction. A non-fatal ERROR waits and
     * calls this method again. Any other answer only logs and notifies.
     */
    public void ftpMergeSegmentsAsync(FileVideoUpload fileVideoUpload) {

        // Flags the view as busy. Every outcome below sets it back to false except the non-fatal
        // retry, which calls this method again and so sets it once more.
        uploadFileView.setStartMargin(true);

        Log.d("testing-tag","Start Margin " + (fileVideoUpload.getMatchId() + "__" + fileVideoUpload.getHalf()));

        // Requests for a record are subscribed under its id, so this clears whatever the base
        // class still holds under that key before a new request goes out.
        unSubscribeById(""+fileVideoUpload.getId());

        Observer<Response<ResponseMarginVideo>> observer = new Observer<Response<ResponseMarginVideo>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                uploadFileView.setStartMargin(false);
                uploadFileView.notificationShow(MESSAGE_UPLOAD_INTERRUPTED);
                sentLogs(true, "SystemError. "+getQueryPreferences().getUserLogin()+": Merge Streamer/MergeSegmentsAsyncState", e.getMessage());
            }

            @Override
            public void onNext(Response<ResponseMarginVideo> responseMarginVideoResponse) {
                // Saving the guid and isStartMarg=true puts the record into the timer's query.
                // ftpMergeSegmentsState then polls with that guid until isDoneMarg becomes true.
                if (responseMarginVideoResponse.body() != null && responseMarginVideoResponse.body().getResult().equals("STARTED")) {
                    fileVideoUpload.setStartMarg(true);
                    fileVideoUpload.setGuid(responseMarginVideoResponse.body().getGuid());
                    getDbService().setOrUpdate(fileVideoUpload).subscribe();
                    setupTimerCheckMarg();
                    EventBus.getDefault().post(new UpdateAdapter());
                    uploadFileView.setStartMargin(false);

                    sentLogs(false,"Success. "+getQueryPreferences().getUserLogin()+": Merge Streamer/MergeSegmentsAsyncState STARTED", fileVideoUpload.toString());

                } else if (responseMarginVideoResponse.body() != null && responseMarginVideoResponse.body().getResult().equals("ERROR")) {
                    // A fatal error still sets isStartMarg, so the resume query in
                    // startUploadFiles, which needs isStartMarg false, never restarts this merge.
                    // failTransaction then sets isDoneMarg, which takes the record out of polling.
                    if (responseMarginVideoResponse.body().isFatalError()) {
                        sentLogs(true, "Error. "+getQueryPreferences().getUserLogin() + ": Merge Streamer/MergeSegmentsAndroidAsync", fileVideoUpload.toStringWithError(responseMarginVideoResponse.body().getMessage()));
                        fileVideoUpload.setStartMarg(true);
                        fileVideoUpload.setGuid(responseMarginVideoResponse.body().getGuid());
                        getDbService().setOrUpdate(fileVideoUpload).subscribe();
                        // Reloads the saved record by id so failTransaction works on a fresh copy
                        // rather than this observer's captured object.
                        getDbService().getObjectByParamInt(FileVideoUpload.class, "id",fileVideoUpload.getId())
                                .subscribe(realmResults -> {
                                    failTransaction(getDbService().getCopyObjectRealm(realmResults), MESSAGE_UPLOAD_INTERRUPTED, responseMarginVideoResponse.body().getMessage());
                                });
                        uploadFileView.setStartMargin(false);
                    } else {
                        // повторяем запрос

                        try {
                            // Blocks the callback thread for three seconds, then issues the same
                            // request again. It repeats as long as the server answers with a
                            // non-fatal ERROR.
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        ftpMergeSegmentsAsync(fileVideoUpload);
                        sentLogs(false,""+getQueryPreferences().getUserLogin()+": Request Merge Streamer/MergeSegmentsAndroidAsync called again", fileVideoUpload.toStringWithError(responseMarginVideoResponse.body().getMessage()));

                    }
                } else {
                    // A null body or an unexpected result leaves isStartMarg false. The record
                    // therefore stays eligible for the merge restart that startUploadFiles
                    // performs.
                    sentLogs(true, "Error. "+getQueryPreferences().getUserLogin()+": Merge Streamer/MergeSegmentsAndroidAsync EMPTY_BODY_RESPONSE", fileVideoUpload.toStringWithError("Start of transformation is failed"));

                    uploadFileView.setStartMargin(false);
                    uploadFileView.notificationShow(MESSAGE_UPLOAD_INTERRUPTED);

                }

                if (responseMarginVideoResponse.body() != null) {
                    Log.d("testing-tag", "MATCH_STARTUPLOAD " + responseMarginVideoResponse.body().getResult());
                }

            }
        };
        subscribe(""+fileVideoUpload.getId(), getModelMergeSegmentsAsync(fileVideoUpload), observer);
    }

    /**
     * Uses only the guid, so this is valid only after ftpMergeSegmentsAsync has saved a STARTED
     * answer for the record.
     */
    private Observable<Response<ResponseMarginVideoState>> getModelMergeSegmentsState(FileVideoUpload fileVideoUpload) {
        return getServiceTvInstatfootball().ftpMergeSegmentsAsyncState(
                fileVideoUpload.getGuid()
        );
    }

    /**
     * Polls one record's merge state and is called on each timer tick for every matching record.
     * Only terminal states write the record; ENCODING, UPLOADING and unrecognised states change
     * nothing, so the next tick asks again.
     */
    public void ftpMergeSegmentsState(FileVideoUpload fileVideoUpload) {
        unSubscribeById(""+fileVideoUpload.getId());

        Observer<Response<ResponseMarginVideoState>> observer = new Observer<Response<ResponseMarginVideoState>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A transport error leaves the record's flags unchanged, so the timer's query
                // still returns it and it is polled again on the next tick.
                e.printStackTrace();
                sentLogs(true, "SystemError. "+getQueryPreferences().getUserLogin()+": State Streamer/MergeSegmentsAsyncState", e.getMessage());

                uploadFileView.notificationShow(MESSAGE_UPLOAD_INTERRUPTED);
                Log.e("testing-tag", "ERROR " + e.toString());
            }

            @Override
            public void onNext(Response<ResponseMarginVideoState> responseMarginVideoState) {
                // DONE is compared exactly, while the other states are upper-cased first. A state
                // of "encoding" therefore matches ENCODING, but "done" matches no branch and the
                // record stays in polling.
                if (responseMarginVideoState.body() != null && responseMarginVideoState.body().getResult().equals("OK")) {
                    if (responseMarginVideoState.body().getState().equals("DONE")) {
                        // DONE with a non-empty URL is the only success path; the URL becomes the
                        // e-mail link and the record's videoUrl.
                        if (responseMarginVideoState.body().getVideoUrl() != null && !responseMarginVideoState.body().getVideoUrl().isEmpty()) {
                            Log.d("testing-tag", "MATCH_URL " + responseMarginVideoState.body().getVideoUrl());

                            fileVideoUpload.setVideoUrl(responseMarginVideoState.body().getVideoUrl());
                            sentLogs(false,"Success."+getQueryPreferences().getUserLogin()+": State Streamer/MergeSegmentsAsyncState DONE", fileVideoUpload.toString());

                            getDbService().getObjectByParamInt(FileVideoUpload.class, "id",fileVideoUpload.getId())
                                    .subscribe(realmResults -> {
                                        checkLastFileMatch(getDbService().getCopyObjectRealm(realmResults), responseMarginVideoState.body().getVideoUrl());
                                    });


                        } else if (responseMarginVideoState.body().getMessage() != null && !responseMarginVideoState.body().getMessage().isEmpty()) {
                            // DONE without a URL but with a message counts as a failure. That
                            // message serves both as the text shown to the user and as the stored
                            // error.
                            sentLogs(true, "Error. "+getQueryPreferences().getUserLogin()+": State Streamer/MergeSegmentsAsyncState STATE", fileVideoUpload.toStringWithError(responseMarginVideoState.body().getMessage()));

                            getDbService().getObjectByParamInt(FileVideoUpload.class, "id",fileVideoUpload.getId())
                                    .subscribe(realmResults -> {
                                        failTransaction(getDbService().getCopyObjectRealm(realmResults), responseMarginVideoState.body().getMessage(), responseMarginVideoState.body().getMessage());
                                    });
                        } else {
                            //EMPTY_STATE
                            sentLogs(true, "Error. "+getQueryPreferences().getUserLogin()+": State Streamer/MergeSegmentsAsyncState EMPTY_STATE", fileVideoUpload.toStringWithError("Transformation is failed"));
                            // DONE with neither a URL nor a message also fails, with a fixed
                            // stored error text.
                            getDbService().getObjectByParamInt(FileVideoUpload.class, "id",fileVideoUpload.getId())
                                    .subscribe(realmResults -> {
                                        failTransaction(getDbService().getCopyObjectRealm(realmResults), MESSAGE_UPLOAD_INTERRUPTED, "Transformation is failed");
                                    });
                        }
                    } else if (responseMarginVideoState.body().getState().toUpperCase().equals("ENCODING")) {
                        // всё хорошо, просто ждём

                    } else if (responseMarginVideoState.body().getState().toUpperCase().equals("ENCODE FAIL")) {
                        //ENCODE FAIL
                        sentLogs(true, "Error. "+getQueryPreferences().getUserLogin()+": State Streamer/MergeSegmentsAsyncState ENCODE_FAIL", fileVideoUpload.toStringWithError(responseMarginVideoState.body().getMessage()));

                        // ENCODE FAIL, UPLOAD FAIL, ERROR WHEN SAVING UPLOAD STATE and DOWNLOADING
                        // SAT FAIL all end the same way: failTransaction with the interrupted
                        // message for the user and the server message as the stored error.
                        getDbService().getObjectByParamInt(FileVideoUpload.class, "id",fileVideoUpload.getId())
                                .subscribe(realmResults -> {
                                    failTransaction(getDbService().getCopyObjectRealm(realmResults), MESSAGE_UPLOAD_INTERRUPTED, responseMarginVideoState.body().getMessage());
                                });

                    } else if (responseMarginVideoState.body().getState().toUpperCase().equals("UPLOAD FAIL")) {
                        //UPLOAD FAIL
                        sentLogs(true, "Error. "+getQueryPreferences().getUserLogin()+": State Streamer/MergeSegmentsAsyncState UPLOAD_FAIL", fileVideoUpload.toStringWithError(responseMarginVideoState.body().getMessage()));

                        getDbService().getObjectByParamInt(FileVideoUpload.class, "id",fileVideoUpload.getId())
                                .subscribe(realmResults -> {
                                    failTransaction(getDbService().getCopyObjectRealm(realmResults), MESSAGE_UPLOAD_INTERRUPTED, responseMarginVideoState.body().getMessage());
                                });

                    } else if (responseMarginVideoState.body().getState().toUpperCase().equals("ERROR WHEN SAVING UPLOAD STATE")) {
                        //ERROR WHEN SAVING UPLOAD STATE
                        sentLogs(true, "Error. "+getQueryPreferences().getUserLogin()+": State Streamer/MergeSegmentsAsyncState ERROR_WHEN_SAVING_UPLOAD_STATE", fileVideoUpload.toStringWithError(responseMarginVideoState.body().getMessage()));

                        getDbService().getObjectByParamInt(FileVideoUpload.class, "id",fileVideoUpload.getId())
                                .subscribe(realmResults -> {
                                    failTransaction(getDbService().getCopyObjectRealm(realmResults), MESSAGE_UPLOAD_INTERRUPTED, responseMarginVideoState.body().getMessage());
                                });

                    } else if (responseMarginVideoState.body().getState().toUpperCase().equals("DOWNLOADING SAT FAIL")) {
                        //DOWNLOADING SAT FAIL
                        sentLogs(true, "Error. "+getQueryPreferences().getUserLogin()+": State Streamer/MergeSegmentsAsyncState DOWNLOADING_SAT_FAIL", fileVideoUpload.toStringWithError(responseMarginVideoState.body().getMessage()));

                        getDbService().getObjectByParamInt(FileVideoUpload.class, "id",fileVideoUpload.getId())
                                .subscribe(realmResults -> {
                                    failTransaction(getDbService().getCopyObjectRealm(realmResults), MESSAGE_UPLOAD_INTERRUPTED, responseMarginVideoState.body().getMessage());
                                });

                    } else if (responseMarginVideoState.body().getState().toUpperCase().equals("UPLOADING")) {
                        // ничего не делаем, пусть там оно загружается
                    }

                } else {
                    // что-то пошло не так
                    sentLogs(true, "Error. "+getQueryPreferences().getUserLogin()+": State Streamer/MergeSegmentsAsyncState EMPTY_BODY_RESPONSE", fileVideoUpload.toStringWithError("Transformation is failed"));
                    // A non-OK or empty answer clears isStartMarg and isDoneMarg. This drops the
                    // record out of the polling query and makes startUploadFiles request a fresh
                    // merge for it.
                    upluadFail(fileVideoUpload, MESSAGE_UPLOAD_INTERRUPTED);
                }

                if (responseMarginVideoState.body() != null) {
                    Log.d("testing-tag", "STATUS " + responseMarginVideoState.body().getState());
                }

            }

        };

        subscribe(""+fileVideoUpload.getId(), getModelMergeSegmentsState(fileVideoUpload), observer);
    }

    /**
     * Resets the merge flags so the merge is started anew. The e-mail goes under id 0, which ties
     * it to no record.
     */
    private void upluadFail(FileVideoUpload fileVideoUpload, String text){
        fileVideoUpload.setStartMarg(false);
        fileVideoUpload.setDoneMarg(false);
        getDbService().setOrUpdate(fileVideoUpload).subscribe();
        uploadFileView.notificationShow(text);
        sentMessage(0, text, "");

        EventBus.getDefault().post(new UpdateAdapter());
    }

    /**
     * Synchronized on the presenter, the same lock as setupTimerCheckMarg and the timer tick. Only
     * the last file of a match notifies the user and sends an e-mail. Every failure stores error 1
     * and sets isDoneMarg=true, which removes the record from the polling query.
     */
    synchronized void failTransaction(FileVideoUpload fileVideoUpload, String msg, String errorMsg){

        if (fileVideoUpload.isLastFileInMatch()) {
            uploadFileView.notificationShow(msg);
            sentMessage(fileVideoUpload.getId(), msg, "");
        }

        fileVideoUpload.setErrorMessage(errorMsg);
        fileVideoUpload.setError(1);
        fileVideoUpload.setDoneMarg(true);

        getDbService().setOrUpdate(fileVideoUpload).subscribe();

        // Ensures a polling timer exists for any other records still merging; if none remain, the
        // first tick cancels it.
        setupTimerCheckMarg();


        EventBus.getDefault().post(new UpdateAdapter());
    }

    /**
     * Success counterpart of failTransaction. The e-mail with the link goes for every record, but
     * the notification shows only for the last file of a match. It is sent under the record id, so
     * a successful send flags that record through checkIsSentMessage.
     */
    synchronized void checkLastFileMatch(FileVideoUpload fileVideoUpload, String link) {

        if (fileVideoUpload.isLastFileInMatch()) {
            uploadFileView.notificationShow(MESSAGE_UPLOAD_COMPLETE);
        }
        sentMessage(fileVideoUpload.getId(), MESSAGE_UPLOAD_COMPLETE, link);
        fileVideoUpload.setVideoUrl(link);
        fileVideoUpload.setDoneMarg(true);

        getDbService().setOrUpdate(fileVideoUpload).subscribe();
        setupTimerCheckMarg();


        EventBus.getDefault().post(new UpdateAdapter());

    }
    /**
     * Reports upload progress only for the last file of a match. totalBytes must be non-zero,
     * because the long division throws ArithmeticException on zero.
     */
    synchronized void checkLastFileMatchForProgress( FileVideoUpload fileVideoUpload,  int totalBytes, int bytesWritten) {

        if (fileVideoUpload.isLastFileInMatch()){
            // Widening to long keeps bytesWritten*100 from overflowing int. For example,
            // 30,000,000 bytes times 100 exceeds the int range, and 50 of 200 bytes gives 25.
            // Below 100 the second value is 1200 (20*60); at 100 it is -1.
            int progress_percent = (int) ((long) bytesWritten * 100 / totalBytes);
            if (progress_percent == 100) {
                EventBus.getDefault().post(new ProgressUploadVideo(progress_percent, -1));
            }else{
                EventBus.getDefault().post(new ProgressUploadVideo(progress_percent, (20 * 60)));
            }
        }

    }

    /**
     * Records that the completion e-mail went out; sentMessage calls it only after the sellers
     * service answers OK.
     */
    void checkIsSentMessage(FileVideoUpload fileVideoUpload){
        fileVideoUpload.setSentMessage(true);
        getDbService().setOrUpdate(fileVideoUpload).subscribe();
    }

    private synchronized void setupTimerCheckMarg() {
        // Only one polling timer exists at a time. Later callers reuse the running timer, and it
        // is recreated only after cancelTimerCheckMarg sets it back to null. A tick queries and
        // cancels under the same lock, so a caller never reuses a timer that is being cancelled.
        if (margTimer != null) return;
        margTimer = new Timer();
        // A delay of 0 and a period of 5000 ms make the first check run at once and the next ones
        // every five seconds on the Timer's own thread.
        margTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // проверяем, есть ли незагруженные видео и если да, то гоним их ниже
                synchronized (UploadFileSPresenter.this) {
                    // Selects records that are the last in their half, uploaded, merge-started and
                    // not yet merge-finished. Both the success path and every failure path set
                    // isDoneMarg, which is how a record leaves this set.
                    getDbService().getAllBy4ParamsBoolean(FileVideoUpload.class, "isLastFileInHalf", true, "isDone", true, "isStartMarg", true, "isDoneMarg", false)
                            .subscribe(fileVideoUploadRealmResults -> checkMargVideo(getDbService().getCopyListRealm(fileVideoUploadRealmResults)));
                }

            }
        }, 0, 5000);
    }

    /**
     * An empty result stops polling. The next setupTimerCheckMarg, called after a merge starts or
     * finishes, creates a new timer.
     */
    private void checkMargVideo(List<FileVideoUpload> fileVideoUploads) {
        if (fileVideoUploads.size() == 0) {
            cancelTimerCheckMarg();
        } else {
            for (FileVideoUpload fileVideoUpload : fileVideoUploads) {
                Log.d("testing-tag", "MATCH_CHECK " + fileVideoUpload.getAbc());
                ftpMergeSegmentsState(fileVideoUpload);
            }
        }
    }

    /**
     * cancel stops future ticks, and purge drops the cancelled task from the queue. Resetting the
     * field to null is what allows setupTimerCheckMarg to schedule a new timer.
     */
    public synchronized void cancelTimerCheckMarg() {
        if (margTimer != null) {
            margTimer.cancel();
            margTimer.purge();
            margTimer = null;
        }
    }
    /**
     * Resumes work from saved state. The first query restarts uploads of records not yet done. The
     * second query restarts merges for halves whose last segment is uploaded but whose merge never
     * started or was reset by upluadFail.
     */
    public void startUploadFiles(){
        getDbService().getAllByParamBoolean(FileVideoUpload.class,"isDone",false)
                .subscribe(fileVideoUploadRealmResults -> startCheckUpload(getDbService().getCopyListRealm(fileVideoUploadRealmResults)));
        getDbService().getAllBy3ParamsBoolean(FileVideoUpload.class,"isDone", true, "isLastFileInHalf", true, "isStartMarg", false)
                .subscribe(fileVideoUploadRealmResults -> startCheckStartMargin(getDbService().getCopyListRealm(fileVideoUploadRealmResults)));

    }
    /**
     * Only the first pending record is started here; the rest follow one by one through
     * checkFileVideoUpload. The timer is set up even when the list is empty, so any started merges
     * keep being polled.
     */
    private void startCheckUpload(List<FileVideoUpload> fileVideoUploads) {

        if (fileVideoUploads.size() > 0 && myTask == null) {
            getWayVideoForSave(fileVideoUploads.get(0));
        }
        setupTimerCheckMarg();

    }

    /**
     * Only the first matching half gets a merge request per call; any others stay eligible for a
     * later startUploadFiles.
     */
    private void startCheckStartMargin(List<FileVideoUpload> fileVideoUploads) {
        if (fileVideoUploads.size() > 0) {
            ftpMergeSegmentsAsync(fileVideoUploads.get(0));
            sentLogs(false,"StartCheckStartMargin. "+getQueryPreferences().getUserLogin(), fileVideoUploads.get(0).toString());
        }
    }

    /**
     * Asks the server for the video destination using the record's sport, match, half and abc.
     */
    private Observable<Response<WayVideoResponse>> getModelWayVideo(FileVideoUpload fileVideoUpload){
        return getServiceTvInstatfootball().getWayVideo(
                fileVideoUpload.getSportTypeId(),
                fileVideoUpload.getMatchId(),
                fileVideoUpload.getHalf(),
                fileVideoUpload.getAbc()

        );
    }

    /**
     * Starts the FTP upload of one record after the getWayVideo request answers. The response body
     * is not checked, so any answer, including an empty body, starts the FtpTask. Only a transport
     * error stops it.
     */
    public void getWayVideoForSave(FileVideoUpload fileVideoUpload){
        unSubscribeById(""+fileVideoUpload.getId());

        Observer<Response<WayVideoResponse>> observer = new Observer<Response<WayVideoResponse>>() {
            @Override
            public void onCompleted() { }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Told as a failed FTP upload is; the record stays not done for a later start.
                uploadFileView.notificationShow(MESSAGE_UPLOAD_INTERRUPTED);
                EventBus.getDefault().post(new ErrorConnect(R.string.error_empty_response));
            }

            @Override
            public void onNext(Response<WayVideoResponse> wayVideoResponseResponse) {
                if(wayVideoResponseResponse.body() != null){
                    if (wayVideoResponseResponse.body().getResult().equals("OK")) {

                    }
                }

                // uploadDone result codes: 1 is success and advances the chain, 0 notifies the
                // user and leaves the record pending, and 2 deletes the record.
                myTask = new FtpTask(fileVideoUpload, getQueryPreferences(), new FtpTask.ListenerFtpTask() {
                    @Override
                    public void uploadDone(int result) {
                        // Must be cleared before the success path runs, because startCheckUpload,
                        // reached through checkFileVideoUpload, starts the next segment only while
                        // myTask is null.
                        myTask = null;

                        if(result == 1){

                            getDbService().getObjectByParamInt(FileVideoUpload.class, "id", fileVideoUpload.getId())
                                    .subscribe(realmResults -> {
                                        checkFileVideoUpload(getDbService().getCopyObjectRealm(realmResults));
                                    });
                        }else if(result == 0){
                            uploadFileView.notificationShow(MESSAGE_UPLOAD_INTERRUPTED);

                            // отправить код в эв бас
                            EventBus.getDefault().post(new ErrorConnect(R.string.error_empty_response));

                        } else if (result == 2) {
                            // Result 2 removes the record from the database, so no later query
                            // retries it.
                            getDbService().deleteByParamInt(FileVideoUpload.class, "id", fileVideoUpload.getId())
                                    .subscribe();
                        }
                    }

                    @Override
                    public void uploadError(String errorMessage) {
                        // Only logs; the upload outcome itself is handled in uploadDone.
                        sentLogs(true,"FTP error. "+getQueryPreferences().getUserLogin(), errorMessage);
                    }
                });
                myTask.execute();
                // загружаем на сервер файл

            }
        };
        subscribe(""+fileVideoUpload.getId(), getModelWayVideo(fileVideoUpload), observer);

    }

    /**
     * Discards a whole half: every record with the same matchId and half is deleted, after the
     * user is notified and the message is sent under id 0.
     */
    private void removeDestroyPeriodMatch(FileVideoUpload fileVideoUpload, String message){
        uploadFileView.notificationShow(message);
        sentMessage(0, message, "");
        getDbService().deleteAllBy2ParamString(FileVideoUpload.class, "matchId", fileVideoUpload.getMatchId(), "half", fileVideoUpload.getHalf())
                .subscribe();
        EventBus.getDefault().post(new UpdateAdapter());
    }

    /**
     * Builds the multipart fields for the sellers e-mail call. A non-empty link is appended to the
     * message with a note about opening it; link must be non-null, since isEmpty is called on it.
     */
    private Observable<Response<ResponseDefault>> getModelSentMessage(String message, String link){
        LinkedHashMap<String, RequestBody> map = new LinkedHashMap<>();
        String text = "";
        if(!link.isEmpty()){
            text = message + " Открывать ссылку в любом браузере, кроме Chrome! Link: " + link;
        }else{
            text = message;
        }
        map.put("api", RequestBody.create(MediaType.parse("text/plain"), "send-email"));
        map.put("key", RequestBody.create(MediaType.parse("text/plain"), "YOUR_API_KEY"));
        map.put("senderId", RequestBody.create(MediaType.parse("text/plain"), "193916"));
        // The receiver comes from the stored sellersId preference, and the subject comes from a
        // string resource.
        map.put("receiverId", RequestBody.create(MediaType.parse("text/plain"), getQueryPreferences().getSellersId()));
        map.put("subject", RequestBody.create(MediaType.parse("text/plain"), App.getApp().getString(R.string.info_upload)));
        map.put("body", RequestBody.create(MediaType.parse("text/plain"), text));

        return getServiceSellersInstatfootball().sentMessage(map);
    }

    /**
     * Sends the e-mail and subscribes under the given id. Id 0 serves messages tied to no record,
     * so a new id-0 message clears a pending id-0 one. A record id shares the same key as that
     * record's upload and merge requests.
     */
    public void sentMessage(int id,String message, String link) {

        unSubscribeById(""+id);

        Observer<Response<ResponseDefault>> observer = new Observer<Response<ResponseDefault>>() {
            @Override
            public void onCompleted() { }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                sentLogs(true,"SystemError. "+getQueryPreferences().getUserLogin()+": SentMessage", e.getMessage());
            }

            @Override
            public void onNext(Response<ResponseDefault> messageResponseResponse) {
                // An empty body or a non-OK status is only logged. The record is never flagged as
                // sent, and nothing retries the send.
                if(messageResponseResponse.body() != null){
                    if (messageResponseResponse.body().getStatus().equals("OK")) {
                        // Only MESSAGE_UPLOAD_COMPLETE leads to marking the record as sent. Any
                        // other message is logged as sent.
                        if(message.equals(MESSAGE_UPLOAD_COMPLETE)){
                            sentLogs(false,"Success. "+getQueryPreferences().getUserLogin()+" had message", message);

                            // Reloads the record by id before flagging it; with id 0 this looks up
                            // id 0.
                            getDbService().getObjectByParamInt(FileVideoUpload.class, "id", id)
                                    .subscribe(realmResults -> {
                                        checkIsSentMessage(getDbService().getCopyObjectRealm(realmResults));
                                    });
                        }else{
                            sentLogs(false,"Success. "+getQueryPreferences().getUserLogin()+" had message", message);

                        }

                    } else {
                        sentLogs(true,"Error. "+getQueryPreferences().getUserLogin()+": Error sending message", "");

                    }
                }else{
                    sentLogs(true,"Error. "+getQueryPreferences().getUserLogin()+": Error sending message", "");

                }
            }
        };
        subscribe(""+id, getModelSentMessage(message, link), observer);
    }

    /**
     * Kills the running FTP task and clears the view and the polling timer after the base class
     * teardown. Callbacks arriving after this point find uploadFileView null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(myTask != null){
            myTask.killTask();
            myTask = null;
        }
        uploadFileView = null;
        cancelTimerCheckMarg();
    }
}
