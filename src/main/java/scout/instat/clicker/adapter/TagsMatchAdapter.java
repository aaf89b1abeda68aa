/*
 * Shows tags as a grid of cells whose colors come from each tag's positive value and from whether
 * the cell is the single selected one. A tap toggles selection by storing the cell's position in
 * selectPosition, where -1 means none, tells the optional listener which tag changed and whether
 * it is now selected, and redraws every cell. getSelectTag reads the selected tag back, and
 * unSelect clears the selection together with every tag's mySecBefore and mySecAfter. setList must
 * come before getSelectTag or unSelect, which index the list without a null check, while
 * getItemCount treats a null list as empty.
 */
package scout.instat.clicker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import scout.instat.clicker.R;
import scout.instat.clicker.app.App;
import scout.instat.clicker.model.tag.Tag;

public class TagsMatchAdapter extends RecyclerView.Adapter<TagsMatchAdapter.ViewHolder> {
    private List<Tag> list;
    private OnClickListener listener;
    /**
     * Positions 0, 4, 8 and so on get margin_number_player as their left margin; all other cells
     * use list_item_padding_mini on every side.
     */
    private final int sizeMatrix = 4;
    /**
     * -1 means nothing is selected; any other value is an index into list.
     */
    private int selectPosition = -1;

    public Tag getSelectTag() {
        if (selectPosition != -1) {
            return list.get(selectPosition);
        }
        return null;
    }

    /**
     * Besides dropping the selection, this resets each tag's own before and after seconds to null.
     */
    public void unSelect() {
        selectPosition = -1;
        for (int i = 0; i < list.size(); i++) {
            Tag tag = list.get(i);
            tag.setMySecAfter(null);
            tag.setMySecBefore(null);
        }
        this.notifyDataSetChanged();
    }

    public interface OnClickListener {
        void onSelect(Tag tag, boolean isSelect);
    }

    public void setList(List<Tag> list) {
        this.list = list;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTag, recordTime;
        RelativeLayout layoutTag, tagRecordLayout;

        public ViewHolder(View v) {
            super(v);
            txtTag = v.findViewById(R.id.text_tag);
            layoutTag = v.findViewById(R.id.tag_layout);
            tagRecordLayout = v.findViewById(R.id.tag_record_layout);
            recordTime = v.findViewById(R.id.record_time);
        }
    }

    @NonNull
    @Override
    public TagsMatchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_tags_match, parent, false);
        return new TagsMatchAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TagsMatchAdapter.ViewHolder holder, final int position) {

        // The cast requires the cell's parent to supply margin-capable layout params, or a
        // ClassCastException is thrown.
        ViewGroup.LayoutParams layoutParams = holder.layoutTag.getLayoutParams();
        if (position % sizeMatrix == 0) {
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = (int) App.getApp().getResources().getDimension(R.dimen.list_item_padding_mini);
            ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = (int) App.getApp().getResources().getDimension(R.dimen.margin_number_player);
            ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin = (int) App.getApp().getResources().getDimension(R.dimen.list_item_padding_mini);
            ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = (int) App.getApp().getResources().getDimension(R.dimen.list_item_padding_mini);
        } else {
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = (int) App.getApp().getResources().getDimension(R.dimen.list_item_padding_mini);
            ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = (int) App.getApp().getResources().getDimension(R.dimen.list_item_padding_mini);
            ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin = (int) App.getApp().getResources().getDimension(R.dimen.list_item_padding_mini);
            ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = (int) App.getApp().getResources().getDimension(R.dimen.list_item_padding_mini);
        }
        // Setting the params again makes the view apply the changed margins.
        holder.layoutTag.setLayoutParams(layoutParams);

        final Tag t = list.get(position);
        // positive 0, 1 and 2 pick red, default and blue styles; any other value, or none, leaves
        // the recycled holder's colors as they were.
        if (t.getPositive() != null && t.getPositive() == 0) {
            if (selectPosition == position) {
                holder.layoutTag.setBackgroundResource(R.drawable.grid_red_border_active);
                holder.txtTag.setTextColor(App.getApp().getResources().getColor(R.color.white_color));
            } else {
                holder.layoutTag.setBackgroundResource(R.drawable.grid_red_border_inactive);
                holder.txtTag.setTextColor(App.getApp().getResources().getColor(R.color.background_error));
            }
        } else if (t.getPositive() != null && t.getPositive() == 1) {
            if (selectPosition == position) {
                holder.layoutTag.setBackgroundResource(R.drawable.grid_border_active);
                holder.txtTag.setTextColor(App.getApp().getResources().getColor(R.color.white_color));
            } else {
                holder.layoutTag.setBackgroundResource(R.drawable.grid_border_inactive);
                holder.txtTag.setTextColor(App.getApp().getResources().getColor(R.color.tags_color_select));
            }

        } else if (t.getPositive() != null && t.getPositive() == 2) {
            if (selectPosition == position) {
                holder.layoutTag.setBackgroundResource(R.drawable.grid_blue_border_active);
                holder.txtTag.setTextColor(App.getApp().getResources().getColor(R.color.white_color));
            } else {
                holder.layoutTag.setBackgroundResource(R.drawable.grid_blue_border_inactive);
                holder.txtTag.setTextColor(App.getApp().getResources().getColor(R.color.blue_color));
            }
        }
        holder.txtTag.setText(t.getName());

        holder.layoutTag.setOnClickListener(view -> {
            final boolean isSelect;
            // Tapping the selected cell clears it and tapping any other cell moves the selection
            // there: with 2 selected, tapping 5 gives selectPosition 5 and onSelect(tag5, true),
            // and tapping 5 again gives -1 and onSelect(tag5, false).
            if (position == selectPosition) {
                selectPosition = -1;
                isSelect = false;
            } else {
                selectPosition = position;
                isSelect = true;
            }
            if (listener != null) {
                listener.onSelect(t, isSelect);
            }
            // A full redraw is needed because the previously selected cell, wherever it is, must
            // be repainted in its inactive style.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
