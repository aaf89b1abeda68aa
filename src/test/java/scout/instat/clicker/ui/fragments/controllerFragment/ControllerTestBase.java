package scout.instat.clicker.ui.fragments.controllerFragment;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import scout.instat.clicker.R;
import scout.instat.clicker.db.DBService;
import scout.instat.clicker.model.MatchModel;
import scout.instat.clicker.model.episode.ResponseEpisode;
import scout.instat.clicker.model.episode.ResponseEpisodeItem;
import scout.instat.clicker.model.players.playerFree.PlayerFree;
import scout.instat.clicker.model.tag.Tag;
import scout.instat.clicker.support.StandInTest;
import scout.instat.clicker.ui.activity.host.MatchHostActivity;
import standin.StandIn;

/**
 * Opens the controller for the seeded match 5001 (Spartak Moscow - Zenit) in the real match host,
 * as the base of matches' Tagging does: the tags chosen in the tag list and both teams' players
 * are stored first, then ControllerFragment.newInstance navigates from the match screen.
 */
public abstract class ControllerTestBase extends StandInTest {

    protected static final String MATCH = "5001";
    protected static final String TEAM1 = "3001";

    private final Gson gson = new Gson();
    private ActivityController<MatchHostActivity> host;
    protected MatchHostActivity activity;

    /**
     * playersInTeam sets every stored player's inTeam flag. Only players of teams 3001 and 3002
     * are stored.
     */
    protected ControllerFragment openController(boolean playersInTeam) {
        signIn();
        DBService db = new DBService();
        for (StandIn.Tag seeded : standIn.getTags()) {
            // A JSON round trip turns a standIn tag into the app's Tag. Each tag is chosen, and
            // its position is set to its seeded id.
            Tag tag = gson.fromJson(gson.toJson(seeded), Tag.class);
            tag.setChoosed(true);
            tag.setPosition(seeded.id);
            db.setOrUpdate(tag).subscribe();
        }
        for (StandIn.Player seeded : standIn.getPlayers()) {
            if (seeded.clubTeamId.equals(TEAM1) || seeded.clubTeamId.equals("3002")) {
                PlayerFree player = gson.fromJson(gson.toJson(seeded), PlayerFree.class);
                player.setCurrentTeamId(seeded.clubTeamId);
                player.setInTeam(playersInTeam);
                db.setOrUpdate(player).subscribe();
            }
        }
        host = Robolectric.buildActivity(MatchHostActivity.class,
                new Intent().putExtra(MatchHostActivity.EXTRA_OBJECT, 2)).setup();
        activity = host.get();
        MatchModel match = new MatchModel();
        match.setIdMatch(Integer.parseInt(MATCH));
        match.setIdFirstTeam(TEAM1);
        match.setNameFirstTeam("Spartak Moscow");
        match.setIdSecondTeam("3002");
        match.setNameSecondTeam("Zenit");
        // current() is the match screen here, and newInstance navigates from it to the controller.
        ControllerFragment.newInstance(current().getView(), match);
        // Lets the navigation finish, so current() returns the controller.
        idle();
        return (ControllerFragment) current();
    }

    /** Leaving the host destroys the presenters, which stops the match clock's thread. */
    @After
    public void closeHost() {
        if (host != null) {
            activity.finish();
            host.pause().stop().destroy();
        }
    }

    /** An episode saved on the stand-in and stored as the match screen's episode fetch stores it. */
    protected ResponseEpisodeItem storeEpisode(String match, String fromTs, String toTs) throws IOException {
        // Values are pasted into the JSON unescaped, so they must not contain quotes.
        String json = "{\"episodes\":[{\"period\":\"1\",\"match_id\":\"" + match + "\",\"from_ts\":\"" + fromTs
                + "\",\"to_ts\":\"" + toTs + "\",\"tag_id\":\"1\",\"team_id\":\"" + TEAM1 + "\"}]}";
        Request request = new Request.Builder()
                .url(standIn.baseUrl("plain") + "clicker/video_favorites.json?token=" + standIn.getAccountToken())
                .post(RequestBody.create(MediaType.get("application/json"), json)).build();
        String answer = new OkHttpClient().newCall(request).execute().body().string();
        // Takes the first episode of standIn's answer, which carries the id standIn assigned.
        ResponseEpisodeItem item = gson.fromJson(answer, ResponseEpisode.class).getList().get(0);
        // The names are set locally before storing, because standIn's answer does not supply them.
        item.setNameTag("Goal");
        item.setNameAddition("Spartak Moscow");
        new DBService().setOrUpdate(item).subscribe();
        return item;
    }

    protected Fragment current() {
        // The host's primary fragment is the nav host, and its primary child is the screen being
        // shown.
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @SuppressWarnings("unchecked")
    protected <V extends View> V view(int id) {
        return (V) current().getView().findViewById(id);
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Clicks a view of the current screen, then lets ButterKnife enable clicks again. */
    protected void click(int id) {
        view(id).performClick();
        idle();
    }

    /** Clicks the view childId (0: the item itself) of the item at position of a list. */
    protected void clickItem(int listId, int position, int childId) {
        // A layout pass first, otherwise newly added items are not found by position.
        frame();
        View item = ((RecyclerView) view(listId)).getLayoutManager().findViewByPosition(position);
        (childId == 0 ? item : item.findViewById(childId)).performClick();
        idle();
    }

    protected void startClock() {
        click(R.id.timerControl);
        // The first tick shows 00:00 and marks the clock running; the next one moves it on.
        waitFor(() -> !text(R.id.txtTimer).equals("00:00"));
    }

    /** Drags the item at position of the episode list to the right across the screen. */
    protected void swipeEpisode(int position) {
        frame();
        RecyclerView list = view(R.id.episodes_recycler_view);
        View row = list.getLayoutManager().findViewByPosition(position);
        // Touches the row's vertical middle: down at x 10, ten moves 30 px apart up to x 310, then
        // up, 10 ms apart. One second of looper time lets the swipe finish and the delete start.
        float y = row.getTop() + row.getHeight() / 2f;
        long start = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10, MotionEvent.ACTION_MOVE, 10 + i * 30, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, 310, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    protected String snackbar() {
        // Looked up in the whole activity, because the snackbar is not inside the fragment's view.
        // Returns null when none is shown.
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** Lets a layout pass run, so lists show their new items. */
    protected static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
