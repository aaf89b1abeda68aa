/*
 * Declares what the upload screen can show; calls not marked @OneExecution inherit the interface's
 * AddToEndSingle strategy, so only the list and progress-visibility calls are replayed to a
 * recreated view.
 */
package scout.instat.clicker.ui.fragments.uploadVideo;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface UploadVideoFView extends MvpView {

    void setListVideoFiles(int matchId);

    @OneExecution
    void showErrorConnect(int idText, int color);

    @OneExecution
    void showInfoConnect(int typeConnect);

    @OneExecution
    void showSpeedUpload(float speed);

    @OneExecution
    void showProgressUpload(int progress);

    @OneExecution
    void showSnackBar(int idText, int color);

    void showProgress(boolean isVisible);
}
