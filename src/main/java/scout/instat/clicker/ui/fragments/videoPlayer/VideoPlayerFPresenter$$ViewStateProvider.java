/*
 * Tells Moxy which view-state object to use for the video player presenter: a new
 * VideoPlayerFView$$State on each call.
 */
package scout.instat.clicker.ui.fragments.videoPlayer;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class VideoPlayerFPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new scout.instat.clicker.ui.fragments.videoPlayer.VideoPlayerFView$$State();
    }
}
