/*
 * Exercises the tag list opened from the match host, using the tags the server seeded. The first
 * test ticks two tags, picks a three-column grid, drags one tag and goes back, then checks the
 * controller's tag grid. The other two tests remove a tag in edit mode, once online and once with
 * no active network. Each removal is checked in three places: the server's tag list, the stored
 * tags and the rows on screen.
 */
package scout.instat.clicker.ui.fragments.addTagFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.junit.Test;

import java.util.Arrays;

import scout.instat.clicker.R;
import scout.instat.clicker.model.MatchModel;
import scout.instat.clicker.ui.fragments.controllerFragment.ControllerFragment;

public class AddTagFragmentTest extends TagScreensTest {

    @Test
    public void tickedTagsTheirDraggedOrderAndTheGridReachTheControllersTagGrid() {
        signInAndOpenHost();
        MatchModel match = new MatchModel();
        match.setIdMatch(5001);
        match.setIdFirstTeam("3001");
        match.setIdSecondTeam("3002");
        // newInstance places the controller into the current view itself, and the wait covers the
        // time until its tag button appears.
        ControllerFragment.newInstance(currentView(), match);
        waitFor(() -> host.findViewById(R.id.openTagList) != null);
        click(R.id.openTagList);
        assertEquals(Arrays.asList("Goal", "Shot", "Foul", "Pressing"), texts(R.id.rView, R.id.listItemName));

        click(row("Goal").findViewById(R.id.checkout));
        click(row("Shot").findViewById(R.id.checkout));
        click(((ViewGroup) host.findViewById(R.id.rViewSettings)).getChildAt(2)); // "3 columns"
        click(R.id.edit);
        // Dragging Goal past Foul puts it below Foul. The stored order then starts with Shot,
        // which shows the drag is saved through position.
        dragByHandle("Goal", "Foul");
        assertEquals(Arrays.asList("Shot", "Foul", "Goal", "Pressing"), texts(R.id.rView, R.id.listItemName));
        assertEquals("Shot", storedTags().get(0).getName());

        click(R.id.backButton);
        RecyclerView grid = host.findViewById(R.id.rViewTags);
        // Only the ticked tags reach the grid, and they keep their dragged order, so Shot now
        // comes before Goal.
        assertEquals(Arrays.asList("Shot", "Goal"), texts(R.id.rViewTags, R.id.text_tag));
        assertEquals(3, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    @Test
    public void editModeRemovesATagOnTheStandInAndInTheDb() {
        openTagList();
        click(R.id.edit);
        click(row("Shot").findViewById(R.id.preRemove));
        waitFor(() -> row("Shot") == null);

        assertEquals(3, standIn.getTags().size());
        assertEquals(3, storedTags().size());
        assertEquals(Arrays.asList("Goal", "Foul", "Pressing"), texts(R.id.rView, R.id.listItemName));
        assertEquals(View.VISIBLE, row("Goal").findViewById(R.id.preRemove).getVisibility());
    }

    @Test
    public void removingOfflineShowsNoConnectionAndSendsNothing() {
        openTagList();
        click(R.id.edit);
        ConnectivityManager manager = (ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app sees no connection, and both the server and the database
        // keep all four tags.
        shadowOf(manager).setActiveNetworkInfo(null);
        click(row("Shot").findViewById(R.id.preRemove));

        assertEquals(host.getString(R.string.no_internet_connection), snackbar());
        assertEquals(4, standIn.getTags().size());
        assertEquals(4, storedTags().size());
        assertNotNull(row("Shot"));
    }
}
