/*
 * Checks three adapters by calling createViewHolder and bindViewHolder directly, with a
 * RecyclerView as the parent, so no layout pass or scrolling is needed. Two tests bind the same
 * holder more than once to act like a reused row, which shows whether binding resets what an
 * earlier bind set.
 */
package scout.instat.clicker.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import scout.instat.clicker.R;
import scout.instat.clicker.app.App;
import scout.instat.clicker.model.TagSchema.TagSchema;
import scout.instat.clicker.model.match.FoundMatch;
import scout.instat.clicker.model.players.playerFree.PlayerFree;
import scout.instat.clicker.model.team.Team;

/** Rows bound the way a RecyclerView binds them, including a recycled row. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    /**
     * The parent's context carries the app theme, so row layouts inflated against it can resolve
     * theme attributes. JUnit makes a new test instance, and so a new parent, for each test.
     */
    private final RecyclerView parent = new RecyclerView(new ContextThemeWrapper(App.getApp(), R.style.AppTheme));

    {
        parent.setLayoutManager(new LinearLayoutManager(parent.getContext()));
    }

    private static PlayerFree player(String number) {
        PlayerFree player = new PlayerFree();
        player.setMyNum(number);
        return player;
    }

    private static FoundMatch match(String date, boolean selected) {
        FoundMatch match = new FoundMatch();
        match.setMatchDate(date);
        match.setSelected(selected);
        return match;
    }

    /**
     * A team with no player list binds position 0 as the plus cell. Selecting index 1 of a
     * two-player list and then swapping in a one-player list must leave no selected player, rather
     * than a stale or out-of-range one.
     */
    @Test
    public void playerGridShowsThePlusCellWithoutAListAndANewListClearsTheSelection() {
        PlayersMatchAdapter adapter = new PlayersMatchAdapter(new Team("3001", "Spartak Moscow", false));
        PlayersMatchAdapter.ViewHolder holder = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(holder, 0);
        assertEquals("+", holder.playerNumber.getText().toString());

        adapter.setList(new ArrayList<>(List.of(player("7"), player("9"))));
        adapter.setSelectPosition(1);
        adapter.setList(new ArrayList<>(List.of(player("7"))));
        assertNull(adapter.getSelectPlayer());
    }

    /**
     * Row 0 carries a date string the adapter does not parse, and it must appear exactly as given.
     * With hiding on, the unticked row 0 is GONE. The same holder bound to the ticked row 1 is
     * VISIBLE again, so binding must reset visibility both ways.
     */
    @Test
    public void matchRowShowsAnUnparsedDateAsItCameAndHidingKeepsOnlyTickedRows() {
        AddMatchAdapter adapter = new AddMatchAdapter();
        adapter.setList(List.of(match("2024-03-09 20:00", false), match("2024-03-09T20:00:00", true)));
        adapter.setHideAllunselected(true);
        AddMatchAdapter.ViewHolder holder = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(holder, 0);
        assertEquals("2024-03-09 20:00", holder.txtDate2.getText().toString());
        assertEquals(View.GONE, holder.rlMatch.getVisibility());
        adapter.bindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.rlMatch.getVisibility());
    }

    /**
     * The holder is bound to the four-cell schema first and then to the one-cell schema. A count
     * of two shows that the four earlier cells were removed rather than added to.
     */
    @Test
    public void recycledSchemaRowShowsTheCellsOfItsNewSchema() {
        TagSchemaAdapter adapter = new TagSchemaAdapter(List.of(
                new TagSchema(R.string.grid1, 1, List.of(R.string.actions)),
                new TagSchema(R.string.grid4, 4, List.of(R.string.actions, R.string.actions, R.string.actions, R.string.actions))));
        TagSchemaAdapter.ViewHolder holder = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(holder, 1);
        adapter.bindViewHolder(holder, 0);
        // The template cell and the one cell of the one-column schema.
        assertEquals(2, holder.llSchemaSetting.getChildCount());
    }
}
