/*
 * Records every call made on MatchesBaseFView as a command object, so Moxy can replay it to views
 * that attach later. Each interface method builds its command and hands it to the viewCommands
 * queue through beforeApply. It then forwards the call to each attached view and finally calls
 * afterApply. The command's strategy decides what the queue keeps: AddToEndSingle commands replace
 * an earlier command of the same kind and stay queued as the latest state, while OneExecution
 * commands are removed once applied. When no view is attached, the method returns right after
 * beforeApply, and the queued command reaches the next view through its apply method.
 */
package scout.instat.clicker.ui.fragments.mathesBase;

import java.util.Date;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import scout.instat.clicker.model.SearchModel;
import scout.instat.clicker.model.match.FoundMatch;
import scout.instat.clicker.model.searchPlayerTeam.Team;

/**
 * Attached views live in the inherited views collection and the replay queue in viewCommands, both
 * managed by MvpViewState.
 */
public class MatchesBaseFView$$State extends MvpViewState<MatchesBaseFView> implements MatchesBaseFView
{
	@Override
	public void fillData(int typeWorkApp)
	{
		FillDataCommand command = new FillDataCommand(typeWorkApp);
		// beforeApply runs before the view check, so the latest fill mode is queued even when no
		// view is attached and is replayed to the next one.
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		// Attached views are called directly here; a command's apply is used only when the queue
		// replays it.
		for (MatchesBaseFView view: views) {
			view.fillData(typeWorkApp);
		}

		// For an AddToEndSingle command afterApply leaves it queued as the current state.
		viewCommands.afterApply(command);
	}

	/**
	 * Holds the argument of one fillData call for replay. Because the strategy is AddToEndSingle,
	 * a view that attaches after calls with 1 and then 2 receives only fillData(2).
	 */
	public class FillDataCommand extends ViewCommand<MatchesBaseFView>
	{
		public final int typeWorkApp;

		FillDataCommand(int typeWorkApp)
		{
			// The string is the command's tag and the class selects how the queue treats the
			// command.
			super("fillData", AddToEndSingleStrategy.class);
			this.typeWorkApp = typeWorkApp;
		}

		@Override
		public void apply(MatchesBaseFView view)
		{
			view.fillData(typeWorkApp);
		}
	}

	@Override
	public void openControllerActivity(FoundMatch foundMatch)
	{
		OpenControllerActivityCommand command = new OpenControllerActivityCommand(foundMatch);
		viewCommands.beforeApply(command);

		// For this one-shot command, returning here skips afterApply, so the command stays queued
		// and runs once on the next view; afterApply then removes it, so a view that attaches
		// after that does not open the activity again.
		if (hasNotView()) {
			return;
		}

		for (MatchesBaseFView view: views) {
			view.openControllerActivity(foundMatch);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Carries the match to open; OneExecution drops it after a single delivery.
	 */
	public class OpenControllerActivityCommand extends ViewCommand<MatchesBaseFView>
	{
		public final FoundMatch match;

		OpenControllerActivityCommand(FoundMatch match)
		{
			super("openControllerActivity", OneExecutionStateStrategy.class);
			this.match = match;
		}

		@Override
		public void apply(MatchesBaseFView view)
		{
			view.openControllerActivity(match);
		}
	}

	@Override
	public void setAdapterMatch(List<FoundMatch> list)
	{
		SetAdapterMatchCommand command = new SetAdapterMatchCommand(list);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (MatchesBaseFView view: views) {
			view.setAdapterMatch(list);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Keeps only the latest match list for replay; the list reference itself is stored, so changes
	 * made to that list later are what a replaying view sees.
	 */
	public class SetAdapterMatchCommand extends ViewCommand<MatchesBaseFView>
	{
		public final List<FoundMatch> list;

		SetAdapterMatchCommand(List<FoundMatch> list)
		{
			super("setAdapterMatch", AddToEndSingleStrategy.class);
			this.list = list;
		}

		@Override
		public void apply(MatchesBaseFView view)
		{
			view.setAdapterMatch(list);
		}
	}

	@Override
	public void setAdapterTeam(List<Team> list)
	{
		SetAdapterTeamCommand command = new SetAdapterTeamCommand(list);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (MatchesBaseFView view: views) {
			view.setAdapterTeam(list);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Unlike the match list, the team list is one-shot, so a view attaching after it was delivered
	 * does not get the team list back.
	 */
	public class SetAdapterTeamCommand extends ViewCommand<MatchesBaseFView>
	{
		public final List<Team> list;

		SetAdapterTeamCommand(List<Team> list)
		{
			super("setAdapterTeam", OneExecutionStateStrategy.class);
			this.list = list;
		}

		@Override
		public void apply(MatchesBaseFView view)
		{
			view.setAdapterTeam(list);
		}
	}

	@Override
	public void openRecordingVideo(int matchId, int abc)
	{
		OpenRecordingVideoCommand command = new OpenRecordingVideoCommand(matchId, abc);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (MatchesBaseFView view: views) {
			view.openRecordingVideo(matchId, abc);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Both ints pass unchanged to each view and on replay, in the same order.
	 */
	public class OpenRecordingVideoCommand extends ViewCommand<MatchesBaseFView>
	{
		public final int matchId;
		public final int abc;

		OpenRecordingVideoCommand(int matchId, int abc)
		{
			super("openRecordingVideo", OneExecutionStateStrategy.class);
			this.matchId = matchId;
			this.abc = abc;
		}

		@Override
		public void apply(MatchesBaseFView view)
		{
			view.openRecordingVideo(matchId, abc);
		}
	}

	@Override
	public void successCreatedTeam(String teamName, String serverId)
	{
		SuccessCreatedTeamCommand command = new SuccessCreatedTeamCommand(teamName, serverId);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (MatchesBaseFView view: views) {
			view.successCreatedTeam(teamName, serverId);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * name and id hold teamName and serverId, and apply passes them back in that same order.
	 */
	public class SuccessCreatedTeamCommand extends ViewCommand<MatchesBaseFView>
	{
		public final String name;
		public final String id;

		SuccessCreatedTeamCommand(String name, String id)
		{
			super("successCreatedTeam", OneExecutionStateStrategy.class);
			this.name = name;
			this.id = id;
		}

		@Override
		public void apply(MatchesBaseFView view)
		{
			view.successCreatedTeam(name, id);
		}
	}

	@Override
	public void lockSearchTeamBEditText(boolean lock)
	{
		LockSearchTeamBEditTextCommand command = new LockSearchTeamBEditTextCommand(lock);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (MatchesBaseFView view: views) {
			view.lockSearchTeamBEditText(lock);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * The newest lock flag replaces any earlier one, so a view that attaches later ends in the
	 * last requested lock state.
	 */
	public class LockSearchTeamBEditTextCommand extends ViewCommand<MatchesBaseFView>
	{
		public final boolean lock;

		LockSearchTeamBEditTextCommand(boolean lock)
		{
			super("lockSearchTeamBEditText", AddToEndSingleStrategy.class);
			this.lock = lock;
		}

		@Override
		public void apply(MatchesBaseFView view)
		{
			view.lockSearchTeamBEditText(lock);
		}
	}

	@Override
	public void showOrNoDatePicker(int typeWorkApp)
	{
		ShowOrNoDatePickerCommand command = new ShowOrNoDatePickerCommand(typeWorkApp);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (MatchesBaseFView view: views) {
			view.showOrNoDatePicker(typeWorkApp);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Only the latest picker mode is kept for replay, the same way as fillData.
	 */
	public class ShowOrNoDatePickerCommand extends ViewCommand<MatchesBaseFView>
	{
		public final int typeWorkApp;

		ShowOrNoDatePickerCommand(int typeWorkApp)
		{
			super("showOrNoDatePicker", AddToEndSingleStrategy.class);
			this.typeWorkApp = typeWorkApp;
		}

		@Override
		public void apply(MatchesBaseFView view)
		{
			view.showOrNoDatePicker(typeWorkApp);
		}
	}

	@Override
	public void setHeaderData(int gender, int typeSport, Date dateMatch, SearchModel teamA, SearchModel teamB)
	{
		SetHeaderDataCommand command = new SetHeaderDataCommand(gender, typeSport, dateMatch, teamA, teamB);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (MatchesBaseFView view: views) {
			view.setHeaderData(gender, typeSport, dateMatch, teamA, teamB);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * sex carries the gender argument and apply passes it back in the gender position; the Date
	 * and both SearchModel references are stored as given, not copied.
	 */
	public class SetHeaderDataCommand extends ViewCommand<MatchesBaseFView>
	{
		public final int sex;
		public final int typeSport;
		public final Date date;
		public final SearchModel teamA;
		public final SearchModel teamB;

		SetHeaderDataCommand(int sex, int typeSport, Date date, SearchModel teamA, SearchModel teamB)
		{
			super("setHeaderData", AddToEndSingleStrategy.class);
			this.sex = sex;
			this.typeSport = typeSport;
			this.date = date;
			this.teamA = teamA;
			this.teamB = teamB;
		}

		@Override
		public void apply(MatchesBaseFView view)
		{
			view.setHeaderData(sex, typeSport, date, teamA, teamB);
		}
	}

	@Override
	public void showProgress(boolean show)
	{
		ShowProgressCommand command = new ShowProgressCommand(show);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (MatchesBaseFView view: views) {
			view.showProgress(show);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * showProgress and showProgressSearch use separate command classes and tags, so a queued state
	 * for one spinner never replaces the other's.
	 */
	public class ShowProgressCommand extends ViewCommand<MatchesBaseFView>
	{
		public final boolean isShow;

		ShowProgressCommand(boolean isShow)
		{
			super("showProgress", AddToEndSingleStrategy.class);
			this.isShow = isShow;
		}

		@Override
		public void apply(MatchesBaseFView view)
		{
			view.showProgress(isShow);
		}
	}

	@Override
	public void showProgressSearch(boolean show)
	{
		ShowProgressSearchCommand command = new ShowProgressSearchCommand(show);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (MatchesBaseFView view: views) {
			view.showProgressSearch(show);
		}

		viewCommands.afterApply(command);
	}

	public class ShowProgressSearchCommand extends ViewCommand<MatchesBaseFView>
	{
		public final boolean isShow;

		ShowProgressSearchCommand(boolean isShow)
		{
			super("showProgressSearch", AddToEndSingleStrategy.class);
			this.isShow = isShow;
		}

		@Override
		public void apply(MatchesBaseFView view)
		{
			view.showProgressSearch(isShow);
		}
	}

	@Override
	public void showSnackBar(int idText, int color)
	{
		ShowSnackBarCommand command = new ShowSnackBarCommand(idText, color);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (MatchesBaseFView view: views) {
			view.showSnackBar(idText, color);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Both showSnackBar overloads share the tag showSnackBar but have separate command classes;
	 * being one-shot, each queued snackbar is shown once and then removed.
	 */
	public class ShowSnackBarCommand extends ViewCommand<MatchesBaseFView>
	{
		public final int idText;
		public final int color;

		ShowSnackBarCommand(int idText, int color)
		{
			super("showSnackBar", OneExecutionStateStrategy.class);
			this.idText = idText;
			this.color = color;
		}

		@Override
		public void apply(MatchesBaseFView view)
		{
			view.showSnackBar(idText, color);
		}
	}

	@Override
	public void showSnackBar(String text, int color)
	{
		ShowSnackBar1Command command = new ShowSnackBar1Command(text, color);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (MatchesBaseFView view: views) {
			view.showSnackBar(text, color);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Command for the String overload of showSnackBar, named with a 1 to tell it apart from the
	 * resource-id version.
	 */
	public class ShowSnackBar1Command extends ViewCommand<MatchesBaseFView>
	{
		public final String text;
		public final int color;

		ShowSnackBar1Command(String text, int color)
		{
			super("showSnackBar", OneExecutionStateStrategy.class);
			this.text = text;
			this.color = color;
		}

		@Override
		public void apply(MatchesBaseFView view)
		{
			view.showSnackBar(text, color);
		}
	}

	@Override
	public void showDialogInfo(String str)
	{
		ShowDialogInfoCommand command = new ShowDialogInfoCommand(str);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (MatchesBaseFView view: views) {
			view.showDialogInfo(str);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * One-shot, like the snackbars: a dialog queued while no view is attached is shown once on the
	 * next view.
	 */
	public class ShowDialogInfoCommand extends ViewCommand<MatchesBaseFView>
	{
		public final String text;

		ShowDialogInfoCommand(String text)
		{
			super("showDialogInfo", OneExecutionStateStrategy.class);
			this.text = text;
		}

		@Override
		public void apply(MatchesBaseFView view)
		{
			view.showDialogInfo(text);
		}
	}
}
