package scout.instat.clicker.ui.activity.login;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Gives the presenter the view state that records and replays commands for LoginView.
 */
public class LoginPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new state for each presenter. The commands recorded in it are replayed to each view
        // that attaches.
        return new LoginView$$State();
    }
}
