package scout.instat.clicker.adapter.touchHelperCallback;

/**
 * An adapter that takes the moves and swipes of its rows.
 */
public interface ItemTouchHelperAdapter {

    /**
     * Gets the source and target adapter positions of each drag step.
     */
    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
