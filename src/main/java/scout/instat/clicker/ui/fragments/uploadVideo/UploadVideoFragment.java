/*
 * Shows the upload state of a match's recorded video files and lets the user start uploading them.
 * The Moxy presenter, built from the match id in the fragment arguments, calls back into the view
 * methods. setListVideoFiles loads the match's FileVideoUpload records, collapses them into one
 * row per half, and then either shows the done title or starts UploadFileService. Progress and
 * speed callbacks drive the two progress bars, and each finished file triggers a recount of done
 * files for the overall bar.
 */
package scout.instat.clicker.ui.fragments.uploadVideo;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import scout.instat.clicker.R;
import scout.instat.clicker.adapter.UploadVideoMatchAdapter;
import scout.instat.clicker.app.App;
import scout.instat.clicker.base.mvp.MyMvpAppCompatFragment;
import scout.instat.clicker.helper.NumberHelper;
import scout.instat.clicker.model.recordingVideo.FileVideoUpload;
import scout.instat.clicker.service.UploadFileService;

public class UploadVideoFragment extends MyMvpAppCompatFragment implements UploadVideoFView {
    /**
     * Replaced by a new adapter on every setupAdapter call rather than updated in place.
     */
    private UploadVideoMatchAdapter adapter;
    @InjectPresenter
    UploadVideoFPresenter presenter;
    /**
     * Bundle key for the match id; newInstance writes it and providePresenter reads it.
     */
    public static final String EXTRA_PARAM = "extra_param";

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.txtPercent)
    TextView txtPercent;
    @BindView(R.id.rView)
    RecyclerView rView;
    @BindView(R.id.btnStartUpload)
    Button btnStartUpload;
    @BindView(R.id.txtDoneTitle)
    TextView txtDoneTitle;
    @BindView(R.id.txtErrorConnect)
    TextView txtErrorConnect;
    @BindView(R.id.progressBarAllFiles)
    ProgressBar progressBarAllFiles;
    @BindView(R.id.txtSpeed)
    TextView txtSpeed;

    /**
     * Called by Moxy when it needs a new presenter. getArguments returns null if the fragment was
     * created without newInstance, and getInt yields 0 when the key is absent.
     */
    @ProvidePresenter
    UploadVideoFPresenter providePresenter() {
        Bundle extras = getArguments();
        int matchId = extras.getInt(EXTRA_PARAM);

        return new UploadVideoFPresenter(matchId);
    }

    /**
     * Use this factory so the match id is kept in the arguments bundle and survives fragment
     * re-creation.
     */
    public static UploadVideoFragment newInstance(int matchId) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_PARAM, matchId);

        UploadVideoFragment fragment = new UploadVideoFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upload_video, container, false);
        butterKnifeBind(view);
        unListenerButtonBack();

        return view;
    }

    @OnClick(R.id.btnMoveMainView)
    public void clickMoveMainView(View view) {
        getActivity().finish();
    }

    @OnClick(R.id.btnStartUpload)
    public void clickStartUpload(View view) {
        startUpload();
    }

    /**
     * Starts UploadFileService only when the device is online and, if the Wi-Fi-only preference is
     * set, Wi-Fi is also enabled. Otherwise it keeps the start button available and shows the
     * connection error text. Hiding the button after a start keeps the user from pressing it
     * again.
     */
    private void startUpload() {
        if (App.getApp().getComponentsHolder().getAppComponent().isOnline()) {
            if (this.presenter.getQueryPreferences().isUseWiFI()) {
                if (App.getApp().getComponentsHolder().getAppComponent().isEnabledWiFi()) {
                    getActivity().startService(new Intent(getContext(), UploadFileService.class));
                    btnStartUpload.setVisibility(View.GONE);
                    txtErrorConnect.setVisibility(View.GONE);
                } else {
                    // Wi-Fi-only is set but Wi-Fi is off, so a snackbar explains why nothing
                    // started.
                    showSnackBar(R.string.no_wifi, Color.RED);
                    showBtnStartUpload();
                    txtErrorConnect.setVisibility(View.VISIBLE);
                }
            } else {
                getActivity().startService(new Intent(getContext(), UploadFileService.class));
                btnStartUpload.setVisibility(View.GONE);
                txtErrorConnect.setVisibility(View.GONE);
            }
        } else {
            showBtnStartUpload();
            txtErrorConnect.setVisibility(View.VISIBLE);
        }
    }

    private void startService() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            App.getApp().startService(new Intent(App.getApp(), UploadFileService.class));
        } else {
            ActivityManager.RunningAppProcessInfo myProcess = new ActivityManager.RunningAppProcessInfo();
            ActivityManager manager = (ActivityManager) App.getApp().getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcesses = manager.getRunningAppProcesses();
            if (appProcesses != null) {
                myProcess = appProcesses.get(0);
            } else {
                return;
            }
            if (myProcess.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                App.getApp().startService(new Intent(App.getApp(), UploadFileService.class));
            }
        }
    }

    /**
     * Queries records with matchId passed as a string value. The copied list goes to setupAdapter,
     * which both fills the list and may start the upload.
     */
    @Override
    public void setListVideoFiles(int matchId) {
        presenter.getDbService().getAllByParamString(FileVideoUpload.class, "matchId", "" + matchId)
                .subscribe(list -> setupAdapter(presenter.getDbService().getCopyListRealm(list)));
    }

    /**
     * Same coloured snackbar as showSnackBar, plus restoring the retry button and the error text.
     */
    @Override
    public void showErrorConnect(int messageId, int color) {
        Snackbar snackbar = Snackbar.make(rView, getString(messageId), Snackbar.LENGTH_LONG).setAction("Action", null);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(color);
        snackbar.show();
        showBtnStartUpload();
        txtErrorConnect.setVisibility(View.VISIBLE);
    }

    /**
     * Type 1 hides the retry controls. Type 2 also hides them when the Wi-Fi-only preference is
     * off, and otherwise shows the no-Wi-Fi snackbar. Any other value shows the retry controls and
     * hides the speed text.
     */
    @Override
    public void showInfoConnect(int type) {
        if (type == 1) {
            btnStartUpload.setVisibility(View.GONE);
            txtErrorConnect.setVisibility(View.GONE);
        } else if (type == 2) {
            if (!presenter.getQueryPreferences().isUseWiFI()) {
                btnStartUpload.setVisibility(View.GONE);
                txtErrorConnect.setVisibility(View.GONE);
            } else {
                showSnackBar(R.string.no_wifi, Color.RED);
                showBtnStartUpload();
                txtErrorConnect.setVisibility(View.VISIBLE);
            }
        } else {
            showBtnStartUpload();
            txtErrorConnect.setVisibility(View.VISIBLE);
            txtSpeed.setVisibility(View.GONE);
        }
    }

    /**
     * The button stays hidden once the presenter records that the done title is visible, so a
     * finished match is not offered a restart.
     */
    private void showBtnStartUpload() {
        if (!presenter.isVisibleTxtDoneTitle()) {
            btnStartUpload.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Merges consecutive records of the same half into one row. The first record of a half is
     * copied, and later ones overwrite its done, marg and error fields; the half's last file also
     * sets its end timestamp. For records of halves 1, 1, 2 the list shows two rows, the first
     * carrying the second record's status. Only adjacent records merge, so results must arrive
     * grouped by half.
     */
    private void setupAdapter(List<FileVideoUpload> results) {
        boolean isDone = true;
        boolean isDoneAll = true;
        List<FileVideoUpload> allFiles = new ArrayList<>();
        FileVideoUpload lastFile = null;
        for (FileVideoUpload video : results) {
            if (lastFile == null) {
                lastFile = new FileVideoUpload(video);
                allFiles.add(lastFile);
                // isDoneAll turns false as soon as any record flagged as last in its half has
                // isDoneMarg false, and it never turns back to true.
                if (video.isLastFileInHalf() && !video.isDoneMarg()) {
                    isDoneAll = video.isDoneMarg();
                }
            } else {
                if (video.getHalf().equals(lastFile.getHalf())) {
                    lastFile.setDone(video.isDone());
                    lastFile.setDoneMarg(video.isDoneMarg());
                    lastFile.setError(video.getError());
                    lastFile.setErrorMessage(video.getErrorMessage());
                    if (video.isLastFileInHalf()) {
                        lastFile.setToTS(video.getToTS());
                    }
                    if (video.isLastFileInHalf() && !video.isDoneMarg()) {
                        isDoneAll = video.isDoneMarg();
                    }
                } else {
                    lastFile = new FileVideoUpload(video);
                    allFiles.add(lastFile);
                    if (video.isLastFileInHalf() && !video.isDoneMarg()) {
                        isDoneAll = video.isDoneMarg();
                    }
                }
            }

            // isDone checks every record, not just the merged rows, and through
            // presenter.showProgress decides whether the progress views are shown.
            if (!video.isDone()) {
                isDone = false;
            }
        }

        adapter = new UploadVideoMatchAdapter(allFiles);
        rView.setAdapter(adapter);
        rView.setLayoutManager(new LinearLayoutManager(getContext()));

        if (isDone) {
            presenter.showProgress(false);
        } else {
            presenter.showProgress(true);
        }
        if (isDoneAll) {
            presenter.setVisibleTxtDoneTitle(true);
            txtDoneTitle.setVisibility(View.VISIBLE);
        } else {
            presenter.setVisibleTxtDoneTitle(false);
            txtDoneTitle.setVisibility(View.GONE);

            // An unfinished match resumes uploading automatically whenever the list is loaded,
            // subject to the same network checks.
            startUpload();
        }
    }

    @Override
    public void showProgress(boolean visibility) {
        if (visibility) {
            progressBar.setVisibility(View.VISIBLE);
            txtSpeed.setVisibility(View.VISIBLE);
            progressBarAllFiles.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
            txtSpeed.setVisibility(View.GONE);
            progressBarAllFiles.setVisibility(View.GONE);
        }
    }

    /**
     * A negative speed clears the text but keeps the view visible. Otherwise the value is
     * formatted through NumberHelper.round with one digit.
     */
    @Override
    public void showSpeedUpload(float speedMBs) {
        txtSpeed.setVisibility(View.VISIBLE);
        if (speedMBs < 0) {
            txtSpeed.setText("");
        } else {
            txtSpeed.setText(getString(R.string.speed_upload, "" + NumberHelper.round(speedMBs, 1)));
        }
    }

    /**
     * Reaching 100 means the current file finished. The bar resets for the next file, the
     * presenter refreshes the list, and the overall bar is recounted.
     */
    @Override
    public void showProgressUpload(int progress) {
        txtPercent.setText(progress + "%");
        progressBar.setProgress(progress);
        if (progress == 100) {
            txtPercent.setText("");
            progressBar.setProgress(0);
            presenter.updateAdapter();
            checkProgressAllFiles();
        }
        // Also recounts while the overall bar still reads 0, so it gets a value on the first
        // progress update rather than only after a file completes.
        if (progressBarAllFiles.getProgress() == 0) checkProgressAllFiles();

        // Any progress report means an upload is running, so the retry controls are hidden.
        btnStartUpload.setVisibility(View.GONE);
        txtErrorConnect.setVisibility(View.GONE);
    }

    /**
     * Runs two counts in sequence: first all records of the match, then those with isDone true.
     * Only the inner callback updates the bar.
     */
    private void checkProgressAllFiles() {
        presenter.getDbService().getCountByParamString(FileVideoUpload.class, "matchId", "" + presenter.getMatchId())
                .subscribe(countAllFiles -> {
                    presenter.getDbService().getCountBy2ParamStringBoolean(FileVideoUpload.class, "matchId", "" + presenter.getMatchId(), "isDone", true)
                            .subscribe(countDoneFiles -> {
                                updateProgressBarAllFiles(countAllFiles.longValue(), countDoneFiles.longValue());
                            });
                });
    }

    /**
     * The float parameters keep the division fractional: 3 done of 8 gives 0.375 * 100 = 37.5,
     * which is cast to 37. With zero files, 0/0 is NaN, which the int cast turns into 0.
     */
    private void updateProgressBarAllFiles(float allFiles, float doneFiles) {
        progressBarAllFiles.setProgress((int) (doneFiles / allFiles * 100));
    }

    /**
     * Shows a coloured snackbar anchored to the list view; its action has no listener.
     */
    @Override
    public void showSnackBar(int textId, int color) {
        Snackbar snackbar = Snackbar.make(rView, getString(textId), Snackbar.LENGTH_LONG).setAction("Action", null);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(color);
        snackbar.show();
    }
}
