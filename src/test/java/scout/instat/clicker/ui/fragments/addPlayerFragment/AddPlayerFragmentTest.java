/*
 * Opens the controller through ControllerTestBase and goes into a team's player list. It checks
 * that toggling a player and setting a number are stored and then shown back in the controller.
 * Player 70102 is toggled out of the team, and 70101 gets number 99 through the number dialog.
 * After going back, the controller's first list still has three rows and shows 99.
 */
package scout.instat.clicker.ui.fragments.addPlayerFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import scout.instat.clicker.R;
import scout.instat.clicker.db.DBService;
import scout.instat.clicker.model.players.playerFree.PlayerFree;
import scout.instat.clicker.ui.fragments.controllerFragment.ControllerTestBase;

public class AddPlayerFragmentTest extends ControllerTestBase {

    private PlayerFree stored(String id) {
        return new DBService().getObjectByParamString(PlayerFree.class, "id", id).toBlocking().first();
    }

    @Test
    public void addPlayerTogglesTeamAndChangesNumberShownInController() {
        openController(true);
        // Item 3 of the first team's list opens the add-player screen, titled with that team's
        // name.
        clickItem(R.id.player_list1, 3, R.id.playerLayout);
        assertEquals("Spartak Moscow", text(R.id.txtTitle));
        assertEquals(3, ((RecyclerView) view(R.id.rView)).getAdapter().getItemCount());

        clickItem(R.id.rView, 1, R.id.playerLayout);
        assertFalse(stored("70102").isInTeam());
        clickItem(R.id.rView, 0, R.id.layoutNumber);
        // The number dialog is the first child fragment of the current screen, and its AlertDialog
        // holds the edit field and the OK button.
        AlertDialog dialog = (AlertDialog) ((DialogFragment) current().getChildFragmentManager().getFragments().get(0)).getDialog();
        ((EditText) dialog.findViewById(R.id.editNumber)).setText("99");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("99", stored("70101").getMyNum());

        click(R.id.backButton);
        RecyclerView team1 = view(R.id.player_list1);
        assertEquals(3, team1.getAdapter().getItemCount());
        frame();
        TextView last = team1.getLayoutManager().findViewByPosition(1).findViewById(R.id.playerNumber);
        assertEquals("99", last.getText().toString());
    }
}
