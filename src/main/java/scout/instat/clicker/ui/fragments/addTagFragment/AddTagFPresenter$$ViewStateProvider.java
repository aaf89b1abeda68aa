/*
 * Hands Moxy a new AddTagFView$$State on each getViewState call, so every caller gets its own
 * command buffer.
 */
package scout.instat.clicker.ui.fragments.addTagFragment;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AddTagFPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AddTagFView$$State();
    }
}
