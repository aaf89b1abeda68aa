package scout.instat.clicker.adapter.touchHelperCallback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drags rows up and down by long press or by the handle, and swipes them sideways; both are
 * handed to the adapter.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperAdapter adapter;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Any row can be dragged after a long press, not only by its handle.
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // AddTagFragment attaches a new helper with each new adapter and keeps the old ones
        // attached: only the helper of the adapter the list shows may move its rows.
        if (recyclerView.getAdapter() != adapter) {
            // Zero flags mean this helper neither drags nor swipes the rows.
            return 0;
        }
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {
        // getAdapterPosition may give -1 (NO_POSITION) while a layout is pending, so the adapter
        // must cope with it.
        adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        // True tells the helper the row has moved, so the drag goes on from the new place.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The swiped view is not put back here, so the adapter has to drop or rebind this row.
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }
}
