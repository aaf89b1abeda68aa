/*
 * A portrait screen for tagging match events: the user runs a match timer, picks a tag and a
 * player or a team, and the presenter saves an episode for that pair. Selection state is spread
 * across four adapters (the main tag grid, a list of queued tags and one player list per team)
 * plus the presenter's selected team. Each click handler checks whether the other half of a pair
 * is already selected and, if so, saves the episode and clears both halves. Team and player clicks
 * while the timer is stopped only flash the timer button and show a toast. The presenter drives
 * the view through ControllerFView callbacks, and setupAdapterPlayers and setTagToSelectedAdapter
 * must run before the user clicks, because the handlers use the adapters those callbacks create.
 * Saved episodes are listed from the database, and each can be opened in the video player or
 * swiped away to delete it.
 */
package scout.instat.clicker.ui.fragments.controllerFragment;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;
import java.util.concurrent.TimeUnit;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import scout.instat.clicker.R;
import scout.instat.clicker.adapter.EpisodeMathAdapter;
import scout.instat.clicker.adapter.PlayersMatchAdapter;
import scout.instat.clicker.adapter.TagsMatchAdapter;
import scout.instat.clicker.adapter.TagsSelectedAdapter;
import scout.instat.clicker.app.App;
import scout.instat.clicker.base.mvp.MyMvpAppCompatFragment;
import scout.instat.clicker.helper.SwipeToDeleteCallback;
import scout.instat.clicker.model.MatchModel;
import scout.instat.clicker.model.episode.EpisodeForVideo;
import scout.instat.clicker.model.episode.ResponseEpisodeItem;
import scout.instat.clicker.model.players.playerFree.PlayerFree;
import scout.instat.clicker.model.tag.Tag;
import scout.instat.clicker.model.team.Team;
import scout.instat.clicker.ui.dialogs.AuthLostDialog;
import scout.instat.clicker.ui.dialogs.PickerNumDialog;
import scout.instat.clicker.ui.fragments.addPlayerFragment.AddPlayerFragment;
import scout.instat.clicker.ui.fragments.addTagFragment.AddTagFragment;
import scout.instat.clicker.ui.fragments.videoPlayer.VideoPlayerFragment;

public class ControllerFragment extends MyMvpAppCompatFragment implements ControllerFView {
    /**
     * Bundle key: newInstance stores the MatchModel under it and providePresenter reads it back.
     */
    private static final String EXTRA_PARAM = "extra_param";

    /**
     * Animations are loaded lazily and cached. `animation` is the "start the timer" hint shared by
     * the team and player handlers; the two turn animations flip the period button.
     */
    private Animation animation;
    private Animation animation3Turn;
    private Animation animation3TurnBack;

    @BindView(R.id.timerControl)
    Button timerControl;
    @BindView(R.id.matchPeriod)
    Button matchPeriod;
    @BindView(R.id.preloaderImg)
    ImageView preloaderImg;
    @BindView(R.id.fLProgressBar)
    RelativeLayout fLProgressBar;
    @BindView(R.id.rViewTags)
    RecyclerView rViewTags;
    @BindView(R.id.rViewSelectTags)
    RecyclerView rViewSelectTags;
    @BindView(R.id.team_button1)
    RelativeLayout teamButton1;
    @BindView(R.id.title_team1)
    TextView titleTeam1;
    @BindView(R.id.update_team)
    ImageView updateTeam;
    @BindView(R.id.team_button2)
    RelativeLayout teamButton2;
    @BindView(R.id.title_team2)
    TextView titleTeam2;
    @BindView(R.id.player_list1)
    RecyclerView playerList1;
    @BindView(R.id.player_list2)
    RecyclerView playerList2;
    @BindView(R.id.txtTimer)
    TextView txtTimer;
    @BindView(R.id.headerTeamName)
    TextView headerTeamName;
    @BindView(R.id.headerSecTeamName)
    TextView headerSecTeamName;
    @BindView(R.id.episodes_recycler_view)
    RecyclerView rViewEpisodes;
    @BindView(R.id.teams_layout)
    LinearLayout teamsLayout;
    @BindView(R.id.choose_text)
    TextView chooseText;
    @BindView(R.id.hide_player_text1)
    TextView hidePlayerText1;
    @BindView(R.id.hide_player_text2)
    TextView hidePlayerText2;
    @BindView(R.id.episode_text)
    TextView episodeText;
    @BindView(R.id.separatorSelectedAdapterTag)
    View separSelAdaptTag;
    @BindView(R.id.select_tags_layout)
    LinearLayout layoutSelectTags;

    /**
     * Filled by ControllerFragment$$PresentersBinder, which calls providePresenter and casts the
     * result into this field.
     */
    @InjectPresenter
    ControllerFPresenter presenter;

    /**
     * tagsMatchAdapter is built in onCreateView. The queued-tag adapter and both player adapters
     * stay null until the presenter calls setTagToSelectedAdapter and setupAdapterPlayers.
     */
    private TagsMatchAdapter tagsMatchAdapter;
    private TagsSelectedAdapter tagsSelectedAdapter;
    private EpisodeMathAdapter episodeMathAdapter;
    private PlayersMatchAdapter playerNumberAdapter1;
    private PlayersMatchAdapter playerNumberAdapter2;

    @ProvidePresenter
    ControllerFPresenter providePresenter() {
        // getArguments() carries the match only when the fragment was opened through newInstance;
        // the presenter is constructed with that MatchModel.
        return new ControllerFPresenter(getArguments().getParcelable(EXTRA_PARAM));
    }

    /**
     * Returns no fragment: it tells the NavController that owns view to go to the controller
     * destination, with the match placed in the arguments.
     */
    public static void newInstance(View view, MatchModel matchModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_PARAM, matchModel);

        Navigation.findNavController(view)
                .navigate(R.id.controllerFragment, bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_controller, container, false);
        butterKnifeBind(v);
        // Forces portrait orientation on the host activity each time the view is created.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Uses presenter and its database service, so it relies on the presenter having been
        // injected before the view is created.
        setupAdapterTags();

        // The team refresh icon is offered only while the device is online.
        if (App.getApp().getComponentsHolder().getAppComponent().isOnline())
            updateTeam.setVisibility(View.VISIBLE);
        else updateTeam.setVisibility(View.GONE);

        return v;
    }

    @OnClick(R.id.back)
    public void clickBackButton(View view) {
        // Finishes the whole host activity instead of popping the navigation back stack.
        getActivity().finish();
    }

    @OnClick(R.id.team_button1)
    public void clickTeamButton1(View view) {
        // A team can be chosen only while the timer runs; otherwise the timer button flashes and a
        // toast asks the user to start it.
        if (!presenter.isRunning()) {
            if (animation == null)
                animation = AnimationUtils.loadAnimation(getActivity(), R.anim.identify_view);
            timerControl.startAnimation(animation);
            Toast.makeText(getContext(), R.string.start_the_timer, Toast.LENGTH_SHORT).show();
        } else {
            // Choosing a team clears player selections in both lists, so the episode is credited
            // to the team and not to a player.
            presenter.setSelectedTeam1();
            playerNumberAdapter1.unSelect();
            playerNumberAdapter2.unSelect();

            // An episode is saved only when a team is selected. A tag in the main grid takes
            // precedence over a queued tag; with neither, the team stays selected and waits for a
            // tag.
            if (presenter.getSelectedTeam() != null) {
                if (tagsMatchAdapter.getSelectTag() != null) {
                    // The player is null and the team is set; afterwards both selections are
                    // cleared, so the next tap starts a new pair.
                    presenter.saveEpisode(tagsMatchAdapter.getSelectTag(), null, presenter.getSelectedTeam());
                    tagsMatchAdapter.unSelect();
                    presenter.unSelectTeam();
                } else if (tagsSelectedAdapter.getSelectTag() != null) {
                    presenter.saveEpisode(tagsSelectedAdapter.getSelectTag(), null, presenter.getSelectedTeam());
                    // The queued tag is used up: it is removed from the queue and the separator's
                    // visibility is checked again.
                    tagsSelectedAdapter.removeSelectTag(tagsSelectedAdapter.getSelectTag());
                    checkTagsSelectedAdapter();
                    presenter.unSelectTeam();
                }
            }
        }
    }

    @OnClick(R.id.changeSchemaPlayers)
    public void clickChangeSchemaPlayers(View view) {
        presenter.changeSchemaPlayers();
    }

    @OnClick(R.id.team_button2)
    public void clickTeamButton2(View view) {
        // Same flow as clickTeamButton1, with the second team selected.
        if (!presenter.isRunning()) {
            if (animation == null)
                animation = AnimationUtils.loadAnimation(getActivity(), R.anim.identify_view);
            timerControl.startAnimation(animation);
            Toast.makeText(getContext(), R.string.start_the_timer, Toast.LENGTH_SHORT).show();
        } else {
            presenter.setSelectedTeam2();
            playerNumberAdapter1.unSelect();
            playerNumberAdapter2.unSelect();

            if (presenter.getSelectedTeam() != null) {
                if (tagsMatchAdapter.getSelectTag() != null) {
                    presenter.saveEpisode(tagsMatchAdapter.getSelectTag(), null, presenter.getSelectedTeam());
                    tagsMatchAdapter.unSelect();
                    presenter.unSelectTeam();
                } else if (tagsSelectedAdapter.getSelectTag() != null) {
                    presenter.saveEpisode(tagsSelectedAdapter.getSelectTag(), null, presenter.getSelectedTeam());
                    tagsSelectedAdapter.removeSelectTag(tagsSelectedAdapter.getSelectTag());
                    checkTagsSelectedAdapter();
                    presenter.unSelectTeam();
                }
            }
        }
    }

    @OnClick(R.id.episodes)
    public void clickEpisodeLayout(View v) {
        if (rViewEpisodes.getVisibility() == View.VISIBLE) {
            rViewEpisodes.setVisibility(View.GONE);
            episodeText.setText(R.string.show_episodes);
        } else {
            rViewEpisodes.setVisibility(View.VISIBLE);
            episodeText.setText(R.string.hide_episodes);
        }
    }

    @OnClick(R.id.choose)
    public void clickChooseLayout(View v) {
        // Flips the teams panel: visible becomes hidden and hidden becomes visible.
        setVisibility(!(teamsLayout.getVisibility() == View.VISIBLE));
    }

    @OnClick(R.id.update_team)
    public void clickUpdateTeam(View v) {
        presenter.fetchMatchData();
    }

    @OnClick(R.id.hide_player1)
    public void clickCHidePlayerTeam1(View v) {
        // The else-if checks VISIBLE explicitly, so a list that is INVISIBLE is left unchanged.
        if (playerList1.getVisibility() == View.GONE) {
            playerList1.setVisibility(View.VISIBLE);
            hidePlayerText1.setText(getString(R.string.hide_players));
        } else if (playerList1.getVisibility() == View.VISIBLE) {
            playerList1.setVisibility(View.GONE);
            hidePlayerText1.setText(getString(R.string.show_players));
        }
    }

    @OnClick(R.id.hide_player2)
    public void clickCHidePlayerTeam2(View v) {
        if (playerList2.getVisibility() == View.GONE) {
            playerList2.setVisibility(View.VISIBLE);
            hidePlayerText2.setText(getString(R.string.hide_players));
        } else if (playerList2.getVisibility() == View.VISIBLE) {
            playerList2.setVisibility(View.GONE);
            hidePlayerText2.setText(getString(R.string.show_players));
        }
    }

    @OnClick(R.id.matchPeriod)
    public void clickMatchPeriod(View view) {
        // Changing the period stops a running timer and clears the team and player selections, so
        // nothing is still selected in the new period.
        if (presenter.isRunning()) {
            presenter.stopTimer();
            timerControl.setBackgroundResource(R.drawable.play);
            presenter.unSelectTeam();
            playerNumberAdapter1.unSelect();
            playerNumberAdapter2.unSelect();
        }

        // periods cycle 1..5, the fifth one is shown as "P"
        if (presenter.getPeriod() != 5)
            presenter.setPeriod((short) (presenter.getPeriod() + 1));
        else presenter.setPeriod((short) 1);

        // Example: from 2 the label becomes "3T", from 4 it becomes "P", and from 5 the period
        // wraps to 1 and shows "1T".
        if (presenter.getPeriod() == 5)
            startAnimationTurnButton(matchPeriod, "P");
        else startAnimationTurnButton(matchPeriod, presenter.getPeriod() + "T");
    }

    @OnClick(R.id.openTagList)
    public void clickOpenTagList(View view) {
        AddTagFragment.newInstance(getView());
    }

    @OnClick(R.id.timerControl)
    public void clickTimerControl(View view) {
        // Stopping also clears the team and player selections; starting leaves them untouched.
        if (presenter.isRunning()) {
            presenter.stopTimer();
            presenter.unSelectTeam();
            playerNumberAdapter1.unSelect();
            playerNumberAdapter2.unSelect();
        } else presenter.startTimer();
    }

    @OnClick(R.id.layout_timer)
    public void clickPickerNumber(View view) {
        // Uses the displayed time as the picker's starting values. It expects "MM:SS", two
        // integers separated by a colon.
        String[] arr = txtTimer.getText().toString().split(":");
        int min = Integer.parseInt(arr[0]);
        int sec = Integer.parseInt(arr[1]);

        new PickerNumDialog(min, sec, (min1, sec1) -> {
            // Example: 12 minutes 30 seconds gives 720 + 30 = 750 seconds. The timer is stopped,
            // its start offset is set to that value and it is then started again.
            long timer = TimeUnit.MINUTES.toSeconds(min1) + sec1;
            presenter.stopTimer();
            presenter.setStartTimerFromSec(timer);
            presenter.startTimer();
        }).show(getChildFragmentManager(), "");
    }

    private void setupAdapterTags() {
        // Loads only tags whose isChoosed flag is true, sorted by position. The adapter receives
        // the list from getCopyListRealm rather than the query result, and the grid's column count
        // comes from the tag schema in preferences.
        tagsMatchAdapter = new TagsMatchAdapter();
        presenter.getDbService()
                .getAllByParamBooleanSort(Tag.class, "isChoosed", true, "position")
                .subscribe(tagsResult -> tagsMatchAdapter.setList(presenter.getDbService().getCopyListRealm(tagsResult)));
        rViewTags.setLayoutManager(new StaggeredGridLayoutManager(presenter.getQueryPreferences().getSchemaTag(), StaggeredGridLayoutManager.VERTICAL));
        rViewTags.setAdapter(tagsMatchAdapter);

        tagsMatchAdapter.setListener(new TagsMatchAdapter.OnClickListener() {
            @Override
            public void onSelect(Tag tag, boolean isSelected) {
                tagsSelectedAdapter.unSelect();
                // Priority on selection: a player in list 1, then list 2, then the selected team.
                // Whichever matches gets an episode saved and both selections cleared. With
                // nothing picked, the presenter starts a tag timer for the tag.
                if (isSelected) {
                    if (playerNumberAdapter1.getSelectPlayer() != null) {
                        presenter.saveEpisode(tag, playerNumberAdapter1.getSelectPlayer(), null);
                        tagsMatchAdapter.unSelect();
                        playerNumberAdapter1.unSelect();
                    } else if (playerNumberAdapter2.getSelectPlayer() != null) {
                        presenter.saveEpisode(tag, playerNumberAdapter2.getSelectPlayer(), null);
                        tagsMatchAdapter.unSelect();
                        playerNumberAdapter2.unSelect();
                    } else if (presenter.getSelectedTeam() != null) {
                        presenter.saveEpisode(tag, null, presenter.getSelectedTeam());
                        tagsMatchAdapter.unSelect();
                        presenter.unSelectTeam();
                    } else presenter.startTagTimer(tag);
                } else presenter.cancelTagTimer();
            }
        });
    }

    @Override
    public void setupAdapterPlayers() {
        // Two managers are needed because a RecyclerView LayoutManager can be attached to only one
        // RecyclerView at a time.
        StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(presenter.getQueryPreferences().getSchemaPlayer(), StaggeredGridLayoutManager.VERTICAL);
        StaggeredGridLayoutManager layoutManager2 = new StaggeredGridLayoutManager(presenter.getQueryPreferences().getSchemaPlayer(), StaggeredGridLayoutManager.VERTICAL);

        // Each adapter holds a Team built from the match model; it is handed to AddPlayerFragment
        // when the user adds a player.
        playerNumberAdapter1 = new PlayersMatchAdapter(new Team(presenter.getMatchModel().getIdFirstTeam(), presenter.getMatchModel().getNameFirstTeam(), presenter.getMatchModel().isFirstTeamIsNational()));
        playerNumberAdapter2 = new PlayersMatchAdapter(new Team(presenter.getMatchModel().getIdSecondTeam(), presenter.getMatchModel().getNameSecondTeam(), presenter.getMatchModel().isSecondTeamIsNational()));

        // The query field depends on the team kind: national teams match on nationalTeamId and
        // others on clubTeamId. In both cases only players with isInTeam true are loaded.
        String singIdTeam1 = presenter.getMatchModel().isFirstTeamIsNational() ? "nationalTeamId" : "clubTeamId";
        presenter.getDbService().getAllByParamStringAndParamBoolean(PlayerFree.class, singIdTeam1, presenter.getMatchModel().getIdFirstTeam(), "isInTeam", true).subscribe(players -> playerNumberAdapter1.setList(presenter.getDbService().getCopyListRealm(players)));

        String singIdTeam2 = presenter.getMatchModel().isSecondTeamIsNational() ? "nationalTeamId" : "clubTeamId";
        presenter.getDbService().getAllByParamStringAndParamBoolean(PlayerFree.class, singIdTeam2, presenter.getMatchModel().getIdSecondTeam(), "isInTeam", true).subscribe(players -> playerNumberAdapter2.setList(presenter.getDbService().getCopyListRealm(players)));

        playerList1.setAdapter(playerNumberAdapter1);
        playerList2.setAdapter(playerNumberAdapter2);
        playerList1.setLayoutManager(layoutManager1);
        playerList2.setLayoutManager(layoutManager2);

        playerNumberAdapter1.setListener(new PlayersMatchAdapter.OnClickAddPlayerListener() {
            @Override
            public void onClickAddPlayer(Team team) {
                AddPlayerFragment.newInstance(getView(), team);
            }

            @Override
            public void onSelectPlayer(PlayerFree playerFree, int position) {
                // The same guard as the team buttons: no player selection while the timer is
                // stopped.
                if (!presenter.isRunning()) {
                    if (animation == null)
                        animation = AnimationUtils.loadAnimation(getActivity(), R.anim.identify_view);
                    timerControl.startAnimation(animation);
                    Toast.makeText(getContext(), R.string.start_the_timer, Toast.LENGTH_SHORT).show();
                } else {
                    // Marks this player, clears the team selection and the other list's selection,
                    // so exactly one target is left for the episode.
                    playerNumberAdapter1.setSelectPosition(position);
                    presenter.unSelectTeam();
                    playerNumberAdapter2.unSelect();

                    // With a tag already chosen, the episode is saved at once. Otherwise the
                    // player stays selected until a tag listener pairs it.
                    if (tagsMatchAdapter.getSelectTag() != null) {
                        presenter.saveEpisode(tagsMatchAdapter.getSelectTag(), playerFree, null);
                        tagsMatchAdapter.unSelect();
                        playerNumberAdapter1.unSelect();
                    } else if (tagsSelectedAdapter.getSelectTag() != null) {
                        presenter.saveEpisode(tagsSelectedAdapter.getSelectTag(), playerFree, null);
                        tagsSelectedAdapter.removeSelectTag(tagsSelectedAdapter.getSelectTag());
                        checkTagsSelectedAdapter();
                        playerNumberAdapter1.unSelect();
                    }
                }
            }
        });

        playerNumberAdapter2.setListener(new PlayersMatchAdapter.OnClickAddPlayerListener() {
            @Override
            public void onClickAddPlayer(Team team) {
                AddPlayerFragment.newInstance(getView(), team);
            }

            @Override
            public void onSelectPlayer(PlayerFree playerFree, int position) {
                if (!presenter.isRunning()) {
                    if (animation == null)
                        animation = AnimationUtils.loadAnimation(getActivity(), R.anim.identify_view);
                    timerControl.startAnimation(animation);
                    Toast.makeText(getContext(), R.string.start_the_timer, Toast.LENGTH_SHORT).show();
                } else {
                    // Mirrors the list-1 listener with the roles of the two player adapters
                    // swapped.
                    playerNumberAdapter2.setSelectPosition(position);
                    presenter.unSelectTeam();
                    playerNumberAdapter1.unSelect();

                    if (tagsMatchAdapter.getSelectTag() != null) {
                        presenter.saveEpisode(tagsMatchAdapter.getSelectTag(), playerFree, null);
                        tagsMatchAdapter.unSelect();
                        playerNumberAdapter2.unSelect();
                    } else if (tagsSelectedAdapter.getSelectTag() != null) {
                        presenter.saveEpisode(tagsSelectedAdapter.getSelectTag(), playerFree, null);
                        tagsSelectedAdapter.removeSelectTag(tagsSelectedAdapter.getSelectTag());
                        checkTagsSelectedAdapter();
                        playerNumberAdapter2.unSelect();
                    }
                }
            }
        });
    }

    @Override
    public void setCurrentTime(String timeStr) {
        // May be called off the main thread, so the update is posted to the UI thread. It is
        // dropped when the fragment has no activity, and it is skipped if the view was not bound
        // or the text is null.
        if (getActivity() != null)
            getActivity().runOnUiThread(() -> {
                if (timeStr != null && txtTimer != null) txtTimer.setText(timeStr);
            });
    }

    @Override
    public void startTimer(boolean isStart) {
        // true shows the stop icon. false resets the display to "00:00" and shows the play icon.
        if (isStart) timerControl.setBackgroundResource(R.drawable.stop);
        else {
            txtTimer.setText("00:00");
            timerControl.setBackgroundResource(R.drawable.play);
        }
    }

    @Override
    public void setDataMatch(MatchModel matchModel) {
        headerTeamName.setText(matchModel.getNameFirstTeam());
        headerSecTeamName.setText(matchModel.getNameSecondTeam());
        titleTeam1.setText(matchModel.getNameFirstTeam());
        titleTeam2.setText(matchModel.getNameSecondTeam());
    }

    @Override
    public void setPeriod() {
        // Produces the same labels as clickMatchPeriod, but without the flip animation.
        if (presenter.getPeriod() == 5) matchPeriod.setText("P");
        else matchPeriod.setText(presenter.getPeriod() + "T");
    }

    @Override
    public void updateTagSelectedAdapter() {
        // Moves the tag currently selected in the main grid into the queue; it does nothing when
        // no tag is selected.
        if (tagsMatchAdapter.getSelectTag() == null) return;

        tagsSelectedAdapter.setSelectTag(tagsMatchAdapter.getSelectTag());
        checkTagsSelectedAdapter();
        tagsMatchAdapter.unSelect();
    }

    @Override
    public void setSelectedTeam1Team2(int team) {
        // Both buttons are cleared first; 1 or 2 then highlights one of them, and any other value
        // leaves both unselected.
        teamButton1.setSelected(false);
        teamButton2.setSelected(false);

        if (team == 1) teamButton1.setSelected(true);
        else if (team == 2) teamButton2.setSelected(true);
    }

    @Override
    public void setTagToSelectedAdapter(List<Tag> listTag) {
        // Builds a new queue adapter and listener on each call, replacing the previous ones.
        tagsSelectedAdapter = new TagsSelectedAdapter(listTag);
        rViewSelectTags.setLayoutManager(new LinearLayoutManager(getContext()));
        rViewSelectTags.setAdapter(tagsSelectedAdapter);
        tagsSelectedAdapter.setSelectTagListener(tag -> {
            // Tapping a queued tag clears the main grid's selection and cancels the tag timer. It
            // then pairs the tag with a player or team in the same priority order; if nothing is
            // selected, the tag stays in the queue.
            tagsMatchAdapter.unSelect();
            presenter.cancelTagTimer();
            if (playerNumberAdapter1.getSelectPlayer() != null) {
                presenter.saveEpisode(tag, playerNumberAdapter1.getSelectPlayer(), null);
                tagsSelectedAdapter.removeSelectTag(tag);
                playerNumberAdapter1.unSelect();
            } else if (playerNumberAdapter2.getSelectPlayer() != null) {
                presenter.saveEpisode(tag, playerNumberAdapter2.getSelectPlayer(), null);
                tagsSelectedAdapter.removeSelectTag(tag);
                playerNumberAdapter2.unSelect();
            } else if (presenter.getSelectedTeam() != null) {
                presenter.saveEpisode(tag, null, presenter.getSelectedTeam());
                tagsSelectedAdapter.removeSelectTag(tag);
                presenter.unSelectTeam();
            }
            checkTagsSelectedAdapter();
        });
    }

    private void checkTagsSelectedAdapter() {
        // The separator above the queue is shown only while the queue has items.
        if (tagsSelectedAdapter.getItemCount() == 0) separSelAdaptTag.setVisibility(View.GONE);
        else separSelAdaptTag.setVisibility(View.VISIBLE);
    }

    @Override
    public void setEpisodeList(String matchId) {
        // Loads this match's episodes sorted by period, then rebuilds the episode adapter from a
        // copied list.
        presenter.getDbService()
                .getAllByParamStringSortParamString(ResponseEpisodeItem.class, "matchId", matchId, "period")
                .subscribe(episodes -> setEpisodeAdapter(presenter.getDbService().getCopyListRealm(episodes)));
    }

    public void setEpisodeAdapter(List<ResponseEpisodeItem> episodes) {
        episodeMathAdapter = new EpisodeMathAdapter(episodes);

        rViewEpisodes.setLayoutManager(new LinearLayoutManager(getContext()));
        rViewEpisodes.setAdapter(episodeMathAdapter);
        episodeMathAdapter.setOnEpisodeClickListener(item -> {
            // Opens the video player on the clicked episode's match, period and from/to
            // timestamps.
            EpisodeForVideo episodeForVideo = new EpisodeForVideo(item.getMatchId(), item.getPeriod(), item.getFromTs(), item.getToTs());
            VideoPlayerFragment.newInstance(getView(), episodeForVideo);
        });
        enableSwipeToDeleteAndUndo();
    }

    private void enableSwipeToDeleteAndUndo() {
        SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback(getContext()) {
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                // The item is looked up by adapter position before anything is removed. It is then
                // deleted from the database by id (subscribed without result handlers), dropped
                // from the presenter and removed from the adapter.
                int position = viewHolder.getAdapterPosition();
                ResponseEpisodeItem item = episodeMathAdapter.getList().get(position);
                presenter.getDbService()
                        .deleteAllByParamString(ResponseEpisodeItem.class, "id", item.getId())
                        .subscribe();
                presenter.removeEpisode(item);
                episodeMathAdapter.removeItem(position);
            }
        };

        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeToDeleteCallback);
        itemTouchhelper.attachToRecyclerView(rViewEpisodes);
    }

    private void setVisibility(boolean isChoose) {
        // Shows or hides the teams panel and the refresh icon together; the icon appears only when
        // the panel is shown and the device is online.
        teamsLayout.setVisibility(isChoose ? View.VISIBLE : View.GONE);
        if (App.getApp()
                .getComponentsHolder()
                .getAppComponent()
                .isOnline())
            updateTeam.setVisibility(isChoose ? View.VISIBLE : View.GONE);
        else updateTeam.setVisibility(View.GONE);

        chooseText.setText(isChoose ? getString(R.string.hide_team) : getString(R.string.select_player_or_team));
    }

    private void startAnimationTurnButton(Button button, String timerText) {
        if (animation3Turn == null)
            animation3Turn = AnimationUtils.loadAnimation(getActivity(), R.anim.turn_view);
        if (animation3TurnBack == null)
            animation3TurnBack = AnimationUtils.loadAnimation(getActivity(), R.anim.turn_back_view);
        // Plays the turn animation, then on its end sets the new text and plays the turn-back, so
        // the label changes between the two halves. The listener is replaced on every call, so the
        // text from the latest call wins.
        button.startAnimation(animation3Turn);
        animation3Turn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                button.setText(timerText);
                button.startAnimation(animation3TurnBack);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public void showProgress(boolean show) {
        showProgressBar(show, fLProgressBar, preloaderImg);
    }

    @Override
    public void showSnackBar(int msgRes, int color) {
        // Anchored to the episodes list and shown for the long duration. setBackgroundColor takes
        // a color value, so the color argument must be a resolved color and not a resource id.
        Snackbar snackbar = Snackbar.make(rViewEpisodes, getString(msgRes), Snackbar.LENGTH_LONG)
                .setAction("Action", null);
        snackbar.getView().setBackgroundColor(color);
        snackbar.show();
    }

    @Override
    public void onAuthLost() {
        // Hides the soft keyboard for the fragment's window before creating AuthLostDialog.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        View v = getView();
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        new AuthLostDialog(getContext());
    }
}
