/*
 * Shows found matches as selectable rows with a formatted date, the two team names and the tour
 * name. Tapping a row flips the selected flag on the FoundMatch itself, so the selection lives in
 * the objects of the list passed to setList. After each tap the listener receives the new count
 * from getSelectedList. setList must be called before the RecyclerView asks for a count, since
 * getItemCount reads the list with no null check. setHideAllunselected switches binding into a
 * mode that collapses unselected rows.
 */
package scout.instat.clicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import scout.instat.clicker.R;
import scout.instat.clicker.app.App;
import scout.instat.clicker.model.match.FoundMatch;

public class AddMatchAdapter extends RecyclerView.Adapter<AddMatchAdapter.ViewHolder> {
    private List<FoundMatch> list;
    private AddMatchAdapterListener listener;
    /**
     * When true, onBindViewHolder collapses unselected rows. The setter does not notify, so the
     * caller refreshes the adapter after changing it.
     */
    private boolean hideAllunselected;
    /**
     * Both formatters use the device's default locale and time zone, and every bind shares them,
     * so the month name in the output follows the device language.
     */
    private SimpleDateFormat inpDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    private SimpleDateFormat outputDate = new SimpleDateFormat("dd MMMM yyyy, HH:mm");

    public AddMatchAdapter() {
    }

    public void setHideAllunselected(boolean allunselected) {
        hideAllunselected = allunselected;
    }

    public interface AddMatchAdapterListener {
        void onChangSelectedItem(int countSelected);
    }

    public void setListener(AddMatchAdapterListener listener) {
        this.listener = listener;
    }

    public void setList(List<FoundMatch> list) {
        this.list = list;
    }

    public List<FoundMatch> getList() {
        return list;
    }

    /**
     * Walks the whole list on each call and returns a new list of the selected items in list
     * order. It returns an empty list when none are selected.
     */
    public List<FoundMatch> getSelectedList() {
        List<FoundMatch> foundMatches = new ArrayList<>();

        for (FoundMatch item : list) {
            if (item.isSelected()) {
                foundMatches.add(item);
            }
        }

        return foundMatches;
    }

    @Override
    public AddMatchAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View contactView = inflater.inflate(R.layout.adapter_add_match, viewGroup, false);
        AddMatchAdapter.ViewHolder viewHolder = new AddMatchAdapter.ViewHolder(contactView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AddMatchAdapter.ViewHolder holder, final int position) {
        FoundMatch item = list.get(position);
        Date date = null;

        // A date of the form yyyy-MM-dd'T'HH:mm:ss, e.g. 2020-05-01T18:30:00, becomes "01 May 2020,
        // 18:30" in an English locale; a date that fails to parse is shown as it came.
        try {
            date = inpDate.parse(item.getMatchDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String output = date == null ? item.getMatchDate() : outputDate.format(date);
        holder.txtDate2.setText(output);
        holder.txtDate2.setVisibility(View.VISIBLE);

        // The Russian name fields are used only when the service language is exactly "ru"; any
        // other value uses the English fields.
        if (App.getApp().getComponentsHolder().getAppComponent().getLanguageForService().equals("ru")) {
            holder.txtMatch.setText(item.getTeam1Name() + " — " + item.getTeam2Name());
        } else {
            holder.txtMatch.setText(item.getTeam1NameEng() + " — " + item.getTeam2NameEng());
        }

        holder.txtLiga.setText(item.getTourName());
        if (item.isSelected()) {
            holder.imgSelected.setVisibility(View.VISIBLE);
        } else {
            holder.imgSelected.setVisibility(View.GONE);
        }

        holder.rlMatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is changed on the model first, then the count is taken over the whole
                // list and only this row is redrawn. The redraw updates the check mark and, with
                // hiding on, collapses a row that was just deselected.
                item.setSelected(!item.isSelected());
                listener.onChangSelectedItem(getSelectedList().size());
                notifyItemChanged(position);
            }
        });

        // When hiding is on, unselected rows are the ones collapsed to GONE and selected rows stay
        // visible. Rows are always reset to VISIBLE otherwise, because views are recycled.
        if (hideAllunselected) {
            if (!item.isSelected()) {
                holder.rlMatch.setVisibility(View.GONE);
            } else {
                holder.rlMatch.setVisibility(View.VISIBLE);
            }
        } else {
            holder.rlMatch.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Looks up the row's views once per inflated layout so that binding only sets their contents.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtDate2;
        TextView txtMatch;
        TextView txtLiga;
        RelativeLayout rlMatch;
        ImageView imgSelected;

        public ViewHolder(View itemView) {
            super(itemView);
            txtDate2 = (TextView) itemView.findViewById(R.id.txtDate2);
            txtMatch = (TextView) itemView.findViewById(R.id.txtMatch);
            txtLiga = (TextView) itemView.findViewById(R.id.txtLiga);
            rlMatch = (RelativeLayout) itemView.findViewById(R.id.rlMatch);
            imgSelected = (ImageView) itemView.findViewById(R.id.imgSelected);
        }
    }
}
