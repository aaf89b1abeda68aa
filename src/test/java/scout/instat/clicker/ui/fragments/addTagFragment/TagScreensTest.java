/*
 * Base for the tag screen tests. It signs in through LoginActivity, which stores the server's
 * tags, then opens MatchHostActivity and offers helpers that act on its current views. Screens are
 * reached through currentView, the view of the fragment shown inside the host's navigation
 * fragment. Clicks idle the main looper afterwards, while row, texts and storedTags read the list
 * on screen and the tags in the database. closeHost takes the host through pause, stop and destroy
 * after each test.
 */
package scout.instat.clicker.ui.fragments.addTagFragment;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import scout.instat.clicker.R;
import scout.instat.clicker.db.DBService;
import scout.instat.clicker.model.tag.Tag;
import scout.instat.clicker.support.StandInTest;
import scout.instat.clicker.ui.activity.host.MatchHostActivity;
import scout.instat.clicker.ui.activity.login.LoginActivity;

/** Signs in through the sign-in screen (which stores the stand-in's tags) and opens the match host. */
public abstract class TagScreensTest extends StandInTest {

    protected MatchHostActivity host;
    private ActivityController<MatchHostActivity> hostController;

    protected void signInAndOpenHost() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editEmail)).setText(standIn.getAccountEmail());
        ((EditText) login.findViewById(R.id.editPassword)).setText(standIn.getAccountPassword());
        login.findViewById(R.id.loginButton).performClick();
        waitFor(login::isFinishing);
        // EXTRA_OBJECT 1 is the value MainActivity's shooting button sends, so the host starts as
        // it does from that button.
        Intent intent = new Intent().putExtra(MatchHostActivity.EXTRA_OBJECT, 1);
        hostController = Robolectric.buildActivity(MatchHostActivity.class, intent).setup();
        host = hostController.get();
    }

    /** Leaving the host destroys the presenters (the controller's leaves the event bus). */
    @After
    public void closeHost() {
        if (hostController != null) {
            host.finish();
            hostController.pause().stop().destroy();
        }
    }

    /** Opens the tag list the way the controller's tag button does. */
    protected void openTagList() {
        signInAndOpenHost();
        AddTagFragment.newInstance(currentView());
        waitFor(() -> host.findViewById(R.id.rView) != null);
    }

    protected View currentView() {
        Fragment navHost = host.getSupportFragmentManager().getPrimaryNavigationFragment();
        // Two levels down: the primary fragment of the navigation host is the screen whose view
        // the fragments' newInstance calls are given.
        return navHost.getChildFragmentManager().getPrimaryNavigationFragment().getView();
    }

    /** Clicks, then lets ButterKnife's debouncing re-enable clicks. */
    protected void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void click(int id) {
        click(host.findViewById(id));
    }

    protected void type(int id, String text) {
        ((EditText) host.findViewById(id)).setText(text);
    }

    /** The tag list's row that shows this tag name. */
    protected View row(String name) {
        RecyclerView list = host.findViewById(R.id.rView);
        // Only rows currently attached to the RecyclerView are searched, so a scrolled-out or
        // removed tag gives null.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.listItemName)).getText())) {
                return row;
            }
        }
        return null;
    }

    protected List<String> texts(int listId, int textId) {
        RecyclerView list = host.findViewById(listId);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    protected List<Tag> storedTags() {
        // Sorted by the stored position field, so index 0 is the first tag in the saved order.
        return new DBService().getAllSort(Tag.class, "position").toBlocking().first();
    }

    protected String snackbar() {
        TextView text = host.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /**
     * Holds the row's drag handle past the long-press time (as a finger does), then moves it past
     * the target row and lets go.
     */
    protected void dragByHandle(String name, String target) {
        RecyclerView list = host.findViewById(R.id.rView);
        View row = row(name);
        View handle = row.findViewById(R.id.sort);
        // Coordinates are relative to the RecyclerView: the row's offset plus the handle's offset
        // within the row, aimed at the handle's centre.
        float x = row.getLeft() + handle.getLeft() + handle.getWidth() / 2f;
        float y = row.getTop() + handle.getTop() + handle.getHeight() / 2f;
        float dy = row(target).getTop() - row.getTop();
        // dy is pushed half a row further in its own direction so the finger ends past the
        // target's middle. For example, rows 100 px tall and two rows apart give dy = 200 + 50 =
        // 250.
        dy += Math.signum(dy) * row.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling 800 ms on the main looper goes past the long-press time, so the drag has started
        // before the moves arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        // Ten steps of a tenth of dy each, 50 ms apart, so the list sees a gradual move instead of
        // a single jump.
        for (int i = 1; i <= 10; i++) {
            time = SystemClock.uptimeMillis();
            list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y + dy, 0));
        // The last idle lets the drop and any settling finish before the caller reads the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
