/*
 * Gives Moxy a new AfterRecordingVideoFView$$State on each getViewState call, so the presenter's
 * commands have somewhere to queue.
 */
package scout.instat.clicker.ui.fragments.afterRecordingVideo;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AfterRecordingVideoFPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AfterRecordingVideoFView$$State();
    }
}
