package scout.instat.clicker.ui.fragments.mathesBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.google.gson.Gson;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import scout.instat.clicker.R;
import scout.instat.clicker.db.DBService;
import scout.instat.clicker.model.MatchModel;
import scout.instat.clicker.model.episode.ResponseEpisodeItem;
import scout.instat.clicker.model.players.playerFree.PlayerFree;
import scout.instat.clicker.model.tag.PostDataTag;
import scout.instat.clicker.model.tag.Tag;
import scout.instat.clicker.ui.dialogs.InfoMatchDialog;
import standin.StandIn;

public class MatchesBaseTest extends MatchHostTestBase {

    @Test
    public void headerSwitchesGenderAndShowsPickedDate() {
        open(R.id.baseOfMatchesButton);
        assertEquals(activity.getString(R.string.base_of_matches), text(R.id.title));
        assertEquals(View.VISIBLE, view(R.id.rlDate).getVisibility());
        // Each click switches txtSex between woman and man.
        click(R.id.txtSex);
        assertEquals(activity.getString(R.string.woman), text(R.id.txtSex));
        click(R.id.txtSex);
        assertEquals(activity.getString(R.string.man), text(R.id.txtSex));
        // Month 2 is March, so the date reads 09-03-2024, day first.
        pickDate(2024, 2, 9);
        assertEquals("09-03-2024", text(R.id.txtDate));
    }

    @Test
    public void foundTeamFillsTeamAAndUnlocksTeamB() {
        open(R.id.setUpShootingButton);
        assertEquals(View.GONE, view(R.id.rlDate).getVisibility());
        // Team B stays disabled until team A is picked, and picking a found team enables it.
        assertFalse(view(R.id.rlTeamB).isEnabled());
        searchTeam(R.id.rlTeamA, R.id.searchTeamA, "zen");
        // The lower-case query finds the one team whose name starts with a capital, as the row
        // text shows.
        assertEquals(1, screen.rView.getChildCount());
        assertEquals("Zenit", rowText(screen.rView, 0, R.id.team_name));
        row(screen.rView, 0);
        assertEquals("Zenit", text(R.id.txtTeamA));
        assertTrue(view(R.id.rlTeamB).isEnabled());
        searchTeam(R.id.rlTeamB, R.id.searchTeamB, "Spar");
        row(screen.rView, 0);
        assertEquals("Spartak Moscow", text(R.id.txtTeamB));
    }

    @Test
    public void unknownTeamIsCreatedWithTransliteratedNameAndPicked() {
        open(R.id.setUpShootingButton);
        searchTeam(R.id.rlTeamA, R.id.searchTeamA, "Nova");
        // For an unknown name, the button reads the create_team text followed by the typed name.
        assertEquals(activity.getString(R.string.create_team) + " Nova", text(R.id.btnCreateTeam));
        click(R.id.btnCreateTeam);
        waitFor(() -> text(R.id.txtTeamA).equals("Nova"));
        StandIn.Team created = standIn.getTeams().get(standIn.getTeams().size() - 1);
        assertEquals("НОВА", created.name);
        assertEquals("Nova", created.nameEng);
        assertTrue(view(R.id.rlTeamB).isEnabled());
    }

    @Test
    public void matchesOfPickedDayAreListedAndSelectionNarrowsThem() {
        open(R.id.baseOfMatchesButton);
        pickDate(2024, 2, 10);
        pickTeam(R.id.rlTeamA, R.id.searchTeamA, "Lok");
        // Two matches are listed for that day, and the tagging row stays hidden until one is
        // selected. Selecting row 1 narrows the adapter to that match and shows the tagging row.
        assertEquals(2, screen.rViewMatches.getChildCount());
        assertEquals("Zenit — Lokomotiv Moscow", rowText(screen.rViewMatches, 1, R.id.txtMatch));
        assertEquals(View.GONE, screen.rlTagging.getVisibility());
        selectMatch(1);
        assertEquals(1, screen.rViewMatches.getAdapter().getItemCount());
        assertEquals("Zenit — Lokomotiv Moscow", rowText(screen.rViewMatches, 0, R.id.txtMatch));
        assertEquals(View.VISIBLE, screen.rlTagging.getVisibility());
    }

    @Test
    public void newMatchOfBothTeamsIsCreatedForTodayAndListed() {
        open(R.id.setUpShootingButton);
        pickTeam(R.id.rlTeamA, R.id.searchTeamA, "Lok");
        pickTeam(R.id.rlTeamB, R.id.searchTeamB, "Zen");
        // The button joins the two team names with " - ", while the match rows join them with " —
        // ".
        assertEquals(activity.getString(R.string.create_new_match) + " Lokomotiv Moscow - Zenit",
                text(R.id.btnCreateNewMatch));
        click(R.id.btnCreateNewMatch);
        waitFor(() -> screen.rViewMatches.getChildCount() == 1);
        StandIn.Match created = standIn.getMatches().get(standIn.getMatches().size() - 1);
        assertEquals(3003, created.team1Id);
        assertEquals(3002, created.team2Id);
        // The new match is dated today, so only its yyyy-MM-dd prefix is compared.
        assertTrue(created.date.startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        assertEquals("Lokomotiv Moscow — Zenit", rowText(screen.rViewMatches, 0, R.id.txtMatch));
        assertEquals(activity.getString(R.string.add_by_user), rowText(screen.rViewMatches, 0, R.id.txtLiga));
        // A match created here is labelled add_by_user, and the create row is hidden once the
        // match is listed.
        assertEquals(View.GONE, screen.rlCreateNewMatch.getVisibility());
    }

    @Test
    public void taggingStoresPlayersAndEpisodesThenOpensController() throws Exception {
        // Stores tag 1 locally as positive, so the fetched episodes with tag 1 get its name and
        // type 1.
        PostDataTag goal = new PostDataTag();
        goal.setId(1);
        goal.setName("Goal");
        goal.setPositive(1);
        new DBService().setOrUpdate(new Tag(goal)).subscribe();
        // A player of team 3001 is stored with its own number, match id and inTeam, which the
        // merge below must keep.
        PlayerFree stored = new Gson().fromJson(
                "{\"id\":\"70101\",\"firstname\":\"Aleksei\",\"lastname\":\"Voronov\",\"club_team_id\":\"3001\"}", PlayerFree.class);
        stored.setCurrentTeamId("3001");
        stored.setMyNum("99");
        stored.setMatchId("4242");
        stored.setInTeam(true);
        new DBService().setOrUpdate(stored).subscribe();
        post("plain", "clicker/video_favorites.json?token=" + standIn.getAccountToken(), "{\"episodes\":["
                + "{\"match_id\":\"5001\",\"period\":\"1\",\"tag_id\":\"1\",\"team_id\":\"3001\"},"
                + "{\"match_id\":\"5001\",\"period\":\"1\",\"tag_id\":\"1\",\"player_id\":\"70101\"}]}");

        open(R.id.baseOfMatchesButton);
        pickDate(2024, 2, 9);
        pickTeam(R.id.rlTeamA, R.id.searchTeamA, "Spa");
        selectMatch(0);
        click(R.id.btnTagging);
        waitFor(() -> destination() == R.id.controllerFragment);

        MatchModel match = navHost().getNavController().getBackStackEntry(R.id.controllerFragment)
                .getArguments().getParcelable("extra_param");
        assertEquals(5001, match.getIdMatch());
        assertEquals("Spartak Moscow", match.getNameFirstTeam());
        assertEquals("Zenit", match.getNameSecondTeam());
        DBService db = new DBService();
        List<PlayerFree> team1 = db.getCopyListRealm(db.getAllByParamString(PlayerFree.class, "currentTeamId", "3001").toBlocking().first());
        // After tagging, three players are stored for team 3001.
        assertEquals(3, team1.size());
        PlayerFree merged = db.getObjectByParamString(PlayerFree.class, "id", "70101").toBlocking().first();
        assertEquals("99", merged.getMyNum());
        assertEquals("4242", merged.getMatchId());
        assertTrue(merged.isInTeam());
        // This player comes from the fetched lineup of team 3002 and is stored as in the team for
        // match 5001 with number 17.
        PlayerFree fromLineup = db.getObjectByParamString(PlayerFree.class, "id", "70203").toBlocking().first();
        assertEquals("3002", fromLineup.getClubTeamId());
        assertTrue(fromLineup.isInTeam());
        assertEquals("5001", fromLineup.getMatchId());
        assertEquals("17", fromLineup.getMyNum());
        // The episodes are stored asynchronously after navigation, so the test waits until both
        // are there.
        waitFor(() -> db.getAllByParamString(ResponseEpisodeItem.class, "matchId", "5001").toBlocking().first().size() == 2);
        List<ResponseEpisodeItem> episodes = db.getCopyListRealm(
                db.getAllByParamString(ResponseEpisodeItem.class, "matchId", "5001").toBlocking().first());
        // The stored order is not checked, so the team episode is the one with a teamId and the
        // other is the player's.
        ResponseEpisodeItem ofTeam = episodes.get(0).getTeamId() != null ? episodes.get(0) : episodes.get(1);
        ResponseEpisodeItem ofPlayer = episodes.get(0).getTeamId() != null ? episodes.get(1) : episodes.get(0);
        assertEquals("Goal", ofTeam.getNameTag());
        assertEquals(1, ofTeam.getTypeTag());
        // nameAddition holds the team name for a team episode and the player's first and last name
        // for a player episode.
        assertEquals("Spartak Moscow", ofTeam.getNameAddition());
        assertEquals("Goal", ofPlayer.getNameTag());
        assertEquals("Aleksei Voronov", ofPlayer.getNameAddition());
    }

    @Test
    public void failedTeamSearchShowsEmptyResponseError() {
        open(R.id.setUpShootingButton);
        standIn.stop();
        click(R.id.rlTeamA);
        screen.searchTeamA.setText("Zen");
        waitFor(() -> snackbar() != null);
        assertEquals(activity.getString(R.string.error_empty_response), snackbar());
    }

    @Test
    public void teamWithoutPlayersShowsInfoDialogNamingIt() throws Exception {
        post("main", "ws.php", "{\"proc\":\"scout_iud_f_teams\",\"params\":{\"@name\":[\"НОВА\",\"in\"],"
                + "\"@name_eng\":[\"Nova\",\"in\"],\"@gender_id\":[\"1\",\"in\"]}}");
        createMatch("3001", String.valueOf(standIn.getTeams().get(standIn.getTeams().size() - 1).id), "2024-03-09 20:00");
        open(R.id.baseOfMatchesButton);
        pickDate(2024, 2, 9);
        pickTeam(R.id.rlTeamA, R.id.searchTeamA, "Spa");
        pickTeam(R.id.rlTeamB, R.id.searchTeamB, "Nova");
        selectMatch(0);
        click(R.id.btnTagging);
        // Tagging that match shows InfoMatchDialog with the team's name, hides the progress bar
        // and stays on the match screen.
        waitFor(() -> dialogMessage(InfoMatchDialog.class) != null);
        assertEquals(activity.getString(R.string.not_found_data_team, "Nova"), dialogMessage(InfoMatchDialog.class));
        assertEquals(View.GONE, screen.fLProgressBar.getVisibility());
        assertEquals(R.id.matchesBaseFragment, destination());
    }

    @Test
    public void offlineTaggingShowsNoInternetAndStays() {
        open(R.id.baseOfMatchesButton);
        pickDate(2024, 2, 10);
        pickTeam(R.id.rlTeamA, R.id.searchTeamA, "Lok");
        selectMatch(0);
        // The network is dropped after the match is selected. Tagging then shows the no-internet
        // snackbar at once and stays on the match screen.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(R.id.btnTagging);
        assertEquals(activity.getString(R.string.no_internet), snackbar());
        assertEquals(View.GONE, screen.fLProgressBar.getVisibility());
        assertEquals(R.id.matchesBaseFragment, destination());
    }
}
