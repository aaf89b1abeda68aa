/*
 * Shows a list of Tag objects in one of two layouts chosen at construction: a plain list with a
 * colored marker and separators, or an edit list with a drag handle plus rename and remove
 * actions. Tapping a row's checkbox flips the tag's choosed flag, saves that tag through dbService
 * and redraws. Drag moves arrive through onItemMove, which reorders the list, renumbers every
 * tag's position to its new index and saves the whole list. setList must be called before the
 * adapter is attached, and in edit mode the drag and edit listeners must be set before rows are
 * touched, since none of them is null-checked.
 */
package scout.instat.clicker.adapter;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import scout.instat.clicker.R;
import scout.instat.clicker.adapter.touchHelperCallback.ItemTouchHelperAdapter;
import scout.instat.clicker.adapter.touchHelperCallback.OnStartDragListener;
import scout.instat.clicker.db.DBService;
import scout.instat.clicker.model.tag.Tag;

public class TagsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {
    private List<Tag> list;
    private DBService dbService;
    /**
     * Only TYPE_LIST gets the plain behavior; any other value gets the edit layout and the edit
     * listeners.
     */
    private int typeAdapter;
    public static short TYPE_LIST = 1;
    public static short TYPE_LIST_EDIT = 2;

    private TagEditAdapterListener listener;
    private OnStartDragListener mDragStartListener;

    public TagsListAdapter(int typeAdapter, DBService dbService) {
        this.typeAdapter = typeAdapter;
        this.dbService = dbService;
    }

    public void setmDragStartListener(OnStartDragListener mDragStartListener) {
        this.mDragStartListener = mDragStartListener;
    }

    public void setList(List<Tag> list) {
        this.list = list;
    }

    public List<Tag> getList(){
        return list;
    }

    public void setListener(TagEditAdapterListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView text, listItemTime;
        ImageView imgPositive;
        Button checkout, sort, preRemove;
        View viewSeparator;

        public ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.listItemName);
            listItemTime = itemView.findViewById(R.id.listItemTime);
            imgPositive = itemView.findViewById(R.id.imgPositive);
            checkout = itemView.findViewById(R.id.checkout);
            sort = itemView.findViewById(R.id.sort);
            preRemove = itemView.findViewById(R.id.preRemove);
            viewSeparator = itemView.findViewById(R.id.viewSeparator);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Every value other than TYPE_LIST, including TYPE_LIST_EDIT, inflates the edit layout.
        if (typeAdapter == TYPE_LIST) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_list_tags, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ladapter_tags_list_edit, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final Tag tag = list.get(position);
        ((ViewHolder) holder).text.setText(tag.getName());
        ((ViewHolder) holder).listItemTime.setText(" — " + getTime(tag.getSecondsBefore()) + " + " + getTime(tag.getSecondsAfter()));
        if (typeAdapter == TYPE_LIST) {
            // The marker and separator are only touched when positive is set, so with null, or a
            // value other than 0 (red), 1 (green) or 2 (blue), a recycled holder keeps what its
            // previous row drew.
            if (tag.getPositive() != null) {
                if (tag.getPositive() == 0) {
                    ((ViewHolder) holder).imgPositive.setImageResource(R.drawable.circle_red);
                } else if (tag.getPositive() == 1) {
                    ((ViewHolder) holder).imgPositive.setImageResource(R.drawable.circle_green);
                } else if (tag.getPositive() == 2) {
                    ((ViewHolder) holder).imgPositive.setImageResource(R.drawable.circle_blue);
                }
                // The last row hides its separator so no line is drawn under the end of the list.
                if (position == list.size() - 1) {
                    ((ViewHolder) holder).viewSeparator.setVisibility(View.GONE);
                } else {
                    ((ViewHolder) holder).viewSeparator.setVisibility(View.VISIBLE);
                }
            }
        }
        if (tag.isChoosed()) {
            // View.setBackground only exists from API 16, so older devices go through
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT < 16) {
                ((ViewHolder) holder).checkout.setBackgroundDrawable(((ViewHolder) holder).checkout.getContext().getResources().getDrawable(R.drawable.full_check));
            } else {
                ((ViewHolder) holder).checkout.setBackground(((ViewHolder) holder).checkout.getContext().getResources().getDrawable(R.drawable.full_check));
            }
        } else {
            if (Build.VERSION.SDK_INT < 16) {
                ((ViewHolder) holder).checkout.setBackgroundDrawable(((ViewHolder) holder).checkout.getContext().getResources().getDrawable(R.drawable.checkbox_unselected));
            } else {
                ((ViewHolder) holder).checkout.setBackground(((ViewHolder) holder).checkout.getContext().getResources().getDrawable(R.drawable.checkbox_unselected));
            }
        }
        ((ViewHolder) holder).checkout.setOnClickListener(view -> {
            // The save is subscribed without handlers, so the redraw follows straight from the
            // in-memory flag, not from the stored result.
            tag.setChoosed(!tag.isChoosed());
            dbService.setOrUpdate(tag).subscribe();
            notifyDataSetChanged();
        });
        // In TYPE_LIST mode the drag handle, name and remove views get no listeners at all.
        if (typeAdapter != TYPE_LIST) {
            ((ViewHolder) holder).sort.setOnTouchListener((view, event) -> {
                // Only the initial press starts a drag; returning true consumes every event on the
                // handle so it never acts as a click.
                if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                    mDragStartListener.onStartDrag(holder);
                }
                return true;
            });
            ((ViewHolder) holder).text.setOnClickListener(view -> listener.selectEditItem(tag));
            ((ViewHolder) holder).preRemove.setOnClickListener(view -> listener.onRemoveItem(tag));
        }

    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Adjacent swaps carry the item from fromPosition to toPosition and keep the others in
        // order; moving 1 to 3 in [A,B,C,D] swaps (1,2) then (2,3), giving [A,C,D,B].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        // Every tag is renumbered so its stored position equals its list index, then the whole
        // list is saved, because one move can shift many positions.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setPosition(i);
        }
        dbService.setOrUpdateList(list).subscribe();
    }


    @Override
    public void onItemDismiss(int position) {
        // Removal only changes the in-memory list and the display; nothing is written to dbService
        // here.
        list.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * selectEditItem fires on a name tap and onRemoveItem on the remove button, both in edit mode
     * only; this adapter never calls its onItemMove.
     */
    public interface TagEditAdapterListener {
        void onItemMove(int fromPosition, int toPosition);

        void selectEditItem(Tag tag);

        void onRemoveItem(Tag tag);
    }

    /**
     * Returns the characters before the first '.', treating null as "0.0": null gives "0", "12.75"
     * gives "12", and a string without a dot comes back whole.
     */
    private String getTime(String sec) {
        if (sec == null) {
            sec = "0.0";
        }
        boolean dot = false;
        StringBuilder str = new StringBuilder();
        for (char a : sec.toCharArray()) {
            if (a == '.') {
                dot = true;
            }
            if (!dot) {
                str.append(a);
            }
        }
        return str.toString();
    }
}
