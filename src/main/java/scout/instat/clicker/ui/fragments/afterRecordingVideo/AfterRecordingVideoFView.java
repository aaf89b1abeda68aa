/*
 * Declares the after-recording screen's view commands. The interface-level @AddToEndSingle makes
 * unannotated methods keep only their latest call for replay, while @OneExecution methods are
 * delivered once.
 */
package scout.instat.clicker.ui.fragments.afterRecordingVideo;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import scout.instat.clicker.model.MatchModel;

@AddToEndSingle
public interface AfterRecordingVideoFView extends MvpView {

    void setListVideoFiles(int idMatch);

    void setData(MatchModel matchModel);

    @OneExecution
    void showSnackBar(int idRes, int color);

    void showProgress(boolean isShow);

    @OneExecution
    void showProgressUpload(int progress);

    @OneExecution
    void showSpeedUpload(float speed);

    @OneExecution
    void showErrorConnect(int idRes, int color);

    @OneExecution
    void showInfoConnect(int connect);
}
