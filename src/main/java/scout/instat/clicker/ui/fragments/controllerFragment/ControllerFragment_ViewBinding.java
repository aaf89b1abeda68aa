/*
 * Binds the controller screen's views to fields of a ControllerFragment and sends their clicks to
 * its click methods, then undoes both. The constructor looks up each view by id in the given root
 * and stores it on the fragment. For a clickable view it also keeps its own reference, so the
 * listener can be removed later. Both steps share the fragment reference held here: construction
 * comes first, and unbind may run only once. After unbind the fragment's bound fields are null and
 * must not be used.
 */
package scout.instat.clicker.ui.fragments.controllerFragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import scout.instat.clicker.R;

/**
 * One instance serves one view tree, because every field points at a view inside the root passed
 * to the constructor; a new tree needs a new instance.
 */
public class ControllerFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null here marks that unbind has already run.
   */
  private ControllerFragment target;

  /**
   * Views that carry a click listener, kept so unbind can detach each one. Some of them, such as
   * the back and episodes views, have no field on the fragment and are held only here.
   */
  private View timerControlView;
  private View matchPeriodView;
  private View teamButton1View;
  private View updateTeamView;
  private View teamButton2View;
  private View backView;
  private View changeSchemaPlayersView;
  private View episodesView;
  private View chooseView;
  private View hidePlayer1View;
  private View hidePlayer2View;
  private View openTagListView;
  private View layoutTimerView;

  /**
   * Every lookup is required. If the layout under source lacks an id, or a view has a different
   * type than its field expects, the library throws with the quoted description naming the field
   * or method. A layout change therefore fails here at bind time rather than later inside the
   * fragment.
   */
  public ControllerFragment_ViewBinding(final ControllerFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.timerControl, "field 'timerControl' and method 'clickTimerControl'");
    target.timerControl = Utils.castView(view, R.id.timerControl, "field 'timerControl'", Button.class);
    // Kept apart from target.timerControl because unbind nulls the fragment's field before it
    // detaches the listeners.
    timerControlView = view;
    // Debouncing listeners ignore a click that comes too quickly after another, so a double tap
    // does not start and stop the timer or save an episode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener holds the constructor's target parameter, not the field, so nulling the
        // field does not cut it off; removing the listener in unbind is what stops clicks from
        // reaching the fragment.
        target.clickTimerControl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.matchPeriod, "field 'matchPeriod' and method 'clickMatchPeriod'");
    target.matchPeriod = Utils.castView(view, R.id.matchPeriod, "field 'matchPeriod'", Button.class);
    matchPeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMatchPeriod(p0);
      }
    });
    // Views used only as fields, with no click handler, are found and cast in one call and need no
    // reference here for unbind.
    target.preloaderImg = Utils.findRequiredViewAsType(source, R.id.preloaderImg, "field 'preloaderImg'", ImageView.class);
    target.fLProgressBar = Utils.findRequiredViewAsType(source, R.id.fLProgressBar, "field 'fLProgressBar'", RelativeLayout.class);
    target.rViewTags = Utils.findRequiredViewAsType(source, R.id.rViewTags, "field 'rViewTags'", RecyclerView.class);
    target.rViewSelectTags = Utils.findRequiredViewAsType(source, R.id.rViewSelectTags, "field 'rViewSelectTags'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.team_button1, "field 'teamButton1' and method 'clickTeamButton1'");
    target.teamButton1 = Utils.castView(view, R.id.team_button1, "field 'teamButton1'", RelativeLayout.class);
    teamButton1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTeamButton1(p0);
      }
    });
    target.titleTeam1 = Utils.findRequiredViewAsType(source, R.id.title_team1, "field 'titleTeam1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.update_team, "field 'updateTeam' and method 'clickUpdateTeam'");
    target.updateTeam = Utils.castView(view, R.id.update_team, "field 'updateTeam'", ImageView.class);
    updateTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUpdateTeam(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.team_button2, "field 'teamButton2' and method 'clickTeamButton2'");
    target.teamButton2 = Utils.castView(view, R.id.team_button2, "field 'teamButton2'", RelativeLayout.class);
    teamButton2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTeamButton2(p0);
      }
    });
    target.titleTeam2 = Utils.findRequiredViewAsType(source, R.id.title_team2, "field 'titleTeam2'", TextView.class);
    target.playerList1 = Utils.findRequiredViewAsType(source, R.id.player_list1, "field 'playerList1'", RecyclerView.class);
    target.playerList2 = Utils.findRequiredViewAsType(source, R.id.player_list2, "field 'playerList2'", RecyclerView.class);
    target.txtTimer = Utils.findRequiredViewAsType(source, R.id.txtTimer, "field 'txtTimer'", TextView.class);
    target.headerTeamName = Utils.findRequiredViewAsType(source, R.id.headerTeamName, "field 'headerTeamName'", TextView.class);
    target.headerSecTeamName = Utils.findRequiredViewAsType(source, R.id.headerSecTeamName, "field 'headerSecTeamName'", TextView.class);
    target.rViewEpisodes = Utils.findRequiredViewAsType(source, R.id.episodes_recycler_view, "field 'rViewEpisodes'", RecyclerView.class);
    target.teamsLayout = Utils.findRequiredViewAsType(source, R.id.teams_layout, "field 'teamsLayout'", LinearLayout.class);
    target.chooseText = Utils.findRequiredViewAsType(source, R.id.choose_text, "field 'chooseText'", TextView.class);
    target.hidePlayerText1 = Utils.findRequiredViewAsType(source, R.id.hide_player_text1, "field 'hidePlayerText1'", TextView.class);
    target.hidePlayerText2 = Utils.findRequiredViewAsType(source, R.id.hide_player_text2, "field 'hidePlayerText2'", TextView.class);
    target.episodeText = Utils.findRequiredViewAsType(source, R.id.episode_text, "field 'episodeText'", TextView.class);
    // Bound as a plain View with no cast, so any view type in the layout satisfies it.
    target.separSelAdaptTag = Utils.findRequiredView(source, R.id.separatorSelectedAdapterTag, "field 'separSelAdaptTag'");
    target.layoutSelectTags = Utils.findRequiredViewAsType(source, R.id.select_tags_layout, "field 'layoutSelectTags'", LinearLayout.class);
    // From here on each view only gets a click handler and is stored nowhere on the fragment; the
    // View field kept here is its only handle for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'clickBackButton'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBackButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changeSchemaPlayers, "method 'clickChangeSchemaPlayers'");
    changeSchemaPlayersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChangeSchemaPlayers(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.episodes, "method 'clickEpisodeLayout'");
    episodesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEpisodeLayout(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose, "method 'clickChooseLayout'");
    chooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChooseLayout(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hide_player1, "method 'clickCHidePlayerTeam1'");
    hidePlayer1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCHidePlayerTeam1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hide_player2, "method 'clickCHidePlayerTeam2'");
    hidePlayer2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCHidePlayerTeam2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.openTagList, "method 'clickOpenTagList'");
    openTagListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOpenTagList(p0);
      }
    });
    // Clicks on the whole timer layout go to clickPickerNumber, separate from the
    // clickTimerControl handler of the timerControl button.
    view = Utils.findRequiredView(source, R.id.layout_timer, "method 'clickPickerNumber'");
    layoutTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPickerNumber(p0);
      }
    });
  }

  /**
   * Call it once the fragment no longer uses its views. It drops the references in both
   * directions, so the old view tree is not kept alive through the fragment or through this
   * object.
   */
  @Override
  public void unbind() {
    ControllerFragment target = this.target;
    // A second call throws at once; otherwise it would reach the listener views below, which are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so a repeated call is rejected even if a later step threw.
    this.target = null;

    // Only the fragment's fields are nulled; the views themselves stay in their parent layout.
    target.timerControl = null;
    target.matchPeriod = null;
    target.preloaderImg = null;
    target.fLProgressBar = null;
    target.rViewTags = null;
    target.rViewSelectTags = null;
    target.teamButton1 = null;
    target.titleTeam1 = null;
    target.updateTeam = null;
    target.teamButton2 = null;
    target.titleTeam2 = null;
    target.playerList1 = null;
    target.playerList2 = null;
    target.txtTimer = null;
    target.headerTeamName = null;
    target.headerSecTeamName = null;
    target.rViewEpisodes = null;
    target.teamsLayout = null;
    target.chooseText = null;
    target.hidePlayerText1 = null;
    target.hidePlayerText2 = null;
    target.episodeText = null;
    target.separSelAdaptTag = null;
    target.layoutSelectTags = null;

    // Each stored view has its listener removed before its reference is dropped. The order among
    // them does not matter, but each one must be non-null, which a completed constructor
    // guarantees.
    timerControlView.setOnClickListener(null);
    timerControlView = null;
    matchPeriodView.setOnClickListener(null);
    matchPeriodView = null;
    teamButton1View.setOnClickListener(null);
    teamButton1View = null;
    updateTeamView.setOnClickListener(null);
    updateTeamView = null;
    teamButton2View.setOnClickListener(null);
    teamButton2View = null;
    backView.setOnClickListener(null);
    backView = null;
    changeSchemaPlayersView.setOnClickListener(null);
    changeSchemaPlayersView = null;
    episodesView.setOnClickListener(null);
    episodesView = null;
    chooseView.setOnClickListener(null);
    chooseView = null;
    hidePlayer1View.setOnClickListener(null);
    hidePlayer1View = null;
    hidePlayer2View.setOnClickListener(null);
    hidePlayer2View = null;
    openTagListView.setOnClickListener(null);
    openTagListView = null;
    layoutTimerView.setOnClickListener(null);
    layoutTimerView = null;
  }
}
