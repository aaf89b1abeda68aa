/*
 * Supplies the view state for the controller presenter: each getViewState call builds a new
 * ControllerFView$$State for moxy.
 */
package scout.instat.clicker.ui.fragments.controllerFragment;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ControllerFPresenter$$ViewStateProvider extends ViewStateProvider {
    public ControllerFPresenter$$ViewStateProvider() {
    }

    public MvpViewState<? extends MvpView> getViewState() {
        return new ControllerFView$$State();
    }
}
