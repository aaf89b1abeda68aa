/*
 * Runs the landscape screen that records a match: it shows the camera preview, starts, pauses and
 * resumes recording period by period, and passes each finished segment to the presenter for
 * upload. The Moxy presenter, built from the MatchModel in the navigation arguments, holds the
 * recording flag, the period and episode counters, the timer and the upload preferences. The
 * fragment reads and flips that state around each camera call, and the presenter drives the screen
 * back through the RecordingVideoFView methods (buttons per period, time, upload progress,
 * errors). Each segment that is closed is found in the public Movies folder under a name built
 * from match id and period, and its size is sent to saveFileForUpload. Zoom comes from held plus
 * and minus buttons that repeat every 20 ms and from pinch gestures, and a battery receiver that
 * lives between onResume and onPause warns about low charge or finishes the activity.
 */
package scout.instat.clicker.ui.fragments.recordingVideo;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import scout.instat.clicker.R;
import scout.instat.clicker.app.App;
import scout.instat.clicker.common.Constants;
import scout.instat.clicker.helper.MyAnimation;
import scout.instat.clicker.helper.NumberHelper;
import scout.instat.clicker.madia.AutoFitTextureView;
import scout.instat.clicker.madia.CameraVideoFragment;
import scout.instat.clicker.model.MatchModel;
import scout.instat.clicker.service.UploadFileService;
import scout.instat.clicker.ui.dialogs.ErrorDialog;
import scout.instat.clicker.ui.dialogs.InfoRecVideo;
import scout.instat.clicker.ui.fragments.afterRecordingVideo.AfterRecordingVideoFragment;

/**
 * The camera base class supplies startRecordingVideo, stopRecordingVideo, updatePreviewAndZoom,
 * setBlockZoomFingers, getFileName and showProgressBar used here, and calls onPinchZoom and
 * getTextureResource back.
 */
public class RecordingVideoFragment extends CameraVideoFragment implements RecordingVideoFView {
    /**
     * Bundle key under which newInstance stores the MatchModel and providePresenter reads it back.
     */
    public static final String EXTRA_PARAM = "extra_param";

    /**
     * Filled by the generated PresentersBinder, which calls providePresenter and assigns the
     * result here; views below are filled by butterKnifeBind in onCreateView.
     */
    @InjectPresenter RecordingVideoFPresenter presenter;
    @BindView(R.id.llTimePeriod) LinearLayout llTimePeriod;
    @BindView(R.id.progressBar) ProgressBar progressBar;
    @BindView(R.id.txtPercent) TextView txtPercent;
    @BindView(R.id.btnRec) Button btnRec;
    @BindView(R.id.btnStop) Button btnStop;
    @BindView(R.id.btnStopMatch) Button btnStopMatch;
    @BindView(R.id.fLProgressBar) RelativeLayout fLProgressBar;
    @BindView(R.id.preloaderImg) ImageView preloaderImg;
    @BindView(R.id.btnRecPause) Button btnRecPause;
    @BindView(R.id.imgRec) ImageView imgRec;
    @BindView(R.id.backImg) ImageView backImg;
    @BindView(R.id.txtTimePeriod) TextView txtTimePeriod;
    @BindView(R.id.llSetting) LinearLayout llSetting;

    @BindView(R.id.imgWifi) ImageView imgWifi;
    @BindView(R.id.imgQ1080) ImageView imgQ1080;

    @BindView(R.id.btnZoomPlus) ImageView btnZoomPlus;
    @BindView(R.id.btnZoomMinus) ImageView btnZoomMinus;
    @BindView(R.id.txtLevelZoom) TextView txtLevelZoom;
    @BindView(R.id.setting) ImageView setting;
    @BindView(R.id.txtSpeed) TextView txtSpeed;
    @BindView(R.id.txtOffLine) TextView txtOffLine;

    @BindView(R.id.mTextureView) AutoFitTextureView mTextureView;

    //region /*------------------------------------Zoom--------------------------------------------*/
    private Handler mHandlerZoomPlus = new Handler();//Для удержания
    private Handler mHandlerZoomMinus  = new Handler();//Для удержания
    private Runnable runnableZoomPlus;//Для удержания
    private Runnable runnableZoomMinus;//Для удержания
    /**
     * One decimal digit plus a literal "x"; the decimal separator follows the default locale,
     * which is why updateLevelZoom swaps a comma for a dot.
     */
    private DecimalFormat formatterTxtLevelZoom = new DecimalFormat("0.0x");

    /**
     * Both hide actions are kept as fields so the same instance can be removed and posted again,
     * restarting the hide delay on every new event.
     */
    private Runnable runnableTxtOffLine;
    private Runnable runnableTxtLevel;
    //endregion


    @ProvidePresenter RecordingVideoFPresenter providePresenter() {
        // Expects the arguments bundle set by newInstance; the MatchModel read here is the only
        // input the presenter is built from.
        MatchModel matchModel = getArguments().getParcelable(EXTRA_PARAM);
        return new RecordingVideoFPresenter(matchModel);
    }

    /**
     * Builds no fragment itself: it navigates the controller that owns the given view to the
     * recordingVideoFragment destination, and the navigation component creates the fragment with
     * this bundle as its arguments.
     */
    public static void newInstance(View view, MatchModel matchModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_PARAM, matchModel);
        Navigation.findNavController(view).navigate(R.id.recordingVideoFragment, bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recording_video, container, false);
        // Views must be bound before fillData and initBtn touch them.
        butterKnifeBind(view);
        fillData();
        // Locks the screen to landscape; onPause closes a running segment only when the current
        // orientation is landscape.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        //Чтобы на 2 концах несколько раз не запускалась анимация
        initRunnable();

        //Для удержания
        initBtn();

        return view;
    }

    /**
     * Builds the hide actions and both zoom loops once per view; each zoom loop posts its next
     * step in finally, so the chain continues even if a step throws and ends only when
     * stopRepeatingTask removes it.
     */
    private void initRunnable() {
        runnableTxtOffLine = () -> {
            new MyAnimation().toHideView(txtOffLine);
        };

        runnableTxtLevel = () -> {
            new MyAnimation().toHideView(txtLevelZoom);
        };

        runnableZoomPlus = new Runnable() {
            @Override
            public void run() {
                try {
                    // One zoom step per tick; with a 20 ms delay a held button gives roughly 50
                    // steps a second.
                    updateLevelZoom(true);
                } finally {
                    mHandlerZoomPlus.postDelayed(runnableZoomPlus, 20);
                }
            }
        };

        runnableZoomMinus = new Runnable() {
            @Override
            public void run() {
                try {
                    updateLevelZoom(false);
                } finally {
                    mHandlerZoomMinus.postDelayed(runnableZoomMinus, 20);
                }
            }
        };
    }

    /**
     * Runs the first step at once on the calling thread instead of waiting 20 ms; the runnable
     * then keeps reposting itself.
     */
    void startRepeatingZoomPlus() {
        runnableZoomPlus.run();
    }

    void startRepeatingZoomMinus() {
        runnableZoomMinus.run();
    }

    /**
     * Removes the next pending step of both loops, so releasing either button stops whichever loop
     * is running; with nothing pending it has no effect.
     */
    void stopRepeatingTask() {
        mHandlerZoomPlus.removeCallbacks(runnableZoomPlus);
        mHandlerZoomMinus.removeCallbacks(runnableZoomMinus);
    }

    private void initBtn() {
        //region /*-------------------------------Zoom------------------------------------------*/
        btnZoomPlus.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // DOWN starts the loop; UP, or a CANCEL such as a finger sliding off the view, stops it
            // and unblocks pinch zoom.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Pinch zoom is blocked before the loop starts, and the touch-up branch stops the
                // loop before unblocking it.
                setBlockZoomFingers(true);
                startRepeatingZoomPlus();
                // Consuming DOWN makes this view the target of the following MOVE, UP and CANCEL
                // events of the same gesture.
                return true;
            }

            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                stopRepeatingTask();
                setBlockZoomFingers(false);
                return true;
            }
            // MOVE and other actions are not consumed and leave the loop running.
            return false;
        }
    });

        btnZoomMinus.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Same DOWN, UP and CANCEL handling as the plus button, driving the minus loop
            // instead.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                setBlockZoomFingers(true);
                startRepeatingZoomMinus();
                return true;
            }

            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                stopRepeatingTask();
                setBlockZoomFingers(false);
                return true;
            }
            return false;
        }
    });
        //endregion

    }

    /*===============================Registration==BroadcastReceiver===========================================*/
    private void registerReceiverBatteryChange() {
        // A fresh receiver is created on each onResume, so onPause unregisters the instance
        // registered most recently; ACTION_BATTERY_CHANGED is sticky, so onReceive runs soon after
        // registration with the current level.
        batteryChangeReceiver = new BatteryChangeReceiver();
        getActivity().registerReceiver(batteryChangeReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    private void unregisterReceiverBatteryChange() {
        // Must pair with a preceding registerReceiverBatteryChange, since unregistering a receiver
        // that is not registered throws IllegalArgumentException.
        getActivity().unregisterReceiver(batteryChangeReceiver);
    }

    private BatteryChangeReceiver batteryChangeReceiver;

    /*================================================================================*/
    private void fillData() {
        // Mirrors the stored upload preferences on the settings icons: Wi-Fi selected when uploads
        // wait for Wi-Fi, quality selected when the stored quality is 2, the value clickLlq1080
        // writes when selected.
        imgWifi.setSelected(presenter.getQueryPreferences().isUseWiFI());
        imgQ1080.setSelected(presenter.getQueryPreferences().getQualityVideo() == 2);
    }

    @OnClick(R.id.backImg)
    public void clickBack(View view){
        Navigation.findNavController(view).navigateUp();
    }

    /*-----------------------------------Zoom--------------------------------------------------*/
    private void updateLevelZoom(boolean isPlus){
        // updatePreviewAndZoom returns the zoom value the base applied; it is shown divided by 10
        // with one decimal, so a value of 25 becomes "2.5x".
        float realZoom = updatePreviewAndZoom(false, isPlus);
        txtLevelZoom.setText(formatterTxtLevelZoom.format(realZoom / 10).replace(',','.'));
        txtLevelZoom.setVisibility(View.VISIBLE);
        // Removing the pending hide before posting a new one means the label disappears 1000 ms
        // after the last zoom step, not after the first.
        txtLevelZoom.removeCallbacks(runnableTxtLevel);
        txtLevelZoom.postDelayed(runnableTxtLevel, 1000);
    }

    @Override
    protected void onPinchZoom(boolean isPlus) {
        // Pinch steps take the same path as the buttons, so the zoom label appears and hides the
        // same way.
        updateLevelZoom(isPlus);
    }

    /*-----------------------------------Setting--------------------------------------------------*/
    @OnClick(R.id.setting)
    public void clickSetting(View view){
        // The icon's selected state doubles as the open or closed flag of the settings panel.
        if (setting.isSelected()) {
            setting.setSelected(false);
            llSetting.setVisibility(View.GONE);
        } else {
            setting.setSelected(true);
            llSetting.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.llwifi)
    public void clickLlwifi(View view){
        // Flips the stored Wi-Fi flag and reads it back for the icon, so the icon shows what the
        // preferences hold.
        presenter.getQueryPreferences().setUSE_WIFI(!presenter.getQueryPreferences().isUseWiFI());
        imgWifi.setSelected(presenter.getQueryPreferences().isUseWiFI());
    }

    @OnClick(R.id.llq1080)
    public void clickLlq1080(View view){
        // Here the order is reversed: the icon is flipped first and its new state picks the stored
        // quality, 2 when selected and 1 otherwise.
        imgQ1080.setSelected(!imgQ1080.isSelected());
        if (imgQ1080.isSelected()) {
            presenter.getQueryPreferences().setQualityVideo(2);
        } else {
            presenter.getQueryPreferences().setQualityVideo(1);
        }
    }
    /*----------------------------------------------------------------------------------*/


    @OnClick(R.id.btnRec)
    public void clickBtnRec(View view) {
        // Nothing happens unless the presenter reports enough memory.
        if (presenter.isMemoryOK()) {
            // Runs before startStopRec, which reads getHalf() into the new segment's file name;
            // the last-file flag is cleared so the segment starts unmarked.
            presenter.setNextHalf();
            presenter.setLastFileInHalf(false);
            startStopRec();
            presenter.startTimer();
        }
    }

    @OnClick(R.id.btnStopMatch)
    public void clickBtnStopMatch(View view) {
        showDialogEndMatch(R.string.question_stop_rec_match);
    }

    private void delayedBtn(){
        // Each control is unclickable for 1000 ms after every start or pause, so a second tap
        // cannot toggle the camera again straight away; the null checks cover the field being
        // cleared before the delay runs.
        btnRec.setClickable(false);
        btnRec.postDelayed(() -> {
            if (btnRec != null) {
                btnRec.setClickable(true);
            }
        }, 1000);

        btnStopMatch.setClickable(false);
        btnStopMatch.postDelayed(() -> {
            if (btnStopMatch != null) {
                btnStopMatch.setClickable(true);
            }
        }, 1000);

        btnRecPause.setClickable(false);
        btnRecPause.postDelayed(() -> {
            if (btnRecPause != null) {
                btnRecPause.setClickable(true);
            }
        }, 1000);

        backImg.setClickable(false);
        backImg.postDelayed(() -> {
            if (backImg != null) {
                backImg.setClickable(true);
            }
        }, 1000);
    }

    private void startStopRec() {
        // The presenter's recording flag picks the direction, and each branch sets it to the
        // opposite value, so consecutive calls alternate between pause and start.
        delayedBtn();
        if (presenter.isRecording()) {
            btnRecPause.setText(R.string._continue);
            imgRec.setImageResource(R.drawable.fvl_pause_reader);
            stopRecordingVideo();

            presenter.setRecording(false);
            presenter.pauseTimer();
            try{
                // Rebuilds the path of the segment just stopped as Movies/matchId_half_fileName;
                // for match 7 in period 1 it starts ".../Movies/7_1_".
                String file = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_MOVIES).toString()
                        + "/" + presenter.getMatchId() + "_" + presenter.getHalf() + "_"
                        + presenter.getFileName();
                // File.length() returns 0 for a file that does not exist, so a missing segment is
                // passed on with size 0 rather than raising.
                long sizeFile = new File(file).length();
                presenter.saveFileForUpload(sizeFile, true);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else {
            // On start the episode counter is advanced first, then the base begins writing under
            // the prefix matchId_half_, which ends in an underscore; the rest of the name is not
            // added here.
            presenter.setNextCurrentEpisode();
            btnRecPause.setText(R.string.pause);
            imgRec.setImageResource(R.drawable.circle_red);
            startRecordingVideo(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_MOVIES).toString()
                    + "/" + presenter.getMatchId() + "_" + presenter.getHalf() + "_", presenter);
            presenter.setRecording(true);
            presenter.startTimer();
        }
    }

    @OnClick(R.id.btnStop)
    public void clickBtnStop(View view) {

        int res;
        // Periods 1 to 4 ask to finish that period and go on to the next, so period 2 uses
        // question_finish_3_half; the else text covers any other value, while stopMatch is true
        // only for periods above 4.
        if (presenter.getHalf() == 1) {
            res = R.string.question_finish_2_half;
        } else if (presenter.getHalf() == 2) {
            res = R.string.question_finish_3_half;
        } else if (presenter.getHalf() == 3) {
            res = R.string.question_finish_4_half;
        } else if (presenter.getHalf() == 4) {
            res = R.string.question_finish_5_half;
        } else  {
            res = R.string.question_finish_match;
        }

        if (presenter.getHalf() > 4) {
            showDialogEndHalf(res, true);
        } else {
            showDialogEndHalf(res, false);
        }
    }

    /*===================================Stop==Half===================================*/
    private void showDialogEndHalf(int message, boolean stopMatch) {

        // Callback given to the dialog. If recording, the open segment is stopped, marked last in
        // its period, measured under the base's getFileName for the current episode and header
        // flag, and saved; with stopMatch it is also marked last in the match.
        InfoRecVideo infoRecVideo = new InfoRecVideo().init(message, () -> {
            if (presenter.isRecording()) {
                presenter.setLastFileInHalf(true);
                btnRecPause.setText(R.string._continue);
                imgRec.setImageResource(R.drawable.fvl_pause_reader);
                stopRecordingVideo();

                presenter.setRecording(false);
                presenter.pauseTimer();

                String file = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_MOVIES).toString()
                        + "/" + presenter.getMatchId() + "_" + presenter.getHalf() + "_";

                long sizeFile = new File(file + getFileName(presenter.getCurrentEpisode(), presenter.isHeaderFile())).length();
                presenter.saveFileForUpload(sizeFile, true);
                if (stopMatch) {
                    presenter.setLastFileInMatch(true);
                }
            } else {
                // With no open segment, getForUpdateLastFile is called instead of closing and
                // saving one.
                presenter.getForUpdateLastFile();
            }

            // onTick is empty, so this timer only delays onFinish by one TENTH_OF_A_SECOND
            // interval after the save above.
            new CountDownTimer(Constants.TENTH_OF_A_SECOND, Constants.TENTH_OF_A_SECOND){
                public void onTick(long millisUntilFinished) {}
                public void onFinish() {
                    // Ending the match stops the timer, clears the match flag and navigates to the
                    // after-recording screen with the same MatchModel; otherwise setStartNextHalf
                    // runs before stopTimer.
                    if (stopMatch) {
                        presenter.stopTimer();
                        presenter.setLastFileInMatch(false);
                        AfterRecordingVideoFragment.newInstance(getView(), presenter.getMatchModel());
                    } else {
                        presenter.setStartNextHalf();
                        presenter.stopTimer();
                    }
                }
            }.start();
        });
        infoRecVideo.show(getChildFragmentManager(), null);
    }
    /*=====================================================================*/

    private void showDialogEndMatch(int message) {

        InfoRecVideo infoRecVideo = new InfoRecVideo().init(message, () -> {
            if (presenter.isRecording()) {
                // The flags are set before startStopRec so the file saved by that call is already
                // marked as the last file in its half and in the match. The match flag is cleared
                // again after the delay.
                presenter.setLastFileInHalf(true);
                presenter.setLastFileInMatch(true);
                startStopRec();
            } else {
                // With no open segment, getForUpdateLastFileMatch is called instead.
                presenter.getForUpdateLastFileMatch();
            }

            // Same one-interval delay; unlike showDialogEndHalf this always ends the match and
            // navigates away.
            new CountDownTimer(Constants.TENTH_OF_A_SECOND, Constants.TENTH_OF_A_SECOND){
                public void onTick(long millisUntilFinished) {}
                public void onFinish() {
                    presenter.stopTimer();
                    presenter.setLastFileInMatch(false);
                    AfterRecordingVideoFragment.newInstance(getView(), presenter.getMatchModel());
                }
            }.start();
        });
        infoRecVideo.show(getChildFragmentManager(), null);
    }

    @OnClick(R.id.btnRecPause)
    public void clickBtnRecPause(View view) {
        // Same memory gate as clickBtnRec but the period is not advanced: this toggles inside the
        // current period, and a segment closed here is not marked last in its period.
        if (presenter.isMemoryOK()) {
            presenter.setLastFileInHalf(false);
            startStopRec();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Battery checks run only between onResume and onPause, where the receiver is unregistered
        // again.
        registerReceiverBatteryChange();

        // Each resume resets the pause button label to "continue".
        btnRecPause.setText(R.string._continue);

    }

    @Override
    public void onPause() {
        // The open segment is closed and saved as in showDialogEndHalf, without touching the
        // last-file flags.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (presenter.isRecording()) {
                btnRecPause.setText(R.string._continue);
                imgRec.setImageResource(R.drawable.fvl_pause_reader);
                stopRecordingVideo();

                presenter.setRecording(false);
                presenter.pauseTimer();
                String file = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_MOVIES).toString()
                        + "/" + presenter.getMatchId() + "_" + presenter.getHalf() + "_";
                long sizeFile = new File(file + getFileName(presenter.getCurrentEpisode(), presenter.isHeaderFile())).length();
                presenter.saveFileForUpload(sizeFile, true);
            }
        }

        unregisterReceiverBatteryChange();

        //Для удержания
        stopRepeatingTask();//Для удержания
        setBlockZoomFingers(false);//Для удержания

        super.onPause();
    }


    /*-------------------------------MvpView------------------------------------*/
    @Override
    public void showHalf(int half) {
        // Shows controls for a period in progress and always resets the episode counter to 0.
        // Value 0 leaves only the start button; 1 to 5 hide start, show stop, pause and the record
        // indicator, and label stop with that period's finish text; any other value changes only
        // the counter.
        presenter.setCurrentEpisode(0);
        if (half == 0) { //если начало матча
            btnRec.setVisibility(View.VISIBLE);
            btnStop.setVisibility(View.GONE);
            btnRecPause.setVisibility(View.GONE);
            imgRec.setVisibility(View.GONE);

            btnStopMatch.setVisibility(View.GONE);
        } else if (half == 1) {//если 1 тайм
            btnRec.setVisibility(View.GONE);
            btnStop.setVisibility(View.VISIBLE);
            btnRecPause.setVisibility(View.VISIBLE);
            imgRec.setVisibility(View.VISIBLE);

            btnStop.setText(R.string.finish_1_half);

            btnStopMatch.setVisibility(View.GONE);

        } else if (half == 2) {//если 2 тайм
            btnRec.setVisibility(View.GONE);
            btnStop.setVisibility(View.VISIBLE);
            btnRecPause.setVisibility(View.VISIBLE);
            imgRec.setVisibility(View.VISIBLE);

            btnStop.setText(R.string.finish_2_half);

            btnStopMatch.setVisibility(View.GONE);
        } else if (half == 3) { //если 3 тайм
            btnRec.setVisibility(View.GONE);
            btnStop.setVisibility(View.VISIBLE);
            btnRecPause.setVisibility(View.VISIBLE);
            imgRec.setVisibility(View.VISIBLE);

            btnStop.setText(R.string.finish_3_half);

            btnStopMatch.setVisibility(View.GONE);
        } else if (half == 4) {//если 4 тайм
            btnRec.setVisibility(View.GONE);
            btnStop.setVisibility(View.VISIBLE);
            btnRecPause.setVisibility(View.VISIBLE);
            imgRec.setVisibility(View.VISIBLE);

            btnStop.setText(R.string.finish_4_half);

            btnStopMatch.setVisibility(View.GONE);
        } else if (half == 5) {//если 5 тайм
            btnRec.setVisibility(View.GONE);
            btnStop.setVisibility(View.VISIBLE);
            btnRecPause.setVisibility(View.VISIBLE);
            imgRec.setVisibility(View.VISIBLE);

            btnStop.setText(R.string.finish_5_half);

            btnStopMatch.setVisibility(View.GONE);
        }
    }

    @Override
    public void showStartHalf(int half) {
        // Shows controls between periods and also resets the episode counter to 0. After period n
        // from 1 to 4 the start button offers period n+1 (2 shows start_rec_3_half) and stop-match
        // appears; 0 is the start of the match; 5 hides start and stop but shows pause and
        // stop-match.
        presenter.setCurrentEpisode(0);
        if (half == 0) { //если начало матча
            btnRec.setVisibility(View.VISIBLE);
            btnStop.setVisibility(View.GONE);
            btnRecPause.setVisibility(View.GONE);
            imgRec.setVisibility(View.GONE);
            btnRec.setText(R.string.start_rec);
            btnStopMatch.setVisibility(View.GONE);
        } else if (half == 1) {//если 2 тайм
            btnRec.setVisibility(View.VISIBLE);
            btnStop.setVisibility(View.GONE);
            btnRecPause.setVisibility(View.GONE);
            imgRec.setVisibility(View.GONE);

            btnRec.setText(R.string.start_rec_2_half);

            btnStopMatch.setVisibility(View.VISIBLE);
        } else if (half == 2) {//если 3 тайм
            btnRec.setVisibility(View.VISIBLE);
            btnStop.setVisibility(View.GONE);
            btnRecPause.setVisibility(View.GONE);
            imgRec.setVisibility(View.GONE);
            btnRec.setText(R.string.start_rec_3_half);

            btnStopMatch.setVisibility(View.VISIBLE);
        } else if (half == 3) {//если 4 тайм
            btnRec.setVisibility(View.VISIBLE);
            btnStop.setVisibility(View.GONE);
            btnRecPause.setVisibility(View.GONE);
            imgRec.setVisibility(View.GONE);

            btnRec.setText(R.string.start_rec_4_half);

            btnStopMatch.setVisibility(View.VISIBLE);
        } else if (half == 4) {//если 5 тайм
            btnRec.setVisibility(View.VISIBLE);
            btnStop.setVisibility(View.GONE);
            btnRecPause.setVisibility(View.GONE);
            imgRec.setVisibility(View.GONE);

            btnRec.setText(R.string.start_rec_5_half);

            btnStopMatch.setVisibility(View.VISIBLE);
        } else if (half == 5) {//если конец матча
            btnRec.setVisibility(View.GONE);
            btnStop.setVisibility(View.GONE);
            btnRecPause.setVisibility(View.VISIBLE);
            imgRec.setVisibility(View.GONE);

            btnRec.setText(R.string.start_rec);

            btnStopMatch.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showToolsRec(boolean show) {
        // Switches to the recording layout: upload progress, settings and period time appear and
        // the back button is hidden.
        progressBar.setVisibility(View.VISIBLE);
        setting.setVisibility(View.VISIBLE);
        llTimePeriod.setVisibility(View.VISIBLE);

        backImg.setVisibility(View.GONE);
    }

    @Override
    public void emergencyPause() {
        // The toggle is posted with runOnUiThread because it changes views; the last-file flag is
        // cleared first so a segment closed by startStopRec is not marked last in its period.
        presenter.setLastFileInHalf(false);
        getActivity().runOnUiThread(() -> {
            startStopRec();
        });
    }

    @Override
    public void showMemoryErrorDialog() {
        ErrorDialog errorDialog = new ErrorDialog().init(R.string.memory_low);
           errorDialog.show(getFragmentManager(), null);
    }

    @Override
    public void showProgressUpload(int percent) {
        // At exactly 100 the label and bar are cleared right after being set, so a finished upload
        // shows an empty label and a bar at 0 rather than "100%".
        txtPercent.setText(String.valueOf(percent) + "%");
        progressBar.setProgress(percent);

        if (percent == 100) {
            txtPercent.setText("");
            progressBar.setProgress(0);
        }
    }

    @Override
    public void startUploadService() {
        //Если онлайн
        if (App.getApp().getComponentsHolder().getAppComponent().isOnline()) {
            if (presenter.getQueryPreferences().isUseWiFI()) {//если загрузка по WiFi
                if (App.getApp().getComponentsHolder().getAppComponent().isEnabledWiFi()) {//если wifi есть
                    getActivity().startService(new Intent(getContext(), UploadFileService.class));
                } else {
                    showSnackBar(R.string.no_wifi, Color.RED);
                }
            } else {//если загрузка не по wifi
                getActivity().startService(new Intent(getContext(), UploadFileService.class));
            }
        }
    }

    private void startService(){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            App.getApp().startService(new Intent(App.getApp(), UploadFileService.class));
        } else {
            ActivityManager activityManager =(ActivityManager)App.getApp().getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
            if(procInfos != null && procInfos.get(0).importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND){
                App.getApp().startService(new Intent(App.getApp(), UploadFileService.class));
            }
        }
    }

    @Override
    public void showSpeedUpload(float speed) {
        // A negative speed clears the label; otherwise it is rounded by NumberHelper to one
        // decimal place and followed by the unit string.
        if (speed < 0) {
            txtSpeed.setText("");
        } else {
            txtSpeed.setText(NumberHelper.round(speed, 1) + " " + getString(R.string.mbyte_per_s));
        }
    }

    @Override
    public void showProgress(boolean show) {
        showProgressBar(show, fLProgressBar, preloaderImg);
        // Every call, showing or hiding the loader, also hides the offline notice.
        txtOffLine.setVisibility(View.GONE);
    }

    @Override
    public void setCurrentTime(String time) {
        txtTimePeriod.setText(time);
    }

    @Override
    public void showSnackBar(int idRes, int color) {
        // Anchored on the period time label; the caller's colour is applied as the background of
        // the snackbar's own view.
        Snackbar snackbar = Snackbar.make(txtTimePeriod, getString(idRes), Snackbar.LENGTH_LONG)
                .setAction("Action", null);

        View snackBarView = snackbar.getView();
        snackBarView.setBackgroundColor(color);
        snackbar.show();
    }

    @Override
    public void showSnackBar(String s, int color) {

    }

    @Override
    public void setQuality(int quality) {
    }

    @Override
    public void showErrorConnect(int idText, int color) {

        // Removing the pending hide before posting again keeps the notice visible until 5000 ms
        // after the most recent call.
        txtOffLine.setVisibility(View.VISIBLE);
        txtOffLine.removeCallbacks(runnableTxtOffLine);
        txtOffLine.postDelayed(runnableTxtOffLine, 5000);
    }

    @OnClick(R.id.btnZoomMinus)
    public void clickZoomMinus(View view) {
    }

    @OnClick(R.id.btnZoomPlus)
    public void clickZoomPlus(View view) {
    }

    /*=================================Helper==Class=====================================================*/
    public class BatteryChangeReceiver extends BroadcastReceiver {
        /**
         * Each value stays -1 when the broadcast lacks that extra.
         */
        int scale = -1;
        int level = -1;
        int voltage = -1;
        int temperature = -1;
        /**
         * Cleared when the low-battery toast is shown and set back to true 20000 ms after each
         * low-level broadcast, which stops the toast repeating on every broadcast.
         */
        boolean pauseShow = true;

        @Override
        public void onReceive(Context context, Intent intent) {
            level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
            voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);
            // The raw EXTRA_LEVEL value goes to the presenter, not divided by scale; below 3 the
            // activity is finished, and the toast logic below still runs.
            if (presenter.isShowBatteryLevel(level)) {
                if (level < 3) {
                    getActivity().finish();
                }
                if (pauseShow) {
                    pauseShow = false;
                    Toast toast = Toast.makeText(context, getString(R.string.battery_level_low_10),  Toast.LENGTH_LONG);
                    // getView() may return null for text toasts on newer Android versions, so the
                    // icon and padding are added only when the default message TextView is found.
                    TextView v = toast.getView() == null ? null : (TextView) toast.getView().findViewById(android.R.id.message);
                    if( v != null) v.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_error_yellow_24dp, 0, 0, 0);
                    if( v != null) v.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.padding_toast));
                    toast.show();
                }
                // The Handler is created on the thread running onReceive, which for a receiver
                // registered without a handler is the main thread.
                new Handler().postDelayed(() -> pauseShow = true, 20000);
            }
        }
    }
    /*====================================End==Helper==Class=====================*/

    @Override
    public int getTextureResource() {
        // Id of the AutoFitTextureView the base class draws the camera preview into.
        return R.id.mTextureView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
