/*
 * The add-player view's only call; @AddToEndSingle keeps just the latest setListPlayer for replay
 * to a newly attached view.
 */
package scout.instat.clicker.ui.fragments.addPlayerFragment;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

import scout.instat.clicker.model.team.Team;

@AddToEndSingle
public interface AddPlayerFView extends MvpView {
    void setListPlayer(Team team);
}
