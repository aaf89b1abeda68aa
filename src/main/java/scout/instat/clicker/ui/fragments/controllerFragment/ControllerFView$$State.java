/*
 * Stands between the controller presenter and its views. Each ControllerFView call is wrapped in a
 * command, stored in viewCommands, and passed on to every attached view. When a view attaches
 * later, Moxy replays the stored commands so the view can rebuild the screen. Two keep rules are
 * used. AddToEndSingle keeps only the newest command of each kind, so state such as match data,
 * team, timer and time survives. OneExecution drops a command once it has run, so tag moves,
 * snackbars and the auth-lost prompt fire only once. Each method follows the same order: store,
 * return if no view is attached, pass on, then trim.
 */
package scout.instat.clicker.ui.fragments.controllerFragment;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import scout.instat.clicker.model.MatchModel;
import scout.instat.clicker.model.tag.Tag;

/**
 * Implements ControllerFView itself, so the presenter calls it as if it were the view; views holds
 * the attached views and viewCommands the stored log.
 */
public class ControllerFView$$State extends MvpViewState<ControllerFView> implements ControllerFView {
    /**
     * Holds the tag list so the call can be replayed on a view that attaches later.
     */
    public class SetTagToSelectedAdapterCommand extends ViewCommand<ControllerFView> {
        public final List<Tag> listTag;

        SetTagToSelectedAdapterCommand(List<Tag> listTag) {
            // The presenter's own list is kept, so a recreated view builds its adapter over the same
            // waiting tags.
            super("setTagToSelectedAdapter", AddToEndSingleStrategy.class);
            this.listTag = listTag;
        }

        @Override
        public void apply(ControllerFView mvpView) {
            mvpView.setTagToSelectedAdapter(listTag);
        }
    }

    /**
     * The other methods below follow this same four-step order.
     */
    @Override
    public void setTagToSelectedAdapter(List<Tag> listTag) {
        SetTagToSelectedAdapterCommand command = new SetTagToSelectedAdapterCommand(listTag);
        // beforeApply runs before the early return, so the command is stored even when no view is
        // attached, and a later attach receives it.
        viewCommands.beforeApply(command);

        // With no view attached, afterApply is skipped too; for a one-execution command this
        // leaves it queued until a view arrives.
        if (hasNotView()) {
            return;
        }

        // Attached views are called directly here; the command's apply method is used only when
        // the log is replayed.
        for (ControllerFView view : views) {
            view.setTagToSelectedAdapter(listTag);
        }

        // afterApply lets the strategy trim the log; for a one-execution command it removes the
        // command that just ran.
        viewCommands.afterApply(command);
    }

    /**
     * The match id stays a string, and a reattached view receives the same id again.
     */
    public class SetEpisodeListCommand extends ViewCommand<ControllerFView> {
        public final String matchId;

        SetEpisodeListCommand(String matchId) {
            super("setEpisodeList", AddToEndSingleStrategy.class);
            this.matchId = matchId;
        }

        @Override
        public void apply(ControllerFView mvpView) {
            mvpView.setEpisodeList(matchId);
        }
    }

    @Override
    public void setEpisodeList(String matchId) {
        SetEpisodeListCommand command = new SetEpisodeListCommand(matchId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ControllerFView view : views) {
            view.setEpisodeList(matchId);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The match model is replayed as it is to a reattached view, so it shows the match details set
     * last.
     */
    public class SetDataMatchCommand extends ViewCommand<ControllerFView> {
        public final MatchModel matchModel;

        SetDataMatchCommand(MatchModel matchModel) {
            super("setDataMatch", AddToEndSingleStrategy.class);
            this.matchModel = matchModel;
        }

        @Override
        public void apply(ControllerFView mvpView) {
            mvpView.setDataMatch(matchModel);
        }
    }

    @Override
    public void setDataMatch(MatchModel matchModel) {
        SetDataMatchCommand command = new SetDataMatchCommand(matchModel);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ControllerFView view : views) {
            view.setDataMatch(matchModel);
        }

        viewCommands.afterApply(command);
    }

    public class SetupAdapterPlayersCommand extends ViewCommand<ControllerFView> {
        SetupAdapterPlayersCommand() {
            // Replayed on attach, so a recreated view gets its player adapters before any click uses
            // them.
            super("setupAdapterPlayers", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ControllerFView mvpView) {
            mvpView.setupAdapterPlayers();
        }
    }

    @Override
    public void setupAdapterPlayers() {
        SetupAdapterPlayersCommand command = new SetupAdapterPlayersCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ControllerFView view : views) {
            view.setupAdapterPlayers();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Carries no data, so a replay repeats only the bare call, and the log keeps at most one.
     */
    public class SetPeriodCommand extends ViewCommand<ControllerFView> {
        SetPeriodCommand() {
            super("setPeriod", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ControllerFView mvpView) {
            mvpView.setPeriod();
        }
    }

    @Override
    public void setPeriod() {
        SetPeriodCommand command = new SetPeriodCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ControllerFView view : views) {
            view.setPeriod();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Only the newest command is kept, so a reattached view gets the team value set last.
     */
    public class SetSelectedTeam1Team2Command extends ViewCommand<ControllerFView> {
        public final int team;

        SetSelectedTeam1Team2Command(int team) {
            super("setSelectedTeam1Team2", AddToEndSingleStrategy.class);
            this.team = team;
        }

        @Override
        public void apply(ControllerFView mvpView) {
            mvpView.setSelectedTeam1Team2(team);
        }
    }

    @Override
    public void setSelectedTeam1Team2(int team) {
        SetSelectedTeam1Team2Command command = new SetSelectedTeam1Team2Command(team);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ControllerFView view : views) {
            view.setSelectedTeam1Team2(team);
        }

        viewCommands.afterApply(command);
    }

    public class StartTimerCommand extends ViewCommand<ControllerFView> {
        public final boolean isStart;

        StartTimerCommand(boolean isStart) {
            // stopTimer sends true and then false; only the last one is kept for replay.
            super("startTimer", AddToEndSingleStrategy.class);
            this.isStart = isStart;
        }

        @Override
        public void apply(ControllerFView mvpView) {
            mvpView.startTimer(isStart);
        }
    }

    /**
     * For example, startTimer(true) and then startTimer(false) with no view attached leaves only
     * false in the log, so the next view gets a single startTimer(false).
     */
    @Override
    public void startTimer(boolean isStart) {
        StartTimerCommand command = new StartTimerCommand(isStart);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ControllerFView view : views) {
            view.startTimer(isStart);
        }

        viewCommands.afterApply(command);
    }

    public class SetCurrentTimeCommand extends ViewCommand<ControllerFView> {
        public final String timeStr;

        SetCurrentTimeCommand(String timeStr) {
            // Called from the timer's background thread once a second; only the latest time is kept.
            super("setCurrentTime", AddToEndSingleStrategy.class);
            this.timeStr = timeStr;
        }

        @Override
        public void apply(ControllerFView mvpView) {
            mvpView.setCurrentTime(timeStr);
        }
    }

    /**
     * While no view is attached, the once-a-second calls replace one another in the log, so the
     * next view gets one call with the newest time.
     */
    @Override
    public void setCurrentTime(String timeStr) {
        SetCurrentTimeCommand command = new SetCurrentTimeCommand(timeStr);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ControllerFView view : views) {
            view.setCurrentTime(timeStr);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Show and hide calls share one command kind, so the log holds whichever came last.
     */
    public class ShowProgressCommand extends ViewCommand<ControllerFView> {
        public final boolean isShow;

        ShowProgressCommand(boolean isShow) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(ControllerFView mvpView) {
            mvpView.showProgress(isShow);
        }
    }

    @Override
    public void showProgress(boolean isShow) {
        ShowProgressCommand command = new ShowProgressCommand(isShow);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ControllerFView view : views) {
            view.showProgress(isShow);
        }

        viewCommands.afterApply(command);
    }

    public class UpdateTagSelectedAdapterCommand extends ViewCommand<ControllerFView> {
        UpdateTagSelectedAdapterCommand() {
            // Runs once only, so a reattached view does not move a newly selected tag on its own.
            super("updateTagSelectedAdapter", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ControllerFView mvpView) {
            mvpView.updateTagSelectedAdapter();
        }
    }

    /**
     * Called while no view is attached, this waits in the log and runs once on the next attach.
     */
    @Override
    public void updateTagSelectedAdapter() {
        UpdateTagSelectedAdapterCommand command = new UpdateTagSelectedAdapterCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ControllerFView view : views) {
            view.updateTagSelectedAdapter();
        }

        viewCommands.afterApply(command);
    }

    public class ShowSnackBarCommand extends ViewCommand<ControllerFView> {
        public final int msgRes;
        public final int color;

        ShowSnackBarCommand(int msgRes, int color) {
            // A snackbar call is dropped after it runs once, so the same message does not show again
            // on reattach.
            super("showSnackBar", OneExecutionStateStrategy.class);
            this.msgRes = msgRes;
            this.color = color;
        }

        @Override
        public void apply(ControllerFView mvpView) {
            mvpView.showSnackBar(msgRes, color);
        }
    }

    /**
     * A snackbar requested while no view is attached waits in the log and is shown once when a
     * view attaches.
     */
    @Override
    public void showSnackBar(int msgRes, int color) {
        ShowSnackBarCommand command = new ShowSnackBarCommand(msgRes, color);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ControllerFView view : views) {
            view.showSnackBar(msgRes, color);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Carries no data; because it runs once, replay does not open the sign-in prompt a second
     * time.
     */
    public class OnAuthLostCommand extends ViewCommand<ControllerFView> {
        OnAuthLostCommand() {
            super("onAuthLost", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ControllerFView mvpView) {
            mvpView.onAuthLost();
        }
    }

    /**
     * Reaches every view attached at the moment of the call, then leaves the log.
     */
    @Override
    public void onAuthLost() {
        OnAuthLostCommand command = new OnAuthLostCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ControllerFView view : views) {
            view.onAuthLost();
        }

        viewCommands.afterApply(command);
    }
}
