/*
 * Runs a match-picking screen. It keeps filter state (gender, sport code, date and two chosen
 * teams), copies that state into a shared SearchMatchItem and SearchTeamItem, and each setter
 * redraws the view header. Team search, match search, match and team creation, and the abc fetch
 * before video recording each run under a string key, and each request first calls unSubscribeById
 * with its own key. Picking a match calls checkListTeam1AndTeam2. It loads stored players for both
 * teams, then fetches either lineup data or both rosters. checkPlayers merges each roster with the
 * local flags, saves it, and opens the controller screen once the second roster has been saved.
 * Episodes for the same match are fetched alongside, labelled from stored tags and players, saved,
 * and announced on EventBus.
 */
package scout.instat.clicker.ui.fragments.mathesBase;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;

import scout.instat.clicker.R;
import scout.instat.clicker.app.App;
import scout.instat.clicker.base.mvp.BasePresenterMultiRequests;
import scout.instat.clicker.common.DateFormater;
import scout.instat.clicker.eventBusMessage.EpisodesMessage;
import scout.instat.clicker.helper.Translit;
import scout.instat.clicker.model.RequestObject;
import scout.instat.clicker.model.ResponseDefault;
import scout.instat.clicker.model.SearchModel;
import scout.instat.clicker.model.abc.RequestVideoInfo;
import scout.instat.clicker.model.abc.ResponseVideoInfo;
import scout.instat.clicker.model.episode.ResponseEpisode;
import scout.instat.clicker.model.episode.ResponseEpisodeItem;
import scout.instat.clicker.model.match.CreateMatchItem;
import scout.instat.clicker.model.match.FoundMatch;
import scout.instat.clicker.model.match.FoundMatchObject;
import scout.instat.clicker.model.match.SearchMatchItem;
import scout.instat.clicker.model.mathAllData.MatchAllData;
import scout.instat.clicker.model.mathAllData.PlayerInTeam;
import scout.instat.clicker.model.players.playerFree.PlayerFree;
import scout.instat.clicker.model.players.playerFree.PlayerFreeObject;
import scout.instat.clicker.model.recordingVideo.FileVideoUpload;
import scout.instat.clicker.model.searchPlayerTeam.PlayerTeamObject;
import scout.instat.clicker.model.tag.Tag;
import scout.instat.clicker.model.team.CreateTeam;
import scout.instat.clicker.model.team.SearchTeamItem;

/**
 * The generic parameter ties getViewState() to MatchesBaseFView. subscribe, unSubscribeById, the
 * service getters, getDbService and getQueryPreferences are not declared here, so they come from
 * BasePresenterMultiRequests.
 */
public class MatchesBaseFPresenter extends BasePresenterMultiRequests<MatchesBaseFView> {
    /**
     * Chosen teams: null until setNameTeamA or setNameTeamB runs, and passed unchanged to
     * setHeaderData on every header refresh.
     */
    private SearchModel teamA;
    private SearchModel teamB;
    /**
     * Gender code, toggled between 1 and 2 by changeSex. It starts at 1 but reaches the search
     * items only once changeSex runs.
     */
    private int sex = 1;
    /**
     * Sport code. In every request builder, 1, 2 and 3 select the football, basketball and hockey
     * bases; any other value leaves setBase uncalled.
     */
    private int typeSport = 1;
    /**
     * Mode set by the constructor and forwarded to the view for fillData and date-picker
     * visibility.
     */
    private int typeWorkApp = 1;
    /**
     * Null means no date was chosen, and match search then sends today's date instead.
     */
    private Date date;
    /**
     * Request bodies changed in place by the setters and reused by every search, so filters
     * persist from one call to the next.
     */
    private SearchMatchItem searchMatchItem = new SearchMatchItem();
    private SearchTeamItem searchTeamItem = new SearchTeamItem();
    /**
     * Player lists for the two sides of the match being opened. checkListTeam1AndTeam2 fills them
     * from the database, fetchMatchData may replace an empty one from lineup data, and
     * checkPlayers reads them to carry local flags over to fetched players.
     */
    private List<PlayerFree> listTeam1;
    private List<PlayerFree> listTeam2;
    /**
     * Written only on a successful fetchFreeAbc response, together with lastChooseMatchId.
     */
    private int lastChooseAbc;
    private int lastChooseMatchId;

    /**
     * Counts roster saves for one match: false when checkListTeam1AndTeam2 starts, true after the
     * first roster is saved. The second saved roster opens the controller screen.
     */
    private boolean firstRequestIsDone = false;

    /**
     * The view is configured during construction; team B search stays locked until a team A with a
     * non-empty id is set.
     */
    public MatchesBaseFPresenter(int typeWorkApp) {
        this.typeWorkApp = typeWorkApp;
        getViewState().fillData(typeWorkApp);
        getViewState().lockSearchTeamBEditText(true);
        getViewState().showOrNoDatePicker(typeWorkApp);
    }

    public int getLastChooseMatchId() {
        return lastChooseMatchId;
    }

    public int getLastChooseAbc() {
        return lastChooseAbc;
    }

    /**
     * Flips 1 to 2 and 2 to 1, then writes the new code as text, e.g. "2", into both the match
     * search and the team search.
     */
    public void changeSex() {
        sex = sex == 1 ? 2 : 1;
        searchMatchItem.setGender("" + sex);
        searchTeamItem.setPnGender("" + sex);
        getViewState().setHeaderData(sex, typeSport, date, teamA, teamB);
    }

    public int getTypeWorkApp() {
        return typeWorkApp;
    }


    public void setTypeSport(int typeSport) {
        this.typeSport = typeSport;
        getViewState().setHeaderData(sex, typeSport, date, teamA, teamB);

    }

    public int getTypeSport() {
        return typeSport;
    }

    /**
     * Puts the date as yyyy-MM-dd text into the match search, or clears it for null.
     * getModelSearchMatch rewrites this field before each search anyway.
     */
    public void setDate(Date date) {
        this.date = date;
        if (date != null) searchMatchItem.setDate(DateFormater.formatTo(date, "yyyy-MM-dd"));
        else getSearchMatchItem().setDate(null);
        getViewState().setHeaderData(sex, typeSport, date, teamA, teamB);
    }

    /**
     * teamA and its id must be non-null, since getId().isEmpty() is called on them. An empty id
     * locks the team B field again, and a non-empty one unlocks it.
     */
    public void setNameTeamA(SearchModel teamA) {
        this.teamA = teamA;
        searchMatchItem.setTeamA(teamA.getName());
        searchMatchItem.setTeamAId(teamA.getId());
        getViewState().setHeaderData(sex, typeSport, date, teamA, teamB);
        if (!this.teamA.getId().isEmpty()) {
            getViewState().lockSearchTeamBEditText(false);
        } else getViewState().lockSearchTeamBEditText(true);
    }

    /**
     * Unlike setNameTeamA, this leaves the team B lock as it is.
     */
    public void setNameTeamB(SearchModel teamB) {
        this.teamB = teamB;
        searchMatchItem.setTeamB(teamB.getName());
        searchMatchItem.setTeamBId(teamB.getId());
        getViewState().setHeaderData(sex, typeSport, date, teamA, teamB);
    }


    public void searchTeam(String anyText) {
        searchTeamService(anyText);
    }

    public SearchMatchItem getSearchMatchItem() {
        return searchMatchItem;
    }

    // Team and match search

    private Observable<Response<PlayerTeamObject>> getModelSearchTeam(String anyText) {
        // The text goes into the shared searchTeamItem, so a gender set earlier by changeSex is
        // sent with it.
        searchTeamItem.setAnyText(anyText);
        RequestObject searchRequest = new RequestObject(searchTeamItem);
        // Football uses pg_football for searches, while the create builders use main and football.
        if (typeSport == 1) searchRequest.setBase("pg_football");
        else if (typeSport == 2) searchRequest.setBase("basketball");
        else if (typeSport == 3) searchRequest.setBase("hockey");
        searchRequest.setProc("scout_get_players_teams_by_params");
        return getServiceInstatfootball().searchTeam(searchRequest);
    }

    public void searchTeamService(String anyText) {
        // The same key is passed to unSubscribeById and subscribe, so each new search targets the
        // previous search_team subscription before starting.
        unSubscribeById("search_team");
        getViewState().showProgressSearch(true);
        subscribe("search_team", getModelSearchTeam(anyText), new Observer<Response<PlayerTeamObject>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // An error shows a red snackbar and hides the spinner; the team list shown by the
                // view is not reset.
                getViewState().showSnackBar(R.string.error_empty_response, Color.RED);
                getViewState().showProgressSearch(false);
            }

            @Override
            public void onNext(Response<PlayerTeamObject> response) {
                // A missing body, data or teams level gives an empty list, so the view always
                // receives a list and the spinner is hidden on this path as well.
                if (response.body() != null && response.body().getData() != null && response.body().getData().getTeams() != null)
                    getViewState().setAdapterTeam(response.body().getData().getTeams());
                else {
                    getViewState().setAdapterTeam(new ArrayList<>());
                }
                getViewState().showProgressSearch(false);
            }
        });
    }

    private Observable<Response<FoundMatchObject>> getModelSearchMatch() {
        // The date is recomputed on every search. With no chosen date, today's date is formatted
        // as yyyy-MM-dd and stored in searchMatchItem.
        if (date == null)
            searchMatchItem.setDate(DateFormater.formatTo(Calendar.getInstance().getTime(), "yyyy-MM-dd"));
        else
            searchMatchItem.setDate(DateFormater.formatTo(date, "yyyy-MM-dd"));

        // Unlike the team search, no proc name is set on this request.
        RequestObject searchRequest = new RequestObject(searchMatchItem);
        if (typeSport == 1) searchRequest.setBase("pg_football");
        else if (typeSport == 2) searchRequest.setBase("basketball");
        else if (typeSport == 3) searchRequest.setBase("hockey");

        return getServiceInstatfootball().searchMatch(searchRequest);
    }

    public void searchMatchService() {
        unSubscribeById("search_match");
        // Errors and empty bodies both clear the match list; no message is shown.
        subscribe("search_match", getModelSearchMatch(), new Observer<Response<FoundMatchObject>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                getViewState().setAdapterMatch(new ArrayList<>());
            }

            @Override
            public void onNext(Response<FoundMatchObject> response) {
                if (response.body() != null && response.body().getData() != null)
                    getViewState().setAdapterMatch(response.body().getData());
                else {
                    getViewState().setAdapterMatch(new ArrayList<>());
                }
            }
        });
    }

    private Observable<Response<PlayerFreeObject>> getModelAllPlayers(String teamId) {
        // Fixed arguments come first, then the team id, the service language, the json format and
        // the stored token.
        return getServiceInstatfootball().fetchFreePlayers("0", "TEST_FEED", "53", teamId, App.getApp().getComponentsHolder().getAppComponent().getLanguageForService(), "json", getQueryPreferences().getToken());
    }

    public void checkListTeam1AndTeam2(FoundMatch foundMatch) {
        // listTeam1 and listTeam2 are assigned inside these subscribe callbacks and read a few
        // lines below in the size check. Only players whose currentTeamId equals the team id as
        // text are copied.
        getDbService().getAllByParamString(PlayerFree.class, "currentTeamId", foundMatch.getTeam1Id() + "").subscribe(results -> {
            listTeam1 = getDbService().getCopyListRealm(results);
        });
        getDbService().getAllByParamString(PlayerFree.class, "currentTeamId", foundMatch.getTeam2Id() + "").subscribe(results -> {
            listTeam2 = getDbService().getCopyListRealm(results);
        });
        // Reset so that checkPlayers opens the controller only after both rosters of this match
        // have been saved.
        firstRequestIsDone = false;
        getViewState().showProgress(true);
        // When offline, nothing is fetched: a red no_internet snackbar appears and the spinner is
        // hidden.
        if (App.getApp().getComponentsHolder().getAppComponent().isOnline()) {
            // If either side has no stored players, lineup data is fetched first, and
            // fetchMatchData requests both rosters after its response or error. Otherwise both
            // rosters are requested at once.
            if (listTeam1.size() == 0 || listTeam2.size() == 0) {
                fetchMatchData(foundMatch);
            } else {
                fetchAllPlayers(foundMatch, foundMatch.getTeam1Id() + "", 1);
                fetchAllPlayers(foundMatch, foundMatch.getTeam2Id() + "", 2);
            }
            // The episode request does not wait for the rosters, and its result does not affect
            // whether the controller opens.
            fetchEpisodes(foundMatch);
        } else {
            getViewState().showSnackBar(R.string.no_internet, Color.RED);
            getViewState().showProgress(false);
        }
    }

    /**
     * The team id doubles as the subscription key, so the two sides' roster requests run under
     * separate keys.
     */
    public void fetchAllPlayers(FoundMatch foundMatch, String teamId, int orderNumber) {
        unSubscribeById(teamId);
        subscribe(teamId, getModelAllPlayers(teamId), new Observer<Response<PlayerFreeObject>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                getViewState().showProgress(false);
                // On error, checkPlayers is not reached, so firstRequestIsDone stays as it was and
                // this attempt cannot open the controller screen.
                getViewState().showSnackBar(R.string.have_not_role, Color.RED);
            }

            @Override
            public void onNext(Response<PlayerFreeObject> response) {
                if (response.body() != null && response.body().getData() != null && response.body().getData().getPlayersFree() != null
                        && !response.body().getData().getPlayersFree().isEmpty()) {
                    List<PlayerFree> body = response.body().getData().getPlayersFree();
                    // Only the first player is checked: a club team id match marks that side as a
                    // club, and a national team id match marks it as national. An empty list skips
                    // this check.
                    if (body.get(0).getClubTeamId() != null && body.get(0).getClubTeamId().equals("" + foundMatch.getTeam1Id())) {
                        // Each response sets at most one side's flag; the other side keeps
                        // whatever value FoundMatch already held.
                        foundMatch.setTeam1IsNational(false);
                    } else if (body.get(0).getClubTeamId() != null && body.get(0).getClubTeamId().equals("" + foundMatch.getTeam2Id())) {
                        foundMatch.setTeam2IsNational(false);
                    } else if (body.get(0).getNationalTeamId() != null && body.get(0).getNationalTeamId().equals("" + foundMatch.getTeam1Id())) {
                        foundMatch.setTeam1IsNational(true);
                    } else if (body.get(0).getNationalTeamId() != null && body.get(0).getNationalTeamId().equals("" + foundMatch.getTeam2Id())) {
                        foundMatch.setTeam2IsNational(true);
                    }
                }
                // Runs for every response, including empty or error bodies, which checkPlayers
                // turns into messages.
                checkPlayers(foundMatch, response, orderNumber, teamId);
            }
        });
    }

    /**
     * synchronized on the presenter, so two roster callbacks arriving on different threads take
     * turns reading and setting firstRequestIsDone.
     */
    private synchronized void checkPlayers(FoundMatch foundMatch, Response<PlayerFreeObject> response, int orderNumber, String teamId) {
        if (response.body() != null && response.body().getData() != null && response.body().getData().getPlayersFree() != null) {
            List<PlayerFree> rList = response.body().getData().getPlayersFree();
            List<PlayerFree> buffList = new ArrayList<>();
            // orderNumber chooses which local list supplies flags: 1 uses team 1's list, 2 uses
            // team 2's, and any other value uses an empty list.
            if (orderNumber == 1) {
                buffList = listTeam1;
            } else if (orderNumber == 2) {
                buffList = listTeam2;
            }
            for (int i = 0; i < rList.size(); i++) {
                PlayerFree free = rList.get(i);

                // Matching is by player id. A fetched player copies inTeam, matchId and myNum from
                // every local entry with the same id, so the last duplicate wins.
                for (PlayerFree b : buffList) {
                    if (free.getId().equals(b.getId())) {
                        free.setInTeam(b.isInTeam());
                        free.setMatchId(b.getMatchId());
                        free.setMyNum(b.getMyNum());
                    }
                }

                // The index becomes playerId/teamId, e.g. player 7 on club 12 gives "7/12". The
                // nationality flag for that side decides whether the national or the club team id
                // is used, both for the index and for currentTeamId.
                if (orderNumber == 1) {
                    if (foundMatch.isTeam1IsNational()) {
                        free.setIndex(free.getId() + "/" + free.getNationalTeamId());
                        free.setCurrentTeamId(free.getNationalTeamId());
                    } else {
                        free.setIndex(free.getId() + "/" + free.getClubTeamId());
                        free.setCurrentTeamId(free.getClubTeamId());
                    }
                } else {
                    if (foundMatch.isTeam2IsNational()) {
                        free.setIndex(free.getId() + "/" + free.getNationalTeamId());
                        free.setCurrentTeamId(free.getNationalTeamId());
                    } else {
                        free.setIndex(free.getId() + "/" + free.getClubTeamId());
                        free.setCurrentTeamId(free.getClubTeamId());
                    }
                }
            }

            // The whole fetched roster, with the merged flags and new index, is written to the
            // database. The returned stream is subscribed without a callback.
            getDbService().setOrUpdateList(rList).subscribe();

            // The first saved roster only sets the flag; the second opens the controller and hides
            // the spinner. For example, team 2 arriving first sets true, and team 1 then opens the
            // screen.
            if (firstRequestIsDone) {
                getViewState().openControllerActivity(foundMatch);
                getViewState().showProgress(false);
            } else {
                firstRequestIsDone = true;
            }
        } else {
            // An error body whose key matches a team id names that team in a dialog: getTeamXName
            // when the service language is ru, the Eng name otherwise. Any other failure shows a
            // generic snackbar.
            if (response.errorBody() != null && teamId.equals("" + foundMatch.getTeam1Id())) {

                if (App.getApp().getComponentsHolder().getAppComponent().getLanguageForService().equals("ru")){
                    getViewState().showDialogInfo(App.getApp().getString(R.string.not_found_data_team, foundMatch.getTeam1Name()));
                } else {
                    getViewState().showDialogInfo(App.getApp().getString(R.string.not_found_data_team, foundMatch.getTeam1NameEng()));
                }
            } else if (response.errorBody() != null && teamId.equals("" + foundMatch.getTeam2Id())) {
                if (App.getApp().getComponentsHolder().getAppComponent().getLanguageForService().equals("ru")){
                    getViewState().showDialogInfo(App.getApp().getString(R.string.not_found_data_team, foundMatch.getTeam2Name()));
                } else {
                    getViewState().showDialogInfo(App.getApp().getString(R.string.not_found_data_team, foundMatch.getTeam2NameEng()));
                }
            } else {
                getViewState().showSnackBar(R.string.error_empty_response, Color.RED);
            }
            // Failure hides the spinner and leaves firstRequestIsDone alone. As a result, one
            // failed roster blocks opening even if the other side succeeds.
            getViewState().showProgress(false);
        }
    }

    /**
     * The request carries the stored login, password and token along with the match id.
     */
    public Observable<Response<MatchAllData>> getModelMatchData(String matchId) {
        return getServiceApiinstatfootball().getMatchData(
                getQueryPreferences().getUserLogin(),
                getQueryPreferences().getUserPassword(),
                matchId,
                getQueryPreferences().getToken());
    }

    /**
     * Both rosters are requested next whatever the outcome; lineup data only seeds a side whose
     * stored list was empty.
     */
    public void fetchMatchData(FoundMatch foundMatch) {
        unSubscribeById("matchData");
        subscribe("matchData", getModelMatchData("" + foundMatch.getMatchId()), new Observer<Response<MatchAllData>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // After an error, the roster step still runs with the lists as loaded from the
                // database.
                fetchAllPlayers(foundMatch, foundMatch.getTeam1Id() + "", 1);
                fetchAllPlayers(foundMatch, foundMatch.getTeam2Id() + "", 2);
            }

            @Override
            public void onNext(Response<MatchAllData> response) {
                // first team
                if (response.body() != null && response.body().getData() != null &&
                        response.body().getData().getFirstTeam() != null &&
                        response.body().getData().getFirstTeam().size() > 0 &&
                        response.body().getData().getFirstTeam().get(0).getLineup() != null &&
                        response.body().getData().getFirstTeam().get(0).getLineup().size() > 0 &&
                        response.body().getData().getFirstTeam().get(0).getLineup().get(0).getTeamStructure() != null &&
                        response.body().getData().getFirstTeam().get(0).getLineup().get(0).getTeamStructure().size() > 0 &&
                        response.body().getData().getFirstTeam().get(0).getLineup().get(0).getTeamStructure().get(0).getPlayerInTeam() != null) {
                    // Players are taken from the first element at each level: team entry, lineup
                    // and team structure.
                    List<PlayerInTeam> fTeam = response.body().getData().getFirstTeam().get(0).getLineup().get(0).getTeamStructure().get(0).getPlayerInTeam();
                    //if in DB not found player from team1
                    if (listTeam1.size() == 0) {
                        // Only an empty stored list is replaced; each lineup player becomes a
                        // PlayerFree tied to this match id, and checkPlayers later copies its
                        // flags.
                        listTeam1 = new ArrayList<>();
                        for (PlayerInTeam f : fTeam) {
                            listTeam1.add(new PlayerFree(f, foundMatch.getMatchId() + ""));
                        }
                    }
                }
                // second team
                if (response.body() != null && response.body().getData() != null &&
                        response.body().getData().getSecondTeam() != null &&
                        response.body().getData().getSecondTeam().size() > 0 &&
                        response.body().getData().getSecondTeam().get(0).getLineup() != null &&
                        response.body().getData().getSecondTeam().get(0).getLineup().size() > 0 &&
                        response.body().getData().getSecondTeam().get(0).getLineup().get(0).getTeamStructure() != null &&
                        response.body().getData().getSecondTeam().get(0).getLineup().get(0).getTeamStructure().size() > 0 &&
                        response.body().getData().getSecondTeam().get(0).getLineup().get(0).getTeamStructure().get(0).getPlayerInTeam() != null) {
                    List<PlayerInTeam> sTeam = response.body().getData().getSecondTeam().get(0).getLineup().get(0).getTeamStructure().get(0).getPlayerInTeam();
                    // Same rule as for team 1: a non-empty stored list is kept as it is.
                    if (listTeam2.size() == 0) {
                        listTeam2 = new ArrayList<>();
                        for (PlayerInTeam s : sTeam) {
                            listTeam2.add(new PlayerFree(s, foundMatch.getMatchId() + ""));
                        }
                    }

                }
                fetchAllPlayers(foundMatch, foundMatch.getTeam1Id() + "", 1);
                fetchAllPlayers(foundMatch, foundMatch.getTeam2Id() + "", 2);
            }
        });
    }

    // episodes

    private Observable<Response<ResponseEpisode>> getModelEpisode(String matchId) {
        return getServiceInstatscout().getEpisodes(matchId, getQueryPreferences().getToken());
    }

    public void fetchEpisodes(FoundMatch foundMatch) {
        unSubscribeById("get_episodes");
        subscribe("get_episodes", getModelEpisode(foundMatch.getMatchId() + ""), new Observer<Response<ResponseEpisode>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Response<ResponseEpisode> response) {
                // Only a body reporting success is processed; failures and errors leave stored
                // episodes untouched and post no message.
                if (response.body() != null && response.body().isSuccess()) {
                    for (ResponseEpisodeItem responseEpisodeItem : response.body().getList()) {
                        if (responseEpisodeItem.getTagId() != null) {
                            // tagId must be numeric text for Integer.parseInt. A matching Tag
                            // supplies the name and, when getPositive is non-null, the tag type.
                            getDbService().getObjectByParamInt(Tag.class, "id", Integer.parseInt(responseEpisodeItem.getTagId())).subscribe(tag -> {
                                if (tag != null) {
                                    responseEpisodeItem.setNameTag(tag.getName());
                                    if (tag.getPositive() != null) responseEpisodeItem.setTypeTag(tag.getPositive());
                                }
                            });
                        }
                        // teamId takes precedence over playerId. Any team id other than team 1's
                        // is labelled with team 2's name, in the ru or Eng form chosen by the
                        // service language.
                        if (responseEpisodeItem.getTeamId() != null) {
                            if (responseEpisodeItem.getTeamId().equals("" + foundMatch.getTeam1Id())) {
                                if (App.getApp().getComponentsHolder().getAppComponent().getLanguageForService().equals("ru")) {
                                    responseEpisodeItem.setNameAddition(foundMatch.getTeam1Name());
                                } else {
                                    responseEpisodeItem.setNameAddition(foundMatch.getTeam1NameEng());
                                }
                            } else {
                                if (App.getApp().getComponentsHolder().getAppComponent().getLanguageForService().equals("ru")) {
                                    responseEpisodeItem.setNameAddition(foundMatch.getTeam2Name());
                                } else {
                                    responseEpisodeItem.setNameAddition(foundMatch.getTeam2NameEng());
                                }
                            }
                        } else if (responseEpisodeItem.getPlayerId() != null) {
                            // Player episodes take the stored player's name through getNameAdd; an
                            // unknown player id leaves the label unset.
                            getDbService().getObjectByParamString(PlayerFree.class, "id", responseEpisodeItem.getPlayerId()).subscribe(free -> {
                                if (free == null) return;
                                responseEpisodeItem.setNameAddition(getNameAdd(free));
                            });
                        }
                    }
                    // Stored episodes for this match are deleted before the new list is saved, and
                    // then an EpisodesMessage carrying the match id is posted on the default
                    // EventBus.
                    getDbService().deleteAllByParamString(ResponseEpisodeItem.class, "matchId", foundMatch.getMatchId() + "").subscribe();
                    getDbService().setOrUpdateList(response.body().getList()).subscribe();
                    EventBus.getDefault().post(new EpisodesMessage(foundMatch.getMatchId() + ""));
                }
            }
        });
    }

    /**
     * Joins first and last name with a space, falls back to whichever one is present, and returns
     * the undefined string resource when both are null.
     */
    private String getNameAdd(PlayerFree free) {
        if (free.getFirstname() != null && free.getLastname() != null) {
            return free.getFirstname() + " " + free.getLastname();
        } else if (free.getFirstname() != null && free.getLastname() == null) {
            return free.getFirstname();
        } else if (free.getFirstname() == null && free.getLastname() != null) {
            return free.getLastname();
        } else {
            return App.getApp().getString(R.string.undefined);
        }
    }

    // abc for video

    private Observable<Response<ResponseVideoInfo>> getModelAbc(int matchId) {
        return getServiceVideoApi().getFreeAbc("desktop_10", "YOUR_API_KEY", new RequestVideoInfo(matchId));
    }

    public void fetchFreeAbc(int matchId) {
        unSubscribeById("get_free_abc");
        subscribe("get_free_abc", getModelAbc(matchId), new Observer<Response<ResponseVideoInfo>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Response<ResponseVideoInfo> response) {

                // Only status OK continues: the match id and abc are remembered, stored
                // FileVideoUpload rows for this match are deleted, and recording opens with that
                // abc.
                if (response.body() != null && response.body().getStatus().equals("OK")) {
                    lastChooseMatchId = matchId;
                    lastChooseAbc = response.body().getData().getAbc();
                    getDbService().deleteAllByParamString(FileVideoUpload.class, "matchId", matchId + "").subscribe();
                    getViewState().openRecordingVideo(matchId, response.body().getData().getAbc());
                }

            }
        });
    }

    // Creating match and team

    private Observable<Response<ResponseDefault>> getModelCreateMatch(CreateMatchItem createMatchItem) {
        RequestObject createRequest = new RequestObject(createMatchItem);
        // Football maps to main here, whereas searches use pg_football and team creation uses
        // football.
        if (typeSport == 1) createRequest.setBase("main");
        else if (typeSport == 2) createRequest.setBase("basketball");
        else if (typeSport == 3) createRequest.setBase("hockey");

        createRequest.setProc("scout_iud_f_matches");
        return getServiceInstatfootball().createMatch(createRequest);
    }

    public void createMatchService() {

        // Teams and gender come from the current search filters. The date is the current time, not
        // the chosen filter date.
        final CreateMatchItem createMatchItem = new CreateMatchItem();
        createMatchItem.setFirstTeamId(searchMatchItem.getTeamAId());
        createMatchItem.setSecondTeamId(searchMatchItem.getTeamBId());
        createMatchItem.setGender(searchMatchItem.getGender());
        createMatchItem.setDate(Calendar.getInstance().getTime());
        unSubscribeById("create_match");
        getViewState().showProgress(true);
        subscribe("create_match", getModelCreateMatch(createMatchItem), new Observer<Response<ResponseDefault>>() {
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
            public void onNext(Response<ResponseDefault> response) {
                if (response.body() != null) {
                    // A server status of error shows its errorText. Otherwise a FoundMatch is
                    // built locally and shown as the only entry in the match list.
                    if (response.body().getStatus().equals("error")) {
                        getViewState().showSnackBar(response.body().getErrorText(), Color.RED);
                    } else {
                        FoundMatch result = new FoundMatch();
                        result.setMatchType(typeSport);
                        result.setMatchDate(createMatchItem.getDateNorm());
                        // Team ids are parsed from the search item's strings, so both teams must
                        // already be set with numeric ids.
                        result.setTeam1Id(Integer.parseInt(searchMatchItem.getTeamAId()));
                        result.setTeam2Id(Integer.parseInt(searchMatchItem.getTeamBId()));

                        result.setTeam1Name(searchMatchItem.getTeamA());
                        // Both name fields get the same entered name, since only one form of it is
                        // known here.
                        result.setTeam1NameEng(searchMatchItem.getTeamA());
                        result.setTeam2Name(searchMatchItem.getTeamB());
                        result.setTeam2NameEng(searchMatchItem.getTeamB());
                        result.setTeam1Score(0);
                        result.setTeam2Score(0);
                        result.setTourName(App.getApp().getString(R.string.add_by_user));
                        // The new match id is read from the ret value in the response variables.
                        result.setMatchId(response.body().getVariables().getRet());
                        List<FoundMatch> resultList = new ArrayList<>();
                        resultList.add(result);

                        getViewState().setAdapterMatch(resultList);
                    }
                } else {
                    getViewState().showSnackBar(R.string.error_something_wrong_match, Color.RED);
                }
                // The spinner is hidden on every onNext path, including the error-status and
                // empty-body cases.
                getViewState().showProgress(false);
            }
        });
    }


    private Observable<Response<ResponseDefault>> getModelCreateTeam(CreateTeam createTeam) {
        RequestObject createRequest = new RequestObject(createTeam);
        // Football maps to football for team creation.
        if (typeSport == 1) createRequest.setBase("football");
        else if (typeSport == 2) createRequest.setBase("basketball");
        else if (typeSport == 3) createRequest.setBase("hockey");

        createRequest.setProc("scout_iud_f_teams");
        return getServiceInstatfootball().createTeam(createRequest);
    }

    public void createTeamService(final String name) {

        // The typed name first goes into both fields, then one field is replaced. For ru, the Eng
        // name becomes Translit.cyr2lat of the upper-cased text; for other languages, the name
        // becomes Translit.lat2cyr of it.
        final CreateTeam createTeam = new CreateTeam();
        createTeam.setName(name);
        createTeam.setNameEng(name);
        // The gender is the current sex code as text, 1 or 2.
        createTeam.setGenderId(sex + "");

        if (App.getApp().getComponentsHolder().getAppComponent().getLanguageForService().equals("ru")) {
            createTeam.setNameEng(Translit.cyr2lat(name.toUpperCase()));
        } else {
            createTeam.setName(Translit.lat2cyr(name.toUpperCase()));
        }

        unSubscribeById("create_team");
        getViewState().showProgress(true);
        subscribe("create_team", getModelCreateTeam(createTeam), new Observer<Response<ResponseDefault>>() {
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
            public void onNext(Response<ResponseDefault> response) {
                if (response.body() != null) {
                    if (response.body().getStatus().equals("error")) {
                        getViewState().showSnackBar(response.body().getErrorText(), Color.RED);
                    } else {
                        // On success, the view gets the name as typed, not the converted one, plus
                        // the new team id from ret as text.
                        getViewState().successCreatedTeam(name, response.body().getVariables().getRet() + "");
                    }
                } else {
                    getViewState().showSnackBar(R.string.error_something_wrong_match, Color.RED);
                }
                getViewState().showProgress(false);
            }
        });
    }


}
