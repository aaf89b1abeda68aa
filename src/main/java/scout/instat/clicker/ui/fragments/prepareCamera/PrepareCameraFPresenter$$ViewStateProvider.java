/*
 * Gives Moxy a new PrepareCameraFView$$State whenever it asks for this presenter's view state, and
 * that state records every command the presenter sends.
 */
package scout.instat.clicker.ui.fragments.prepareCamera;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PrepareCameraFPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    @SuppressWarnings("unchecked")
    public MvpViewState<? extends MvpView> getViewState() {
        return new PrepareCameraFView$$State();
    }
}
