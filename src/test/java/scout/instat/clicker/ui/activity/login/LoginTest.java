/*
 * Drives LoginActivity against the StandIn server and checks what a sign-in stores. signInWith
 * builds the screen, fills both fields and clicks the button. Tests that expect a request then
 * wait until the activity finishes or the progress bar hides, because the answer arrives on
 * another thread. Stored preferences, tags in the database and the next started activity show the
 * outcome. The last two tests start from a token already stored by signIn.
 */
package scout.instat.clicker.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import scout.instat.clicker.R;
import scout.instat.clicker.db.DBService;
import scout.instat.clicker.model.tag.PostDataTag;
import scout.instat.clicker.model.tag.Tag;
import scout.instat.clicker.support.StandInTest;
import scout.instat.clicker.ui.activity.main.MainActivity;
import scout.instat.clicker.ui.dialogs.AuthLostDialog;

public class LoginTest extends StandInTest {

    /**
     * Returns right after the click, before any answer comes back, so callers do the waiting
     * themselves.
     */
    private LoginActivity signInWith(String email, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.editEmail)).setText(email);
        ((EditText) activity.findViewById(R.id.editPassword)).setText(password);
        activity.findViewById(R.id.loginButton).performClick();
        return activity;
    }

    @Test
    public void seededAccountSignsInLoadsTagsAndSellersIdThenOpensMain() {
        LoginActivity activity = signInWith(standIn.getAccountEmail(), standIn.getAccountPassword());
        waitFor(activity::isFinishing);

        assertEquals(standIn.getAccountToken(), preferences().getToken());
        assertEquals(standIn.getAccountEmail(), preferences().getUserLogin());
        assertEquals(standIn.getAccountPlayerId(), preferences().getPlayerId());
        assertEquals(String.valueOf(standIn.getAccountScoutUserId()), preferences().getScoutUserId());
        assertEquals(standIn.getAccountSellersId(), preferences().getSellersId());
        List<Tag> tags = new DBService().getAll(Tag.class).toBlocking().first();
        // Every tag the server holds must be stored, which is checked by comparing counts with its
        // tag list.
        assertEquals(standIn.getTags().size(), tags.size());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void storedTagKeepsChoiceAndPosition() {
        // A tag with the server's first tag id is stored beforehand with a choice and position 9.
        // After sign-in reloads the tags, the choice and position must survive while the name
        // comes from the server.
        PostDataTag post = new PostDataTag();
        post.setId(standIn.getTags().get(0).id);
        Tag stored = new Tag(post);
        stored.setChoosed(true);
        stored.setPosition(9);
        new DBService().setOrUpdate(stored).subscribe();

        LoginActivity activity = signInWith(standIn.getAccountEmail(), standIn.getAccountPassword());
        waitFor(activity::isFinishing);

        Tag reloaded = new DBService().getObjectByParamInt(Tag.class, "id", post.getId()).toBlocking().first();
        assertTrue(reloaded.isChoosed());
        assertEquals(9, reloaded.getPosition());
        assertEquals(standIn.getTags().get(0).name, reloaded.getName());
    }

    @Test
    public void emptyPasswordMarksFieldAndSendsNothing() {
        // The checks run straight after the click with no waiting, so the field error has to be
        // set by the click itself.
        LoginActivity activity = signInWith(standIn.getAccountEmail(), "");
        assertNotNull(((TextView) activity.findViewById(R.id.editPassword)).getError());
        assertFalse(activity.isFinishing());
        assertEquals("", preferences().getToken());
    }

    @Test
    public void wrongPasswordStoresNoToken() {
        LoginActivity activity = signInWith(standIn.getAccountEmail(), "wrong");
        // The activity stays open on a rejected password, so the hidden progress bar is what shows
        // that the answer has been handled.
        waitFor(() -> activity.findViewById(R.id.fLProgressBar).getVisibility() != android.view.View.VISIBLE);
        assertEquals("", preferences().getToken());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void storedTokenOpensMainStraightAway() {
        signIn();
        // With a token already stored, the screen finishes during setup without any click.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void authLostButtonClearsTokenAndOpensSignIn() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dialog is showing once it is constructed, and the test takes it from Robolectric's
        // latest dialog.
        new AuthLostDialog(main);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets any work queued by the click run before the token and started activity are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", preferences().getToken());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK is expected so the sign-in screen replaces the whole task instead of opening
        // on top of MainActivity.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
