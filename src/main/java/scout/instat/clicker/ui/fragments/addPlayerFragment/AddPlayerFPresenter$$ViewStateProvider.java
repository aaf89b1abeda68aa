/*
 * Hands Moxy a new AddPlayerFView$$State on each getViewState call, so every caller gets its own
 * command buffer.
 */
package scout.instat.clicker.ui.fragments.addPlayerFragment;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AddPlayerFPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AddPlayerFView$$State();
    }
}
