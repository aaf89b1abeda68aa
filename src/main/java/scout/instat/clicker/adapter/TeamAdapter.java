/*
 * Lists SearchModel items by name and hands the tapped item to the TeamListener. Both the list and
 * the listener are used without null checks, so setList must run before the adapter is attached
 * and setListener before any tap.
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
import scout.instat.clicker.model.SearchModel;

public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.ViewHolder> {

    private List<SearchModel> list;
    private TeamListener listener;

    public void setListener(TeamListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView team_name;
        RelativeLayout rlTeam;

        public ViewHolder(View v) {
            super(v);
            team_name = v.findViewById(R.id.team_name);
            rlTeam = v.findViewById(R.id.rlTeam);
        }
    }

    public void setList(List<SearchModel> list) {
        this.list = list;
    }

    public List<SearchModel> getList() {
        return list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_team, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final SearchModel item = list.get(position);
        holder.team_name.setText(item.getName());
        // The whole row is the tap target; the listener field is read when the tap happens, so
        // setting it after binding still takes effect.
        holder.rlTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSelectedItem(item);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface TeamListener {
        void onSelectedItem(SearchModel item);
    }

}
