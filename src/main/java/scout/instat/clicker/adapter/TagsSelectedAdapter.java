/*
 * Shows the tags in a list handed to the constructor, each with its name and its own start and end
 * seconds as mm:ss, and lets one row be highlighted. setSelectTag appends a copy of a tag and
 * removeSelectTag removes one; both then clear the highlight and redraw. Tapping a row's select
 * text toggles the highlight and tells the listener only when a row becomes selected, so the
 * listener must be set before the first tap.
 */
package scout.instat.clicker.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import scout.instat.clicker.R;
import scout.instat.clicker.app.App;
import scout.instat.clicker.model.tag.Tag;

public class TagsSelectedAdapter extends RecyclerView.Adapter<TagsSelectedAdapter.ViewHolder> {
    private List<Tag> list;
    private SelectTagListener listener;
    private int selectPosition = -1;

    public TagsSelectedAdapter(List<Tag> list) {
        this.list = list;
    }

    public Tag getSelectTag() {
        if (selectPosition != -1) {
            return list.get(selectPosition);
        }
        return null;
    }

    public void setSelectTagListener(SelectTagListener listener) {
        this.listener = listener;
    }

    public interface SelectTagListener {
        void selectTag(Tag tag);
    }

    public void unSelect() {
        selectPosition = -1;
        this.notifyDataSetChanged();
    }

    /**
     * A copy made by new Tag(tag) is appended, so later changes to this row do not reach the
     * caller's tag; removeSelectTag removes through List.remove(Object), which matches by equals.
     */
    public void setSelectTag(Tag tag) {
        list.add(new Tag(tag));
        unSelect();
    }

    public void removeSelectTag(Tag tag) {
        list.remove(tag);
        unSelect();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tagName, tagDuration, selectPlayer;
        LinearLayout lLLSelectTag;

        public ViewHolder(View v) {
            super(v);
            tagName = v.findViewById(R.id.tag_name);
            tagDuration = v.findViewById(R.id.tag_count);
            selectPlayer = v.findViewById(R.id.select_player_text);
            lLLSelectTag = v.findViewById(R.id.lLLSelectTag);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_tags_selected, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final Tag t = list.get(position);
        holder.tagName.setText(t.getName());
        // The whole-second part must parse as a long; null becomes "0.0", then "0", which shows as
        // "00:00".
        String start = timeFormat(Long.parseLong(getTime(t.getMySecBefore())));
        String end = timeFormat(Long.parseLong(getTime(t.getMySecAfter())));
        String dur = start + " — " + end;
        holder.tagDuration.setText(dur);
        holder.selectPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the highlight does not call the listener; only a new selection does.
                if (position == selectPosition) {
                    selectPosition = -1;
                } else {
                    selectPosition = position;
                    listener.selectTag(t);
                }
                TagsSelectedAdapter.this.notifyDataSetChanged();
            }
        });
        if (position == selectPosition) {
            holder.lLLSelectTag.setBackgroundColor(App.getApp().getResources().getColor(R.color.green_color));
            holder.tagName.setTextColor(Color.WHITE);
            holder.selectPlayer.setTextColor(Color.WHITE);
        } else {
            holder.lLLSelectTag.setBackgroundColor(Color.TRANSPARENT);
            holder.tagName.setTextColor(Color.BLACK);
            holder.selectPlayer.setTextColor(Color.BLACK);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Splits seconds into minutes and leftover seconds, with minutes not capped at 59: 125 gives
     * "02:05" and 3725 gives "62:05".
     */
    private String timeFormat(long videoTime) {
        return String.format("%02d:%02d", TimeUnit.SECONDS.toMinutes(videoTime),
                TimeUnit.SECONDS.toSeconds(videoTime)
                        - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(videoTime)));
    }

    /**
     * Returns the characters before the first '.', treating null as "0.0"; "12.75" gives "12".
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
