/*
 * Drives the match-tagging controller screen: it keeps a running match clock, the selected team
 * and the current period, and turns a tag plus a player or team into an episode with a time window
 * around the clock. The clock is a java.util.Timer that ticks every second, formats mm:ss from
 * currentTime plus startTimerFromSec and pushes it to the view; startTagTimer and saveEpisode read
 * that same sum to compute episode bounds. Episodes go to the scouting service when online,
 * otherwise into the local database with a random id. fetchMatchData pulls both teams' lineups and
 * merges them into stored players, and an EventBus subscription refreshes the episode list. The
 * constructor registers with the bus and onDestroy stops both timers and unregisters, so the two
 * must stay paired.
 */
package scout.instat.clicker.ui.fragments.controllerFragment;

import android.graphics.Color;
import android.os.CountDownTimer;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;

import scout.instat.clicker.R;
import scout.instat.clicker.app.App;
import scout.instat.clicker.base.mvp.BasePresenterMultiRequests;
import scout.instat.clicker.common.Constants;
import scout.instat.clicker.eventBusMessage.EpisodesMessage;
import scout.instat.clicker.model.MatchModel;
import scout.instat.clicker.model.episode.RemoveEpisode;
import scout.instat.clicker.model.episode.RequestEpisode;
import scout.instat.clicker.model.episode.RequestEpisodeItem;
import scout.instat.clicker.model.episode.RequestRemoveEpisode;
import scout.instat.clicker.model.episode.ResponseEpisode;
import scout.instat.clicker.model.episode.ResponseEpisodeItem;
import scout.instat.clicker.model.mathAllData.MatchAllData;
import scout.instat.clicker.model.mathAllData.PlayerInTeam;
import scout.instat.clicker.model.players.playerFree.PlayerFree;
import scout.instat.clicker.model.tag.Tag;

/**
 * Each network request is started through subscribe under a string key, after unSubscribeById is
 * called with that same key.
 */
public class ControllerFPresenter extends BasePresenterMultiRequests<ControllerFView> {

    /**
     * Null means no clock exists; setupCountDownTimer checks this to avoid scheduling a second
     * one, and cancelPeriodTimer sets it back to null.
     */
    private Timer periodTimer;
    /**
     * Set true by the first clock tick, not by startTimer itself, and reset to false only in
     * stopTimer.
     */
    private boolean isRunning;
    /**
     * Created once on the first tag and then reused; each new tag cancels and restarts it.
     */
    private CountDownTimer tagTimer;
    /**
     * The same list instance is handed to the view in the constructor, so the view's adapter works
     * on it.
     */
    private List<Tag> listSelectedTag = new ArrayList<>();

    /**
     * The two toggles below keep at most one of these flags true at a time.
     */
    private boolean isSelectedTeam1 = false;
    private boolean isSelectedTeam2 = false;

    /**
     * Starts at 1 and is written into every saved episode.
     */
    private short period = 1;

    private MatchModel matchModel;

    /**
     * Seconds counted since startTimer, incremented on the Timer's own thread; volatile so reads
     * on the main thread see the latest tick.
     */
    private volatile long currentTime;
    /**
     * Offset added to currentTime everywhere the clock is read, so the displayed time and episode
     * bounds are currentTime plus this value.
     */
    private long startTimerFromSec;

    /**
     * Registration here must be matched by the unregister in onDestroy; the view calls push the
     * initial tag list, episode list, match data, player adapter and period.
     */
    public ControllerFPresenter(MatchModel matchModel) {
        this.matchModel = matchModel;
        EventBus.getDefault().register(this);

        getViewState().setTagToSelectedAdapter(listSelectedTag);
        getViewState().setEpisodeList(matchModel.getIdMatch() + "");
        getViewState().setDataMatch(matchModel);
        getViewState().setupAdapterPlayers();
        getViewState().setPeriod();
    }

    /**
     * A stored value of 7 wraps back to 4 and any other value is incremented, giving the cycle 4 →
     * 5 → 6 → 7 → 4.
     */
    public void changeSchemaPlayers() {
        if (getQueryPreferences().getSchemaPlayer() == 7) {
            getQueryPreferences().setSchemaPlayer(4);
        } else {
            getQueryPreferences().setSchemaPlayer(getQueryPreferences().getSchemaPlayer() + 1);
        }
        getViewState().setupAdapterPlayers();
    }

    public short getPeriod() {
        return period;
    }

    public void setPeriod(short period) {
        this.period = period;
    }

    public boolean isRunning() {
        return isRunning;
    }

    public MatchModel getMatchModel() {
        return matchModel;
    }

    /**
     * Toggles team 1 and always clears team 2, then tells the view 1 for team 1 selected or 0 for
     * none.
     */
    public void setSelectedTeam1() {
        isSelectedTeam1 = !isSelectedTeam1;
        isSelectedTeam2 = false;
        if (isSelectedTeam1) {
            getViewState().setSelectedTeam1Team2(1);
        } else {
            getViewState().setSelectedTeam1Team2(0);
        }
    }

    /**
     * Mirror of setSelectedTeam1: toggles team 2, clears team 1, and sends 2 or 0.
     */
    public void setSelectedTeam2() {
        isSelectedTeam2 = !isSelectedTeam2;
        isSelectedTeam1 = false;
        if (isSelectedTeam2) {
            getViewState().setSelectedTeam1Team2(2);
        } else {
            getViewState().setSelectedTeam1Team2(0);
        }
    }

    public void unSelectTeam() {
        isSelectedTeam1 = false;
        isSelectedTeam2 = false;
        getViewState().setSelectedTeam1Team2(0);
    }

    /**
     * Returns the id of the selected team, or null when neither flag is set.
     */
    public String getSelectedTeam() {
        String team = null;
        if (isSelectedTeam1) {
            team = matchModel.getIdFirstTeam();
        } else if (isSelectedTeam2) {
            team = matchModel.getIdSecondTeam();
        }
        return team;
    }

    /**
     * Resets only currentTime, so the clock restarts from the startTimerFromSec offset; if a Timer
     * already exists, setupCountDownTimer returns at once and only the count is reset.
     */
    public void startTimer() {
        currentTime = 0;
        setupCountDownTimer();
        getViewState().startTimer(true);
    }

    /**
     * Clears both counters and isRunning, so a later startTimer begins at 00:00 unless
     * setStartTimerFromSec is called first.
     */
    public void stopTimer() {
        getViewState().startTimer(true);
        currentTime = 0;
        startTimerFromSec = 0;
        isRunning = false;
        if (periodTimer != null) {
            cancelPeriodTimer();
        }
        getViewState().startTimer(false);
    }

    /**
     * Cancel, purge and null are all needed: a cancelled java.util.Timer cannot be scheduled
     * again, so setupCountDownTimer must see null to build a fresh one.
     */
    public void cancelPeriodTimer() {
        if (periodTimer != null) {
            periodTimer.cancel();
            periodTimer.purge();
            periodTimer = null;
        }
    }

    /**
     * The next tick reads this value directly, so the shown time jumps on the following second.
     */
    public void setStartTimerFromSec(long startTimerFromSec) {
        this.startTimerFromSec = startTimerFromSec;
    }

    /**
     * The instance is kept, so startTagTimer can restart it later.
     */
    public void cancelTagTimer() {
        if (tagTimer != null) {
            tagTimer.cancel();
        }
    }


    /**
     * Stamps the tag with a window around the current clock, then restarts the countdown that
     * refreshes the selected-tag list. Example: clock 100 s, secondsBefore "15.0", secondsAfter
     * "5.5" gives mySecBefore "85" and mySecAfter "105"; at a clock of 10 s the start would be
     * negative, so it is clamped to "0".
     */
    public void startTagTimer(Tag tag) {
        if (currentTime + startTimerFromSec < Long.parseLong(getTime(tag.getSecondsBefore()))) {
            tag.setMySecBefore("0");
        } else {
            tag.setMySecBefore((currentTime + startTimerFromSec - Long.parseLong(getTime(tag.getSecondsBefore()))) + "");
        }
        // The end has no upper clamp; getTime drops the fraction, so "5.5" counts as 5 seconds.
        tag.setMySecAfter((currentTime + startTimerFromSec + Long.parseLong(getTime(tag.getSecondsAfter()))) + "");
        if (tagTimer == null) {
            // Duration and interval are equal, so onTick has no work and only onFinish matters; it
            // fires PERIOD_TIME_TAG milliseconds after the most recent tag.
            tagTimer = new CountDownTimer(Constants.PERIOD_TIME_TAG, Constants.PERIOD_TIME_TAG) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    getViewState().updateTagSelectedAdapter();
                }
            };
        }
        // Cancelling before start makes a quick second tag restart the countdown rather than leave
        // the first one running.
        tagTimer.cancel();
        tagTimer.start();
    }

    /**
     * Schedules with zero delay and a 1000 ms period, so the first tick runs immediately on the
     * Timer thread.
     */
    public void setupCountDownTimer() {
        if (periodTimer != null) {
            return;
        }
        periodTimer = new Timer();
        periodTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                isRunning = true;

                // Minutes are total divided by 60 and seconds the remainder: a total of 125 gives
                // minutes 2 and seconds 125 − 120 = 5, shown as "02:05".
                String timeStr = String.format("%02d:%02d",
                        TimeUnit.SECONDS.toMinutes(currentTime + startTimerFromSec),
                        (currentTime + startTimerFromSec) - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS
                                .toMinutes((currentTime + startTimerFromSec))));

                // Incremented after formatting, so the first tick shows the starting offset
                // itself, e.g. "00:00" after a reset.
                currentTime++;
                getViewState().setCurrentTime(timeStr);
            }
        }, 0, 1000);
    }

    /**
     * Uses the window stored by startTagTimer when both bounds are set; otherwise it computes the
     * same window from the clock at this moment. A non-null player is credited by id and name; a
     * null player credits the team id passed in.
     */
    public void saveEpisode(Tag tag, PlayerFree playerFree, String team) {
        RequestEpisodeItem episodeItem = new RequestEpisodeItem();
        episodeItem.setTagId(tag.getId() + "");
        episodeItem.setNameTag(tag.getName());
        if (tag.getPositive() != null) episodeItem.setTypeTag(tag.getPositive());
        if (tag.getMySecBefore() != null && tag.getMySecAfter() != null) {
            episodeItem.setFromTs(tag.getMySecBefore());
            episodeItem.setToTs(tag.getMySecAfter());
        } else {
            if (currentTime + startTimerFromSec < Long.parseLong(getTime(tag.getSecondsBefore()))) {
                episodeItem.setFromTs("0");
            } else {
                episodeItem.setFromTs((currentTime + startTimerFromSec - Long.parseLong(getTime(tag.getSecondsBefore()))) + "");
            }
            episodeItem.setToTs((currentTime + startTimerFromSec + Long.parseLong(getTime(tag.getSecondsAfter()))) + "");
        }
        episodeItem.setMatchId(matchModel.getIdMatch() + "");
        episodeItem.setPeriod(period + "");
        if (playerFree != null) {
            episodeItem.setPlayerId(playerFree.getId());
            episodeItem.setNameAddition(getNameAdd(playerFree));
        } else {
            episodeItem.setTeamId(team);
            // Any team id that does not equal the first team's id, null included, gets the second
            // team's name.
            if (matchModel.getIdFirstTeam().equals(team)) {
                episodeItem.setNameAddition(matchModel.getNameFirstTeam());
            } else {
                episodeItem.setNameAddition(matchModel.getNameSecondTeam());
            }
        }
        RequestEpisode episode = new RequestEpisode();
        episode.setEpisode(episodeItem);
        // Online episodes are sent to the service; offline ones are written straight to the local
        // database.
        if (App.getApp().getComponentsHolder().getAppComponent().isOnline()) {
            saveEpisodeService(episode);
        } else {
            // ThreadLocalRandom's upper bound is exclusive, so the id lies between 0 and 99999998.
            episodeItem.setId(ThreadLocalRandom.current().nextInt(0, 99999999));
            getDbService().setOrUpdate(episodeItem).subscribe();
        }
    }

    /**
     * Joins first and last name with a space when both exist, falls back to whichever one is
     * present, and uses the localized "undefined" string when both are null.
     */
    private String getNameAdd(PlayerFree playerFree) {
        String nameAdditional;
        if (playerFree.getFirstname() != null && playerFree.getLastname() != null) {
            nameAdditional = playerFree.getFirstname() + " " + playerFree.getLastname();
        } else if (playerFree.getFirstname() != null && playerFree.getLastname() == null) {
            nameAdditional = playerFree.getFirstname();
        } else if (playerFree.getFirstname() == null && playerFree.getLastname() != null) {
            nameAdditional = playerFree.getLastname();
        } else {
            nameAdditional = App.getApp().getString(R.string.undefined);
        }

        return nameAdditional;
    }

    // Keeps only the part before the decimal point
    private String getTime(String seconds) {
        // A null value is read as "0.0" and so yields "0"; for example "12.75" gives "12" and "30"
        // stays "30".
        seconds = seconds == null ? "0.0" : seconds;
        StringBuilder sb = new StringBuilder();
        boolean afterPoint = false;
        for (char c : seconds.toCharArray()) {
            // Once a point is seen, every later character is dropped, including the point itself.
            if (c == '.') afterPoint = true;
            if (!afterPoint) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    // MODEL
    private Observable<Response<ResponseEpisode>> getModelSaveEpisode(RequestEpisode requestEpisode) {
        return getServiceInstatscout().saveEpisode(getQueryPreferences().getToken(), requestEpisode);
    }

    private void saveEpisodeService(RequestEpisode requestEpisode) {
        unSubscribeById("saveEpisode");
        // Before storing, the first returned item is given the tag name, name addition and tag
        // type from the request's first item, so the stored row carries them; the list is then
        // reloaded and a confirmation is shown.
        subscribe("saveEpisode", getModelSaveEpisode(requestEpisode), new Observer<Response<ResponseEpisode>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                getViewState().showSnackBar(R.string.error_empty_response, Color.RED);

            }

            @Override
            public void onNext(Response<ResponseEpisode> listResponseRetrofit) {
                if (listResponseRetrofit.body() != null && listResponseRetrofit.body().isSuccess()) {
                    listResponseRetrofit.body().getList().get(0).setNameTag(requestEpisode.getList().get(0).getNameTag());
                    listResponseRetrofit.body().getList().get(0).setNameAddition(requestEpisode.getList().get(0).getNameAddition());
                    listResponseRetrofit.body().getList().get(0).setTypeTag(requestEpisode.getList().get(0).getTypeTag());
                    getDbService().setOrUpdate(listResponseRetrofit.body().getList().get(0)).subscribe();
                    getViewState().setEpisodeList(matchModel.getIdMatch() + "");
                    getViewState().showSnackBar(R.string.episode_added, Color.DKGRAY);
                } else {
                    // Error code 1 in the body is routed to onAuthLost; any other failure or an
                    // empty body shows the generic error snackbar.
                    if (listResponseRetrofit.body() != null && listResponseRetrofit.body().getError() != null
                            && listResponseRetrofit.body().getError().getCode() == 1) {
                        getViewState().onAuthLost();
                    } else {
                        getViewState().showSnackBar(R.string.error_empty_response, Color.RED);
                    }
                }
            }
        });
    }

    /**
     * Sends the stored login, password, match id and token together in one call.
     */
    public Observable<Response<MatchAllData>> getModelMatchData() {
        return (getServiceApiinstatfootball().getMatchData(getQueryPreferences().getUserLogin(),
                getQueryPreferences().getUserPassword(), matchModel.getIdMatch() + "",
                getQueryPreferences().getToken()));
    }

    /**
     * Shows progress and then, for each team, takes the player list from the first lineup's first
     * team structure, builds one PlayerFree per entry tagged with this match id, loads that club's
     * stored players and merges them in checkPlayers. Progress is hidden and the player adapter
     * rebuilt after both branches, without waiting for the database merges to finish.
     */
    public void fetchMatchData() {
        unSubscribeById("matchData");
        getViewState().showProgress(true);
        subscribe("matchData", getModelMatchData(), new Observer<Response<MatchAllData>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                getViewState().showSnackBar(R.string.error_empty_response, Color.RED);
                getViewState().showProgress(false);
            }

            @Override
            public void onNext(final Response<MatchAllData> response) {
                // Every level, from body to player list, must be non-null and each list non-empty;
                // if any level fails, only this team is skipped and the second team is still
                // processed.
                if (response.body() != null && response.body().getData() != null
                        && response.body().getData().getFirstTeam() != null
                        && response.body().getData().getFirstTeam().size() > 0
                        && response.body().getData().getFirstTeam().get(0).getLineup() != null
                        && response.body().getData().getFirstTeam().get(0).getLineup().size() > 0
                        && response.body().getData().getFirstTeam().get(0).getLineup().get(0).getTeamStructure() != null
                        && response.body().getData().getFirstTeam().get(0).getLineup().get(0).getTeamStructure().size() > 0
                        && response.body().getData().getFirstTeam().get(0).getLineup().get(0).getTeamStructure().get(0).getPlayerInTeam() != null) {
                    List<PlayerInTeam> playerInTeams = response.body().getData().getFirstTeam().get(0).getLineup().get(0).getTeamStructure().get(0).getPlayerInTeam();
                    final List<PlayerFree> listPlayers = new ArrayList<>();

                    if (listPlayers.size() == 0) {
                        for (PlayerInTeam playerInTeam : playerInTeams) {
                            listPlayers.add(new PlayerFree(playerInTeam, matchModel.getIdMatch() + ""));
                        }
                    }

                    if (listPlayers.size() > 0) {
                        // Stored players are selected by clubTeamId equal to the first team's id,
                        // so only that club's players are merged with its lineup.
                        getDbService().getAllByParamString(PlayerFree.class, "clubTeamId", matchModel.getIdFirstTeam()).subscribe(results -> {
                            checkPlayers(getDbService().getCopyListRealm(results), listPlayers);
                        });
                    }
                }
                // Same walk as for the first team, applied to the second team's data.
                if (response.body() != null && response.body().getData() != null
                        && response.body().getData().getSecondTeam() != null
                        && response.body().getData().getSecondTeam().size() > 0
                        && response.body().getData().getSecondTeam().get(0).getLineup() != null
                        && response.body().getData().getSecondTeam().get(0).getLineup().size() > 0
                        && response.body().getData().getSecondTeam().get(0).getLineup().get(0).getTeamStructure() != null
                        && response.body().getData().getSecondTeam().get(0).getLineup().get(0).getTeamStructure().size() > 0
                        && response.body().getData().getSecondTeam().get(0).getLineup().get(0).getTeamStructure().get(0).getPlayerInTeam() != null) {
                    List<PlayerInTeam> playerInTeams = response.body().getData().getSecondTeam().get(0).getLineup().get(0).getTeamStructure().get(0).getPlayerInTeam();
                    final List<PlayerFree> listPlayers = new ArrayList<>();

                    if (listPlayers.size() == 0) {
                        for (PlayerInTeam playerInTeam : playerInTeams) {
                            listPlayers.add(new PlayerFree(playerInTeam, matchModel.getIdMatch() + ""));
                        }
                    }

                    if (listPlayers.size() > 0) {
                        // Here the stored players are selected by the second team's id.
                        getDbService().getAllByParamString(PlayerFree.class, "clubTeamId", matchModel.getIdSecondTeam()).subscribe(results -> {
                            checkPlayers(getDbService().getCopyListRealm(results), listPlayers);
                        });
                    }
                }
                getViewState().showProgress(false);
                getViewState().setupAdapterPlayers();
            }
        });
    }

    /**
     * The service takes a list of removals; this wraps the single episode id in a one-element
     * list.
     */
    private Observable<Response<ResponseEpisode>> getModelRemoveEpisode(ResponseEpisodeItem episodeItem) {
        List<RemoveEpisode> removeEpisodes = new ArrayList<>();
        removeEpisodes.add(new RemoveEpisode(episodeItem.getId()));
        return getServiceInstatscout().removeEpisode(getQueryPreferences().getToken(), new RequestRemoveEpisode(removeEpisodes));
    }

    /**
     * Keys the request by the episode's own id, so removals of different episodes use separate
     * keys while a repeat for the same episode reuses one.
     */
    public void removeEpisode(ResponseEpisodeItem episodeItem) {
        unSubscribeById(episodeItem.getId());
        getViewState().showProgress(true);
        subscribe(episodeItem.getId(), getModelRemoveEpisode(episodeItem), new Observer<Response<ResponseEpisode>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                getViewState().showSnackBar(R.string.error_empty_response, Color.RED);
                getViewState().showProgress(false);
            }

            @Override
            public void onNext(Response<ResponseEpisode> responseEpisodeResponse) {
                // On success only the progress indicator is hidden; the episode list is not
                // reloaded here.
                getViewState().showProgress(false);
                // A refused removal is told as a failed save is.
                if (responseEpisodeResponse.body() == null || !responseEpisodeResponse.body().isSuccess()) {
                    if (responseEpisodeResponse.body() != null && responseEpisodeResponse.body().getError() != null
                            && responseEpisodeResponse.body().getError().getCode() == 1) {
                        getViewState().onAuthLost();
                    } else {
                        getViewState().showSnackBar(R.string.error_empty_response, Color.RED);
                    }
                }
            }
        });
    }

    /**
     * Marks each stored player as out of the team, then for every fetched player with the same id
     * copies its in-team flag, match id and number; stored players absent from the lineup stay
     * out. The whole stored list is written back. It is synchronized on the presenter, so the two
     * team merges cannot interleave.
     */
    private synchronized void checkPlayers(final List<PlayerFree> listFree, final List<PlayerFree> listActual) {
        for (int i = 0; i < listFree.size(); i++) {
            PlayerFree free = listFree.get(i);
            free.setInTeam(false);
            for (PlayerFree free2 : listActual) {
                if (free.getId().equals(free2.getId())) {
                    free.setInTeam(free2.isInTeam());
                    free.setMatchId(free2.getMatchId());
                    free.setMyNum(free2.getMyNum());
                }
            }
        }
        getDbService().setOrUpdateList(listFree).subscribe();
    }

    /**
     * Delivered on the main thread; reloads the episode list for whatever match id the message
     * carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAction(EpisodesMessage message) {
        getViewState().setEpisodeList(message.getMatchId());
    }

    /**
     * Stops the clock and the tag countdown, then unregisters from EventBus, mirroring the
     * registration in the constructor.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimer();
        cancelTagTimer();
        EventBus.getDefault().unregister(this);
    }
}
