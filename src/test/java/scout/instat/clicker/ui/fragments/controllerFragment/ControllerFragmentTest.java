package scout.instat.clicker.ui.fragments.controllerFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import scout.instat.clicker.R;
import scout.instat.clicker.adapter.EpisodeMathAdapter;
import scout.instat.clicker.adapter.TagsMatchAdapter;
import scout.instat.clicker.db.DBService;
import scout.instat.clicker.model.episode.RequestEpisodeItem;
import scout.instat.clicker.model.episode.ResponseEpisodeItem;
import scout.instat.clicker.model.tag.Tag;
import scout.instat.clicker.ui.dialogs.PickerNumDialog;
import standin.StandIn;

public class ControllerFragmentTest extends ControllerTestBase {

    /**
     * Reads a text view inside the item at a position of a list. It calls frame first so that a
     * layout pass has placed the item; without that, findViewByPosition may find no view for a new
     * item.
     */
    private String text(int listId, int position, int childId) {
        frame();
        View item = ((RecyclerView) view(listId)).getLayoutManager().findViewByPosition(position);
        return ((TextView) item.findViewById(childId)).getText().toString();
    }

    /**
     * Returns the rows held by the episode adapter. In these tests the size runs one ahead of the
     * saved episodes: it is 2 after the first save and 3 after the second.
     */
    private List<ResponseEpisodeItem> listed() {
        EpisodeMathAdapter adapter = (EpisodeMathAdapter) ((RecyclerView) view(R.id.episodes_recycler_view)).getAdapter();
        return adapter.getList();
    }

    @Test
    public void clockStartsStopsRestartsFromPickedTimeAndPeriodCycles() {
        ControllerFragment controller = openController(true);
        startClock();
        // A second click on timerControl stops the running clock, and the timer then reads 00:00.
        click(R.id.timerControl);
        assertEquals("00:00", text(R.id.txtTimer));

        click(R.id.layout_timer);
        // Tapping the timer opens a PickerNumDialog as the controller's first child fragment; its
        // dialog holds the minute and second pickers.
        AlertDialog picker = (AlertDialog) ((PickerNumDialog) controller.getChildFragmentManager().getFragments().get(0)).getDialog();
        ((NumberPicker) picker.findViewById(R.id.pickerMinutes)).setValue(12);
        ((NumberPicker) picker.findViewById(R.id.pickerSeconds)).setValue(30);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The clock runs on from the confirmed 12:30, so the check only requires the 12:3 prefix
        // to allow for seconds that pass while waiting.
        waitFor(() -> text(R.id.txtTimer).startsWith("12:3"));

        List<String> periods = new ArrayList<>();
        // Each of the five clicks is followed by one second of looper time. The period steps 2T,
        // 3T, 4T, P and then back to 1T.
        for (int i = 0; i < 5; i++) {
            click(R.id.matchPeriod);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            periods.add(text(R.id.matchPeriod));
        }
        assertEquals(List.of("2T", "3T", "4T", "P", "1T"), periods);
    }

    @Test
    public void teamOrPlayerWithTagSavesEpisodeOnStandInAndListsIt() {
        openController(true);
        startClock();
        click(R.id.team_button1);
        clickItem(R.id.rViewTags, 0, R.id.tag_layout);
        // A new save drops the answer of one still under way, so the next waits for this one.
        waitFor(() -> listed().size() == 2);
        // This second save taps the tag at position 2 before a player of the second list, so a tag
        // followed by a player saves an episode just as a team followed by a tag does.
        clickItem(R.id.rViewTags, 2, R.id.tag_layout);
        clickItem(R.id.player_list2, 1, R.id.playerLayout);
        waitFor(() -> listed().size() == 3);

        // Index 0 is the team episode and index 1 is the player episode, in the order they were
        // saved.
        List<StandIn.Episode> saved = standIn.getEpisodes(MATCH);
        StandIn.Episode team = saved.get(0);
        // The team episode has tag 1, the first team, period 1 and fromTs 0. The start is 0
        // because 10 seconds before a clock second below 10 is floored.
        assertEquals(List.of("1", TEAM1, "1", "0"), List.of(team.tagId, team.teamId, team.period, team.fromTs));
        // Goal: 10 s before (floored at 0) and 5 s after the clock's second, 2 or a little more here.
        int second = Integer.parseInt(team.toTs) - 5;
        // For example, a toTs of 7 gives second 2, which lies inside the accepted range of 2 to 9.
        assertTrue(second >= 2 && second < 10);
        StandIn.Episode player = saved.get(1);
        assertEquals(List.of("3", "70202", "1"), List.of(player.tagId, player.playerId, player.period));
        // List rows 1 and 2 join the tag name with the team name for the team episode, or with the
        // player's name for the player episode.
        assertEquals("Goal — Spartak Moscow", listed().get(1).getNameTag() + " — " + listed().get(1).getNameAddition());
        assertEquals("Foul — Сергей Волков", listed().get(2).getNameTag() + " — " + listed().get(2).getNameAddition());
    }

    @Test
    public void tagWithoutPositiveIsShownAndTagsAnEpisode() {
        // The JSON has no positive field, so this tag has no type. The test checks that such a tag
        // is still listed and can tag an episode.
        Tag plain = new Gson().fromJson("{\"id\":9,\"name\":\"Pass\",\"seconds_before\":\"5\",\"seconds_after\":\"5\"}", Tag.class);
        plain.setChoosed(true);
        new DBService().setOrUpdate(plain).subscribe();
        openController(true);
        startClock();
        assertEquals("Pass", text(R.id.rViewTags, 0, R.id.text_tag));
        click(R.id.team_button1);
        clickItem(R.id.rViewTags, 0, R.id.tag_layout);
        waitFor(() -> listed().size() == 2);
        assertEquals("9", standIn.getEpisodes(MATCH).get(0).tagId);
    }

    @Test
    public void tagTappedAloneWaitsThreeSecondsThenGoesToNextTeam() {
        openController(true);
        startClock();
        // A tag tapped with no team or player selected is held back and joins the waiting list
        // rViewSelectTags only after three seconds. At 2.9 s the list is empty; at 3.1 s it holds
        // the tag.
        clickItem(R.id.rViewTags, 1, R.id.tag_layout);
        RecyclerView waiting = view(R.id.rViewSelectTags);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(0, waiting.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, waiting.getAdapter().getItemCount());

        // Tapping the waiting tag and then the second team saves tag 2 for team 3002. The waiting
        // list is then emptied.
        clickItem(R.id.rViewSelectTags, 0, R.id.select_player_text);
        click(R.id.team_button2);
        waitFor(() -> listed().size() == 2);
        assertEquals("2", standIn.getEpisodes(MATCH).get(0).tagId);
        assertEquals("3002", standIn.getEpisodes(MATCH).get(0).teamId);
        assertEquals(0, waiting.getAdapter().getItemCount());
    }

    @Test
    public void offlineEpisodeIsStoredInDbOnly() {
        openController(true);
        startClock();
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(R.id.team_button1);
        clickItem(R.id.rViewTags, 0, R.id.tag_layout);

        List<RequestEpisodeItem> stored = new DBService().getAll(RequestEpisodeItem.class).toBlocking().first();
        assertEquals(1, stored.size());
        assertTrue(standIn.getEpisodes(MATCH).isEmpty());
    }

    @Test
    public void episodesOfTheMatchAreListedAndSwipeDeletesThem() throws Exception {
        // Two episodes are stored for this match and one for match 5003; three rows are listed
        // after the episodes view opens.
        storeEpisode(MATCH, "100", "130");
        ResponseEpisodeItem second = storeEpisode(MATCH, "200", "230");
        storeEpisode("5003", "300", "330");
        openController(true);
        click(R.id.episodes);
        assertEquals(3, listed().size());

        swipeEpisode(1);
        waitFor(() -> standIn.getEpisodes(MATCH).size() == 1);
        assertEquals(second.getId(), standIn.getEpisodes(MATCH).get(0).id);
        assertEquals(2, listed().size());
        List<ResponseEpisodeItem> stored = new DBService().getAll(ResponseEpisodeItem.class).toBlocking().first();
        assertEquals(List.of(second.getId(), "3"), List.of(stored.get(0).getId(), stored.get(1).getId()));
    }

    @Test
    public void updateTeamMarksLineupAndSchemaChangesGrid() {
        // Players are stored with inTeam false, so the first team's list starts with one row.
        // After update_team marks the lineups, each list holds four players.
        openController(false);
        RecyclerView team1 = view(R.id.player_list1);
        assertEquals(1, team1.getAdapter().getItemCount());
        click(R.id.update_team);
        waitFor(() -> ((RecyclerView) view(R.id.player_list1)).getAdapter().getItemCount() == 4);
        assertEquals(4, ((RecyclerView) view(R.id.player_list2)).getAdapter().getItemCount());

        // Each click toggles the grid between layouts: the first gives 7 spans and the second
        // gives 4.
        click(R.id.changeSchemaPlayers);
        assertEquals(7, ((StaggeredGridLayoutManager) ((RecyclerView) view(R.id.player_list1)).getLayoutManager()).getSpanCount());
        click(R.id.changeSchemaPlayers);
        assertEquals(4, ((StaggeredGridLayoutManager) ((RecyclerView) view(R.id.player_list2)).getLayoutManager()).getSpanCount());
    }

    @Test
    public void teamOrPlayerBeforeClockOnlyAsksToStartTimer() {
        // Before the clock runs, tapping a tag and then a team, or a player, only shows the
        // start-the-timer toast. No team becomes selected, but the tag stays selected.
        openController(true);
        clickItem(R.id.rViewTags, 0, R.id.tag_layout);
        click(R.id.team_button1);
        assertEquals(activity.getString(R.string.start_the_timer), ShadowToast.getTextOfLatestToast());
        // Clears the recorded toast, so the next check sees a toast raised by the player tap
        // rather than the earlier one.
        ShadowToast.reset();
        clickItem(R.id.player_list1, 0, R.id.playerLayout);
        assertEquals(activity.getString(R.string.start_the_timer), ShadowToast.getTextOfLatestToast());
        assertFalse(view(R.id.team_button1).isSelected());
        assertNotNull(((TagsMatchAdapter) ((RecyclerView) view(R.id.rViewTags)).getAdapter()).getSelectTag());
    }

    @Test
    public void failedSaveOrDeleteShowsEmptyResponse() throws Exception {
        storeEpisode(MATCH, "100", "130");
        openController(true);
        startClock();
        standIn.stop();
        click(R.id.team_button1);
        clickItem(R.id.rViewTags, 0, R.id.tag_layout);
        waitFor(() -> snackbar() != null);
        assertEquals(activity.getString(R.string.error_empty_response), snackbar());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(null, snackbar());

        click(R.id.episodes);
        swipeEpisode(1);
        waitFor(() -> snackbar() != null);
        assertEquals(activity.getString(R.string.error_empty_response), snackbar());
    }

    @Test
    public void expiredTokenOnSaveOpensAuthLostDialog() {
        openController(true);
        // The token is replaced after the controller opens, so only the save request carries the
        // expired token. Its answer makes the screen show the auth-lost dialog.
        preferences().setToken("expired");
        startClock();
        click(R.id.team_button1);
        clickItem(R.id.rViewTags, 0, R.id.tag_layout);
        waitFor(() -> ShadowAlertDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.login_auth_lost), shadowOf(dialog).getMessage().toString());
    }
}
