/*
 * Drives the after-recording screen for one match. On construction it registers with the default
 * EventBus and pushes the match id and model to the view state. EventBus events for upload
 * progress, adapter refresh, connection errors and connection info then arrive on the main thread
 * and are turned into view commands. Registration lasts until onDestroy unregisters the presenter.
 * The done-title flag is plain state kept for the view to read and write; the presenter itself
 * never checks it.
 */
package scout.instat.clicker.ui.fragments.afterRecordingVideo;

import android.graphics.Color;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import scout.instat.clicker.base.mvp.BasePresenterSingleRequests;
import scout.instat.clicker.eventBusMessage.ErrorConnect;
import scout.instat.clicker.eventBusMessage.InfoConnect;
import scout.instat.clicker.eventBusMessage.ProgressUploadVideo;
import scout.instat.clicker.eventBusMessage.UpdateAdapter;
import scout.instat.clicker.model.MatchModel;

public class AfterRecordingVideoFPresenter extends BasePresenterSingleRequests<AfterRecordingVideoFView> {

    private MatchModel matchModel;

    private boolean isVisibleTxtDoneTitle;

    public AfterRecordingVideoFPresenter(MatchModel matchModel) {
        this.matchModel = matchModel;
        // Registering here means events can arrive before any view attaches; the view state holds
        // those commands until one does.
        EventBus.getDefault().register(this);
        getViewState().setListVideoFiles(matchModel.getIdMatch());
        getViewState().setData(matchModel);
    }


    public int getMatchId() {
        return matchModel.getIdMatch();
    }

    public boolean isVisibleTxtDoneTitle() {
        return isVisibleTxtDoneTitle;
    }

    public void setVisibleTxtDoneTitle(boolean visible) {
        isVisibleTxtDoneTitle = visible;
    }


    public void updateAdapter(){
        getViewState().setListVideoFiles(matchModel.getIdMatch());
    }

    public void showProgress(boolean isShow) {
        getViewState().showProgress(isShow);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAction(ProgressUploadVideo video) {
        getViewState().showProgressUpload(video.getProgress());
        // Dividing by a float literal keeps the fraction, so a reported speed of 2500 gives 2.5F.
        float speed = video.getSpeed() / 1000.0F;
        getViewState().showSpeedUpload(speed);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAction(UpdateAdapter adapter) {
        updateAdapter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAction(ErrorConnect connect){
        getViewState().showErrorConnect(connect.getIdString(), Color.RED);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAction(InfoConnect connect) {
        getViewState().showInfoConnect(connect.getTypeConnect());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the default EventBus keeps the presenter reachable and keeps calling its
        // handlers after destruction.
        EventBus.getDefault().unregister(this);
    }

}
