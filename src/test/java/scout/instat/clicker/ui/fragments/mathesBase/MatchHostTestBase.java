package scout.instat.clicker.ui.fragments.mathesBase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import scout.instat.clicker.R;
import scout.instat.clicker.support.StandInTest;
import scout.instat.clicker.ui.activity.host.MatchHostActivity;
import scout.instat.clicker.ui.activity.main.MainActivity;

/** Opens the match host from the main screen and drives MatchesBaseFragment's views. */
public abstract class MatchHostTestBase extends StandInTest {

    /**
     * Both fields are set by open, so every other helper needs open to run first.
     */
    protected MatchHostActivity activity;
    protected MatchesBaseFragment screen;

    /** Signs in, taps a main-screen button and starts the match host it asks for. */
    protected void open(int mainButton) {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(mainButton).performClick();
        activity = Robolectric.buildActivity(MatchHostActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        // After idle has let navigation settle, the host's primary navigation fragment is the
        // match screen.
        screen = (MatchesBaseFragment) navHost().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected NavHostFragment navHost() {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.hostContainer);
    }

    protected int destination() {
        // Returns the id of the current navigation destination, which tests compare with the
        // controller's or the match screen's id.
        return navHost().getNavController().getCurrentDestination().getId();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected <T extends View> T view(int id) {
        // Searches only the match screen's own view, so dialogs and snackbars need the other
        // helpers.
        return screen.getView().findViewById(id);
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    protected void click(int id) {
        view(id).performClick();
        idle();
    }

    /**
     * The month is zero-based as in DatePickerDialog. For example, 2024, 2, 9 picks 9 March 2024.
     */
    protected void pickDate(int year, int month, int day) {
        click(R.id.rlDate);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Opens a team field and types into it; waits for found teams or the create-team offer. */
    protected void searchTeam(int teamRow, int field, String typed) {
        click(teamRow);
        ((EditText) view(field)).setText(typed);
        // Returns once search results appear or the create-team offer shows, so the helper works
        // for both known and unknown names.
        waitFor(() -> screen.rView.getChildCount() > 0 || screen.rlCreateTeam.getVisibility() == View.VISIBLE);
    }

    /** Searches and picks the first team found, then waits for the match list. */
    protected void pickTeam(int teamRow, int field, String typed) {
        searchTeam(teamRow, field, typed);
        // Picks the first team found, then waits for body3, the part that holds the match list.
        row(screen.rView, 0);
        waitFor(() -> screen.body3.getVisibility() == View.VISIBLE);
    }

    protected void selectMatch(int index) {
        row(screen.rViewMatches, index);
    }

    protected String rowText(RecyclerView list, int index, int id) {
        return ((TextView) list.getChildAt(index).findViewById(id)).getText().toString();
    }

    protected void row(RecyclerView list, int index) {
        // Indexes the list's attached child views, not adapter positions, and waits until child
        // index exists.
        waitFor(() -> list.getChildCount() > index);
        list.getChildAt(index).performClick();
        idle();
    }

    protected String snackbar() {
        // Returns null when no snackbar is currently showing in the activity.
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** The message of the shown dialog fragment of that type, or null when none is shown. */
    protected String dialogMessage(Class<? extends DialogFragment> type) {
        // Looks in the screen's parent fragment manager and skips dialogs that are not showing, so
        // a dismissed dialog gives null.
        for (Fragment fragment : screen.getParentFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                return shadowOf((AlertDialog) ((DialogFragment) fragment).getDialog()).getMessage().toString();
            }
        }
        return null;
    }

    /** Calls a stand-in service directly, to set up data the scout would not enter here. */
    protected String post(String service, String path, String json) throws IOException {
        Request request = new Request.Builder().url(standIn.baseUrl(service) + path)
                .post(RequestBody.create(MediaType.get("application/json"), json)).build();
        // try-with-resources closes the response. A status other than 200 fails the test before
        // the body is read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
            return response.body().string();
        }
    }

    /** Creates a match on the stand-in, date as "yyyy-MM-dd HH:mm"; returns the answer. */
    protected String createMatch(String team1, String team2, String date) throws IOException {
        // Each parameter of the procedure is sent as a pair of the value and "in".
        return post("main", "ws.php", "{\"proc\":\"scout_iud_f_matches\",\"params\":{"
                + "\"@first_team_id\":[\"" + team1 + "\",\"in\"],\"@second_team_id\":[\"" + team2 + "\",\"in\"],"
                + "\"@dt\":[\"" + date + "\",\"in\"]}}");
    }
}
