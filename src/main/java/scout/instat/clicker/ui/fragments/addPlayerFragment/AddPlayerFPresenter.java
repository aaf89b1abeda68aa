/*
 * Presenter for the add-player screen: it keeps the given team and, in its constructor, queues
 * setListPlayer for that team so an attaching view receives it.
 */
package scout.instat.clicker.ui.fragments.addPlayerFragment;

import scout.instat.clicker.base.mvp.BasePresenterSingleRequests;
import scout.instat.clicker.model.team.Team;

public class AddPlayerFPresenter extends BasePresenterSingleRequests<AddPlayerFView>{

    private Team team;

    public AddPlayerFPresenter(Team team) {
        this.team = team;
        getViewState().setListPlayer(team);
    }
}
