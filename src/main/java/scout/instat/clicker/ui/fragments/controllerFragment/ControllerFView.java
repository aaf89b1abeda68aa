package scout.instat.clicker.ui.fragments.controllerFragment;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import scout.instat.clicker.model.MatchModel;
import scout.instat.clicker.model.tag.Tag;

/**
 * By default each command keeps only its latest call and replays it to a view that reattaches, so
 * a recreated screen gets its adapters, match data, period, timer state and team selection back.
 */
@AddToEndSingle
public interface ControllerFView extends MvpView {
    void setTagToSelectedAdapter(List<Tag> listTag);
    /**
     * A reattached view gets only the match id from the most recent call.
     */
    void setEpisodeList(String matchId);
    void setDataMatch(MatchModel matchModel);
    void setupAdapterPlayers();
    void setPeriod();
    void setSelectedTeam1Team2(int team);
    /**
     * Only the latest call is replayed, so a reattached view gets just the last start or stop, not
     * the sequence of calls before it.
     */
    void startTimer(boolean isStart);
    void setCurrentTime(String timeStr);
    void showProgress(boolean show);
    /**
     * Runs once and is not replayed: moving the waiting tag, messages and the auth dialog do not
     * repeat after recreation.
     */
    @OneExecution
    void updateTagSelectedAdapter();
    @OneExecution
    void showSnackBar(int msgRes, int color);
    @OneExecution
    void onAuthLost();
}
