/*
 * Lists what the recording presenter can ask its screen to do. The @AddToEndSingle on the
 * interface makes state calls replay when a view attaches, and methods marked @OneExecution
 * override it so those events run once.
 */
package scout.instat.clicker.ui.fragments.recordingVideo;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface RecordingVideoFView extends MvpView {
    void showHalf(int half);

    void showStartHalf(int half);

    void setQuality(int quality);

    void showToolsRec(boolean show);

    /**
     * The presenter calls this when free space drops below its limit during recording.
     */
    @OneExecution
    void emergencyPause();

    @OneExecution
    void showMemoryErrorDialog();

    @OneExecution
    void showProgressUpload(int progress);

    @OneExecution
    void startUploadService();

    @OneExecution
    void showSpeedUpload(float speed);

    void showProgress(boolean isProgress);


    @OneExecution
    void setCurrentTime(String currentTime);

    @OneExecution
    void showSnackBar(int idText, int color);

    @OneExecution
    void showSnackBar(String text, int color);

    @OneExecution
    void showErrorConnect(int idText, int color);

}
