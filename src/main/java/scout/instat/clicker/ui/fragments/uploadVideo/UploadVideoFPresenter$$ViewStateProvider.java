/*
 * Gives Moxy a fresh UploadVideoFView command queue for each presenter, which buffers the view
 * calls the presenter issues.
 */
package scout.instat.clicker.ui.fragments.uploadVideo;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class UploadVideoFPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new scout.instat.clicker.ui.fragments.uploadVideo.UploadVideoFView$$State();
  }
}
