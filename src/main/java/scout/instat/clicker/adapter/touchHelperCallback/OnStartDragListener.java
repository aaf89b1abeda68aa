package scout.instat.clicker.adapter.touchHelperCallback;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Starts dragging a row, e.g. when its handle is touched.
 */
public interface OnStartDragListener {

    /**
     * Takes the holder of the row whose drag should begin.
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
