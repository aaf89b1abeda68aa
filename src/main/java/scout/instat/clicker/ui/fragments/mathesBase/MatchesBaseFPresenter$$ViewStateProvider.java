/*
 * Gives Moxy a new MatchesBaseFView$$State on each getViewState call, which is the object the
 * presenter's view commands go through.
 */
package scout.instat.clicker.ui.fragments.mathesBase;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MatchesBaseFPresenter$$ViewStateProvider extends ViewStateProvider {
    public MatchesBaseFPresenter$$ViewStateProvider() {
    }

    public MvpViewState<? extends MvpView> getViewState() {
        return new MatchesBaseFView$$State();
    }
}
