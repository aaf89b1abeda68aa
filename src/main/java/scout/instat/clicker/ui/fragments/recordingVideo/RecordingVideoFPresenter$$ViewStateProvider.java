/*
 * Gives Moxy the generated view state for the recording presenter, so its calls to the view are
 * queued and replayed.
 */
package scout.instat.clicker.ui.fragments.recordingVideo;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class RecordingVideoFPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RecordingVideoFView$$State();
    }
}
