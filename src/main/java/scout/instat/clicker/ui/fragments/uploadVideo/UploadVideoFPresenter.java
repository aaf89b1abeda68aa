/*
 * Presenter for the upload screen of one match. It listens on the default EventBus for upload
 * progress, list updates and connection messages, and turns each event into a call on the view
 * state. It registers in the constructor and unregisters in onDestroy, so events stop reaching it
 * after destruction.
 */
package scout.instat.clicker.ui.fragments.uploadVideo;

import android.graphics.Color;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import scout.instat.clicker.base.mvp.BasePresenterSingleRequests;
import scout.instat.clicker.eventBusMessage.ErrorConnect;
import scout.instat.clicker.eventBusMessage.InfoConnect;
import scout.instat.clicker.eventBusMessage.ProgressUploadVideo;
import scout.instat.clicker.eventBusMessage.UpdateAdapter;

public class UploadVideoFPresenter extends BasePresenterSingleRequests<UploadVideoFView> {

    private int matchId;

    /**
     * Held only for the view to read and write through the accessors; the presenter itself does
     * not change it.
     */
    private boolean isVisibleTxtDoneTitle;

    /**
     * The first list request goes through the view state, so it is queued and applied once a view
     * attaches, even though none is attached yet.
     */
    public UploadVideoFPresenter(int matchId) {
        this.matchId = matchId;
        EventBus.getDefault().register(this);
        getViewState().setListVideoFiles(matchId);
    }

    public boolean isVisibleTxtDoneTitle() {
        return isVisibleTxtDoneTitle;
    }

    public void setVisibleTxtDoneTitle(boolean visibleTxtDoneTitle) {
        isVisibleTxtDoneTitle = visibleTxtDoneTitle;
    }

    public void updateAdapter() {
        getViewState().setListVideoFiles(matchId);
    }

    public int getMatchId() {
        return matchId;
    }

    public void showProgress(boolean isVisible) {
        getViewState().showProgress(isVisible);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAction(ProgressUploadVideo progressUploadVideo) {
        getViewState().showProgressUpload(progressUploadVideo.getProgress());
        // The cast applies before the division, so it is a float division: a speed of 2500 gives
        // 2.5, not 2.
        float speed = (float) progressUploadVideo.getSpeed()/1000;
        getViewState().showSpeedUpload(speed);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAction(UpdateAdapter up) {
        updateAdapter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAction(ErrorConnect error){
        getViewState().showErrorConnect(error.getIdString(), Color.RED);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAction(InfoConnect infoConnect){
        getViewState().showInfoConnect(infoConnect.getTypeConnect());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
