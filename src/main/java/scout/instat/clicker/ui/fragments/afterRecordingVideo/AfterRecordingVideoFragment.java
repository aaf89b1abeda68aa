package scout.instat.clicker.ui.fragments.afterRecordingVideo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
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
import scout.instat.clicker.model.MatchModel;
import scout.instat.clicker.model.recordingVideo.FileVideoUpload;
import scout.instat.clicker.service.UploadFileService;

/**
 * Shown when the recording of a match ends: the match's teams, its files merged per half, the
 * upload progress and speed, and the start-upload button with the same Wi-Fi rules as the upload
 * screen. Back (the button or the device key) finishes the host activity, which returns to the
 * main screen below it.
 */
public class AfterRecordingVideoFragment extends MyMvpAppCompatFragment implements AfterRecordingVideoFView {
    /**
     * This key holds the MatchModel parcelable in the fragment arguments. newInstance writes it
     * and providePresenter reads it.
     */
    public static final String EXTRA_PARAM = "extra_param";

    /**
     * The presenters binder fills this field; this class never assigns it.
     */
    @InjectPresenter
    AfterRecordingVideoFPresenter presenter;

    /**
     * The view fields are filled by butterKnifeBind in onCreateView. Their ids must exist in
     * fragment_after_recording_video.
     */
    @BindView(R.id.txtTeams)
    TextView txtTeams;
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
     * Throws if the fragment was opened without arguments; newInstance always sets EXTRA_PARAM.
     */
    @ProvidePresenter
    AfterRecordingVideoFPresenter providePresenter() {
        MatchModel matchModel = getArguments().getParcelable(EXTRA_PARAM);
        return new AfterRecordingVideoFPresenter(matchModel);
    }

    /**
     * This navigates rather than returning a fragment. The view must belong to a NavController
     * host.
     */
    public static void newInstance(View view, MatchModel matchModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_PARAM, matchModel);
        Navigation.findNavController(view).navigate(R.id.afterRecordingVideoFragment, bundle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_after_recording_video, container, false);
        // Binding happens before the view is returned, so the fields are already set in
        // onViewCreated.
        butterKnifeBind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The recording screen is below this one in the back stack; the device back key leaves
        // the match screens instead of returning to it.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                getActivity().finish();
            }
        });
    }

    @OnClick(R.id.btnMoveMainView)
    public void clickMoveMainView(View view) {
        // This finishes the activity instead of popping the back stack, so the recording screen
        // below is not shown again.
        getActivity().finish();
    }

    @OnClick(R.id.btnStartUpload)
    public void clickStartUpload(View view) {
        startUpload();
    }

    /**
     * With the Wi-Fi-only preference set, the service starts only when Wi-Fi is enabled; otherwise
     * being online is enough. On failure the start button is shown again, unless the done title is
     * showing.
     */
    private void startUpload() {
        if (App.getApp().getComponentsHolder().getAppComponent().isOnline()) {
            if (presenter.getQueryPreferences().isUseWiFI()) {
                if (App.getApp().getComponentsHolder().getAppComponent().isEnabledWiFi()) {
                    // The service starts with no extras. The button and the error hide as soon as
                    // it is started.
                    getActivity().startService(new Intent(getContext(), UploadFileService.class));
                    btnStartUpload.setVisibility(View.GONE);
                    txtErrorConnect.setVisibility(View.GONE);
                } else {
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
            // When offline, there is no snackbar, unlike the missing Wi-Fi case. Only the error
            // text shows, plus the button if allowed.
            showBtnStartUpload();
            txtErrorConnect.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The start button is never shown again once the presenter says the done title is visible.
     */
    private void showBtnStartUpload() {
        if (!presenter.isVisibleTxtDoneTitle()) {
            btnStartUpload.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setData(MatchModel matchModel) {
        txtTeams.setText(getString(R.string.teams_of_match, matchModel.getNameFirstTeam(), matchModel.getNameSecondTeam()));
    }

    @Override
    public void setListVideoFiles(int idMatch) {
        // Match ids are stored as strings, so the int is turned into one, e.g. 42 becomes "42".
        presenter.getDbService().getAllByParamString(FileVideoUpload.class, "matchId", "" + idMatch)
                .subscribe(list -> setupAdapter(presenter.getDbService().getCopyListRealm(list)));
    }

    /**
     * Merges consecutive rows of the same half into one entry, as the upload screen does: later
     * rows overwrite the status fields and the end timestamp comes from the half's last file. The
     * done title shows when the last file of every half is processed; any other state starts an
     * upload attempt.
     */
    private void setupAdapter(List<FileVideoUpload> results) {
        // isDone covers every file and decides the progress views. isDoneAll checks only the last
        // file of each half and decides the done title.
        boolean isDone = true;
        boolean isDoneAll = true;
        List<FileVideoUpload> allFiles = new ArrayList<>();
        // Only neighbouring rows are merged, so the query order matters. A half whose rows are
        // split by another half gives two entries.
        FileVideoUpload lastFile = null;
        for (FileVideoUpload video : results) {
            if (lastFile != null && video.getHalf().equals(lastFile.getHalf())) {
                lastFile.setDone(video.isDone());
                lastFile.setDoneMarg(video.isDoneMarg());
                lastFile.setError(video.getError());
                lastFile.setErrorMessage(video.getErrorMessage());
                if (video.isLastFileInHalf()) {
                    lastFile.setToTS(video.getToTS());
                }
            } else {
                // The merge edits this new object, never the row taken from the list.
                lastFile = new FileVideoUpload(video);
                allFiles.add(lastFile);
            }
            // With no rows, both flags stay true: the done title shows, the progress views hide
            // and no upload starts.
            if (video.isLastFileInHalf() && !video.isDoneMarg()) {
                isDoneAll = false;
            }
            if (!video.isDone()) {
                isDone = false;
            }
        }

        rView.setAdapter(new UploadVideoMatchAdapter(allFiles));
        rView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The progress views stay visible while any single file is not done.
        presenter.showProgress(!isDone);
        if (isDoneAll) {
            presenter.setVisibleTxtDoneTitle(true);
            txtDoneTitle.setVisibility(View.VISIBLE);
        } else {
            presenter.setVisibleTxtDoneTitle(false);
            txtDoneTitle.setVisibility(View.GONE);
            // Each time the list is set up with work left, another upload is tried.
            startUpload();
        }
    }

    @Override
    public void showSnackBar(int idRes, int color) {
        Snackbar snackbar = Snackbar.make(rView, getString(idRes), Snackbar.LENGTH_LONG).setAction("Action", null);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(color);
        snackbar.show();
    }

    @Override
    public void showProgress(boolean isShow) {
        int visibility = isShow ? View.VISIBLE : View.GONE;
        progressBar.setVisibility(visibility);
        txtSpeed.setVisibility(visibility);
        progressBarAllFiles.setVisibility(visibility);
    }

    @Override
    public void showProgressUpload(int progress) {
        txtPercent.setText(progress + "%");
        progressBar.setProgress(progress);
        // 100 ends one file: the bar resets and the list and the overall bar are refreshed.
        if (progress == 100) {
            txtPercent.setText("");
            progressBar.setProgress(0);
            presenter.updateAdapter();
            checkProgressAllFiles();
        }
        // While the overall bar reads 0 (nothing counted yet, or no file done), every progress
        // report queries the counts again.
        if (progressBarAllFiles.getProgress() == 0) checkProgressAllFiles();

        // Any progress report means an upload is running, so the start button and the error text
        // go.
        btnStartUpload.setVisibility(View.GONE);
        txtErrorConnect.setVisibility(View.GONE);
    }

    private void checkProgressAllFiles() {
        // Two counts are taken over the same match, all files first and then the done ones. The
        // bar updates only when both return.
        presenter.getDbService().getCountByParamString(FileVideoUpload.class, "matchId", "" + presenter.getMatchId())
                .subscribe(countAllFiles -> {
                    presenter.getDbService().getCountBy2ParamStringBoolean(FileVideoUpload.class, "matchId", "" + presenter.getMatchId(), "isDone", true)
                            .subscribe(countDoneFiles -> {
                                updateProgressBarAllFiles(countAllFiles.longValue(), countDoneFiles.longValue());
                            });
                });
    }

    /**
     * With zero files the division gives NaN, which casts to 0.
     */
    private void updateProgressBarAllFiles(float allFiles, float doneFiles) {
        // The result is truncated: 1 of 3 done gives 33, and 3 of 4 gives 75.
        progressBarAllFiles.setProgress((int) (doneFiles / allFiles * 100));
    }

    @Override
    public void showSpeedUpload(float speed) {
        // The speed text is made visible even when it is then cleared.
        txtSpeed.setVisibility(View.VISIBLE);
        // A negative speed means no reading: the text is cleared.
        if (speed < 0) {
            txtSpeed.setText("");
        } else {
            txtSpeed.setText(getString(R.string.speed_upload, "" + NumberHelper.round(speed, 1)));
        }
    }

    @Override
    public void showErrorConnect(int idRes, int color) {
        showSnackBar(idRes, color);
        // The button comes back unless the done title is showing.
        showBtnStartUpload();
        txtErrorConnect.setVisibility(View.VISIBLE);
    }

    /**
     * Type 1 hides the button and the error. Type 2 does the same only without the Wi-Fi-only
     * preference, else it reports missing Wi-Fi. Any other value means no connection.
     */
    @Override
    public void showInfoConnect(int connect) {
        if (connect == 1 || (connect == 2 && !presenter.getQueryPreferences().isUseWiFI())) {
            btnStartUpload.setVisibility(View.GONE);
            txtErrorConnect.setVisibility(View.GONE);
        } else if (connect == 2) {
            showSnackBar(R.string.no_wifi, Color.RED);
            showBtnStartUpload();
            txtErrorConnect.setVisibility(View.VISIBLE);
        } else {
            showBtnStartUpload();
            txtErrorConnect.setVisibility(View.VISIBLE);
            // Only the no-connection case also hides the speed text.
            txtSpeed.setVisibility(View.GONE);
        }
    }
}
