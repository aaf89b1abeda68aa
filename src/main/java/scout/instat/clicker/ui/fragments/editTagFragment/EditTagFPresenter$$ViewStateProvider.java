/*
 * Supplies Moxy with a new EditTagFView$$State, the command-queuing view state used by
 * EditTagFPresenter.
 */
package scout.instat.clicker.ui.fragments.editTagFragment;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EditTagFPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EditTagFView$$State();
    }
}
