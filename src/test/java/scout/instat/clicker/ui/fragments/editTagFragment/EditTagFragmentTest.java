package scout.instat.clicker.ui.fragments.editTagFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import scout.instat.clicker.R;
import scout.instat.clicker.model.tag.Tag;
import scout.instat.clicker.ui.fragments.addTagFragment.TagScreensTest;
import standin.StandIn;

public class EditTagFragmentTest extends TagScreensTest {

    private String text(int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    /**
     * Returns the selection of the positive, neutral and negative buttons in that order. A new tag
     * starts on neutral, and each click selects only the clicked button.
     */
    private boolean[] typeButtons() {
        return new boolean[]{host.findViewById(R.id.positive_btn).isSelected(),
                host.findViewById(R.id.neutral_btn).isSelected(), host.findViewById(R.id.negative_btn).isSelected()};
    }

    private void fill(String name, String before, String after) {
        type(R.id.editName, name);
        type(R.id.editSecsBefore, before);
        type(R.id.editSecsAfter, after);
    }

    @Test
    public void newTagIsPostedAndAnOpenedTagIsPutThenBothShowInTheList() {
        openTagList();
        click(R.id.ibnAdd);
        assertEquals(host.getString(R.string.edit), text(R.id.editorText));
        assertEquals("", text(R.id.editName));
        assertTrue(Arrays.equals(new boolean[]{false, true, false}, typeButtons()));
        click(R.id.positive_btn);
        assertTrue(Arrays.equals(new boolean[]{true, false, false}, typeButtons()));
        click(R.id.negative_btn);
        assertTrue(Arrays.equals(new boolean[]{false, false, true}, typeButtons()));
        fill("Cross", "7", "3");
        click(R.id.editContinuously);
        click(R.id.saveButton);
        waitFor(() -> host.findViewById(R.id.rView) != null);

        StandIn.Tag posted = standIn.getTags().get(4);
        assertEquals("Cross", posted.name);
        assertEquals(0, (int) posted.positive);
        assertTrue(posted.hidden);
        Tag stored = storedTags().stream().filter(t -> t.getId() == posted.id).findFirst().get();
        assertEquals("Cross", stored.getName());
        assertNotNull(row("Cross"));

        // In edit mode, tapping a row's name opens that tag with its values: the name, 10 seconds
        // before, 5 seconds after, and positive selected.
        click(R.id.edit);
        click(row("Goal").findViewById(R.id.listItemName));
        assertEquals(host.getString(R.string.edit_action), text(R.id.editorText));
        assertEquals(Arrays.asList("Goal", "10", "5"), Arrays.asList(text(R.id.editName), text(R.id.editSecsBefore), text(R.id.editSecsAfter)));
        assertTrue(Arrays.equals(new boolean[]{true, false, false}, typeButtons()));
        type(R.id.editName, "Header goal");
        click(R.id.saveButton);
        waitFor(() -> host.findViewById(R.id.rView) != null);

        assertEquals("Header goal", standIn.getTags().get(0).name);
        assertEquals(5, standIn.getTags().size());
        assertNotNull(row("Header goal"));
        assertNull(row("Goal"));
    }

    @Test
    public void emptyNameOrSecondsMarkTheirFieldAndSendNothing() {
        openTagList();
        click(R.id.ibnAdd);
        // Each save checks one field at a time, in the order name, seconds before, seconds after.
        // The first empty field gets an error and nothing is sent.
        click(R.id.saveButton);
        assertNotNull(((TextView) host.findViewById(R.id.editName)).getError());
        type(R.id.editName, "Cross");
        click(R.id.saveButton);
        assertNotNull(((TextView) host.findViewById(R.id.editSecsBefore)).getError());
        type(R.id.editSecsBefore, "7");
        click(R.id.saveButton);
        assertNotNull(((TextView) host.findViewById(R.id.editSecsAfter)).getError());

        waitFor(() -> true);
        assertEquals(4, standIn.getTags().size());
        assertNotNull(host.findViewById(R.id.editName));
    }

    @Test
    public void saveTheStandInRejectsShowsTheSavingError() {
        openTagList();
        click(R.id.ibnAdd);
        fill("   ", "7", "3");
        click(R.id.saveButton);
        waitFor(() -> snackbar() != null);

        assertEquals(host.getString(R.string.error_something_wrong_saving_tags), snackbar());
        assertEquals(4, standIn.getTags().size());
        assertEquals(4, storedTags().size());
        assertNotNull(host.findViewById(R.id.editName));
    }

    @Test
    public void lostAuthorizationOpensAuthLostDialogOnRemoveAndOnSave() {
        openTagList();
        preferences().setToken("expired");
        click(R.id.edit);
        click(row("Shot").findViewById(R.id.preRemove));
        waitFor(() -> ShadowDialog.getShownDialogs().size() == 1);
        assertEquals(4, storedTags().size());

        click(R.id.ibnAdd);
        fill("Cross", "7", "3");
        click(R.id.saveButton);
        waitFor(() -> ShadowDialog.getShownDialogs().size() == 2);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(host.getString(R.string.login_auth_lost), shadowOf(dialog).getMessage().toString());
        assertEquals(4, standIn.getTags().size());
        assertFalse(storedTags().stream().anyMatch(t -> "Cross".equals(t.getName())));
    }
}
