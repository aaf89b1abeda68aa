/*
 * Wraps setListPlayer in a command, stores it, and forwards the call to every attached
 * AddPlayerFView, so a view that attaches later is replayed the stored team.
 */
package scout.instat.clicker.ui.fragments.addPlayerFragment;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import scout.instat.clicker.model.team.Team;

public class AddPlayerFView$$State extends MvpViewState<AddPlayerFView> implements AddPlayerFView {

    @Override
    public void setListPlayer(Team team) {
        SetListPlayerCommand setListPlayerCommand = new SetListPlayerCommand(team);
        // beforeApply runs before the attached-view check, so the command is stored even with no
        // view; the add-to-end-single strategy drops any earlier setListPlayer command first.
        viewCommands.beforeApply(setListPlayerCommand);

        if (hasNotView())
            return;

        for (AddPlayerFView view : views) {
            view.setListPlayer(team);
        }

        // Reached only when at least one view was attached and received the call.
        viewCommands.afterApply(setListPlayerCommand);
    }

    public class SetListPlayerCommand extends ViewCommand<AddPlayerFView> {
        public final Team team;

        SetListPlayerCommand(Team team) {
            // The strategy matches on the tag "setListPlayer" to find and replace older copies of
            // this command.
            super("setListPlayer", AddToEndSingleStrategy.class);
            this.team = team;
        }

        @Override
        public void apply(AddPlayerFView mvpView) {
            mvpView.setListPlayer(team);
        }
    }
}
