/*
 * Declares the calls the matches-base screen accepts and how Moxy queues each one for views that
 * attach later. The interface-level AddToEndSingle makes state-setting calls keep only their
 * latest value, while methods marked OneExecution, such as navigation, snackbars and dialogs, are
 * delivered once and not replayed.
 */
package scout.instat.clicker.ui.fragments.mathesBase;

import java.util.Date;
import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import scout.instat.clicker.model.SearchModel;
import scout.instat.clicker.model.match.FoundMatch;
import scout.instat.clicker.model.searchPlayerTeam.Team;

@AddToEndSingle
public interface MatchesBaseFView extends MvpView {
    void fillData(int typeWorkApp);
    @OneExecution void openControllerActivity(FoundMatch foundMatch);
    void setAdapterMatch(List<FoundMatch> list);
    /**
     * The team list is one-shot, unlike the match list above it.
     */
    @OneExecution void setAdapterTeam(List<Team> list);
    @OneExecution void openRecordingVideo(int matchId, int abc);
    @OneExecution void successCreatedTeam(String teamName, String serverId);
    void lockSearchTeamBEditText(boolean lock);
    void showOrNoDatePicker(int typeWorkApp);
    void setHeaderData(int gender, int typeSport, Date dateMatch, SearchModel teamA, SearchModel teamB);
    void showProgress(boolean show);
    void showProgressSearch(boolean show);

    @OneExecution void showSnackBar(int idText, int color);
    @OneExecution void showSnackBar(String text, int color);
    @OneExecution void showDialogInfo(String str);
}
