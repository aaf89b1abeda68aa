/*
 * Shows match episodes grouped by period, with a header row before each run of episodes that share
 * a period. Headers are null entries inserted into the caller's own list by updateHeaderList,
 * which both the constructor and removeItem run on that list in place. getItemViewType maps a null
 * entry to header type 1 and anything else to episode type 0, and a header reads its title from
 * the entry after it. Episode rows show the tag name and addition, coloured by tag type, with a
 * from–to time as mm:ss, and taps go to the click listener.
 */
package scout.instat.clicker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import scout.instat.clicker.R;
import scout.instat.clicker.app.App;
import scout.instat.clicker.model.episode.ResponseEpisodeItem;

public class EpisodeMathAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnEpisodeClickListener listener;
    private List<ResponseEpisodeItem> list;
    /**
     * Holds the same list object as list; neither field is a copy.
     */
    private List<ResponseEpisodeItem> orList;

    public EpisodeMathAdapter(List<ResponseEpisodeItem> list) {
        this.orList = list;
        this.list = orList;
        updateHeaderList();
    }

    public void setOnEpisodeClickListener(OnEpisodeClickListener listener) {
        this.listener = listener;
    }

    public List<ResponseEpisodeItem> getList() {
        return list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {
        if (viewType == 0) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            View chatView = inflater.inflate(R.layout.adapter_episode_math, parent, false);

            RecyclerView.ViewHolder viewHolder = new ViewHolder(chatView);

            return viewHolder;
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            View chatView = inflater.inflate(R.layout.adapter_episode_math_header, parent, false);

            RecyclerView.ViewHolder viewHolder = new HeaderViewHolder(chatView);

            return viewHolder;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Null entries are the period headers inserted by updateHeaderList.
        if (list.get(position) != null) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(list.get(position) == null)) {
            final ResponseEpisodeItem item = list.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.episodeNameText.setText(item.getNameTag() + " — " + item.getNameAddition());

            // Tag types 0, 1 and 2 each pick a colour; any other type keeps whatever colour the
            // recycled view last had.
            if (item.getTypeTag() == 0) {
                viewHolder.episodeNameText.setTextColor(App.getApp().getResources().getColor(R.color.background_error));
            }

            if (item.getTypeTag() == 1) {
                viewHolder.episodeNameText.setTextColor(App.getApp().getResources().getColor(R.color.tags_color_select));
            }

            if (item.getTypeTag() == 2) {
                viewHolder.episodeNameText.setTextColor(App.getApp().getResources().getColor(R.color.blue_color));
            }

            // A timestamp such as "95.4" loses its fraction in getTime and is read as whole
            // seconds, so it shows as 01:35. A null timestamp shows as 00:00.
            viewHolder.episodeTimeText.setText(timeFormat(Long.parseLong(getTime(item.getFromTs()))) + " — " + timeFormat(Long.parseLong(getTime(item.getToTs()))));
            viewHolder.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onEpisodeClick(item);
                }
            });
        } else {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // A header is always followed by an episode, because updateHeaderList inserts one only
            // directly before an item. Period "5" is titled "P", and any other period gets a T
            // suffix, so "2" becomes "2T".
            ResponseEpisodeItem nextItem = list.get(position + 1);
            if (!nextItem.getPeriod().equals("5")) {
                headerViewHolder.txtTitle.setText(nextItem.getPeriod() + "T");
            } else {
                headerViewHolder.txtTitle.setText("P");
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The position counts header rows too. Removing an item can leave two headers next to each
     * other or a header with nothing after it, so every header is stripped and rebuilt before the
     * full refresh.
     */
    public void removeItem(int position) {
        list.remove(position);
        updateHeaderList();
        notifyDataSetChanged();
    }

    /**
     * Keeps the characters before the first dot and drops the rest, so "125.75" gives "125" and
     * "7" stays "7". A null value is treated as "0.0". Long.parseLong on the result throws if that
     * prefix is empty or not numeric.
     */
    private String getTime(String strTime) {
        if (strTime == null) {
            strTime = "0.0";
        }

        StringBuilder builder = new StringBuilder();
        boolean checkChar = false;

        for (char c : strTime.toCharArray()) {
            if (c == '.') {
                checkChar = true;
            }

            if (!checkChar) {
                builder.append(c);
            }
        }

        return builder.toString();
    }

    /**
     * Splits seconds into whole minutes and the remainder, so 3725 gives "62:05". Minutes are not
     * wrapped into hours.
     */
    private String timeFormat(long time) {
        return String.format("%02d:%02d",
                TimeUnit.SECONDS.toMinutes(time),
                TimeUnit.SECONDS.toSeconds(time) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(time))
        );
    }

    /**
     * First removes any headers left from an earlier pass. It then walks backwards, so inserting a
     * null does not shift the indices still to be visited. A null goes before index 0 and before
     * each item whose period differs from the item before it, so periods 1,1,2 become
     * null,1,1,null,2. Every item after the first needs a non-null period, since equals is called
     * on it.
     */
    private void updateHeaderList() {
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i) == null) {
                list.remove(i);
            }
        }

        for (int i = list.size() - 1; i >= 0; i--) {
            ResponseEpisodeItem item = list.get(i);
            if (i == 0) {
                list.add(i, null);
            } else {
                ResponseEpisodeItem prewItem = list.get(i - 1);
                String itemPeriod = item.getPeriod();
                String prewPeriod = prewItem.getPeriod();

                if (!itemPeriod.equals(prewPeriod)) {
                    list.add(i, null);
                }
            }

        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView episodeNameText;
        TextView episodeTimeText;
        RelativeLayout mainLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            episodeNameText = (TextView) itemView.findViewById(R.id.episode_name_text);
            episodeTimeText = (TextView) itemView.findViewById(R.id.episode_time_text);
            mainLayout = (RelativeLayout) itemView.findViewById(R.id.main_layout);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initialisers run after super(itemView), so itemView is already set when this
         * lookup happens.
         */
        TextView txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnEpisodeClickListener {
        void onEpisodeClick(ResponseEpisodeItem episodeItem);
    }
}
