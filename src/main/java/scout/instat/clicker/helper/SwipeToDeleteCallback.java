package scout.instat.clicker.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import scout.instat.clicker.R;

/**
 * Swipe a row left or right to delete it; rows cannot be dragged. A red background follows the
 * swipe. The user of this class removes the row in onSwiped.
 */
public abstract class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    private final ColorDrawable background;

    public SwipeToDeleteCallback(Context context) {
        // Drag directions 0 turn dragging off; both horizontal swipe directions are on.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        background = new ColorDrawable(ContextCompat.getColor(context, R.color.background_error));
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Rows never move; dragging is also off in the constructor.
        return false;
    }

    /**
     * Only rows of the default view type (0) can be swiped. Other types are section rows that stand
     * for no item, such as the period headers (type 1) of the episode list, whose list entry is
     * null.
     */
    @Override
    public int getSwipeDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (viewHolder.getItemViewType() != 0) {
            return 0;
        }
        return super.getSwipeDirs(recyclerView, viewHolder);
    }

    /**
     * Paints the strip the row has uncovered, on the side it moves away from, before the row is
     * drawn over it.
     */
    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Super only shifts the row by dX; the row itself is drawn after this, above the
        // background.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        // Drags and idle redraws paint nothing; only a swipe shows the red strip.
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            return;
        }

        View itemView = viewHolder.itemView;
        if (dX > 0) {
            background.setBounds(itemView.getLeft(), itemView.getTop(),
                    itemView.getLeft() + (int) dX, itemView.getBottom());
        } else if (dX < 0) {
            // dX is negative here, so right + dX is the strip's left edge: right 1080 and dX -200
            // paint 880 to 1080.
            background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(),
                    itemView.getRight(), itemView.getBottom());
        } else {
            // One drawable serves every row and keeps its last bounds, so they are emptied while
            // the row rests at 0.
            background.setBounds(0, 0, 0, 0);
        }
        background.draw(c);
    }
}
