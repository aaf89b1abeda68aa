/*
 * Gives Moxy the view state for BasePresenterMultiRequests; each call returns a new plain
 * MvpView$$State.
 */
package scout.instat.clicker.base.mvp;

import moxy.MvpView;
import moxy.MvpView$$State;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class BasePresenterMultiRequests$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new MvpView$$State();
  }
}
