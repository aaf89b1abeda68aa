/*
 * Lists free players with a check mark showing whether each is in the team, plus a tappable number
 * area. Tapping the row flips the player's in-team flag in place on the caller's PlayerFree
 * object, writes that player through DBService and redraws the whole list. Tapping the number
 * hands the player to the click listener, for example to edit the number elsewhere.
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

import java.util.List;

import scout.instat.clicker.R;
import scout.instat.clicker.app.App;
import scout.instat.clicker.db.DBService;
import scout.instat.clicker.model.players.playerFree.PlayerFree;

public class AddPlayerAdapter extends RecyclerView.Adapter<AddPlayerAdapter.ViewHolder> {
    private List<PlayerFree> list;
    private OnClickListener listener;
    private DBService dbService;

    public AddPlayerAdapter(List<PlayerFree> list, DBService dbService) {
        this.list = list;
        this.dbService = dbService;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public AddPlayerAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View contactView = inflater.inflate(R.layout.adapter_add_player, viewGroup, false);
        return new ViewHolder(contactView);
    }

    @Override
    public void onBindViewHolder(AddPlayerAdapter.ViewHolder holder, int i) {
        final PlayerFree item = list.get(i);
        holder.playerName.setText(getNameAdd(item));
        holder.playerNumber.setText(item.getMyNum());

        if (item.isInTeam()) {
            holder.selectImage.setImageResource(R.drawable.full_check);
        } else {
            holder.selectImage.setImageResource(R.drawable.checkbox_unselected);
        }

        // The flag is changed in memory before the write. subscribe() starts setOrUpdate with no
        // handlers attached, and the check mark is redrawn at once instead of after the write.
        holder.playerLayout.setOnClickListener(view -> {
            item.setInTeam(!item.isInTeam());

            dbService.setOrUpdate(item)
                    .subscribe();

            notifyDataSetChanged();
        });

        // A tap on the number is ignored while no listener is set.
        holder.numberLayout.setOnClickListener(view -> {
            if (listener != null) {
                listener.clickNumberPlayer(item);
            }
        });
    }

    /**
     * Joins first and last name with a space when both are present and falls back to whichever one
     * is not null. When both are null it shows the undefined string resource. For example, first
     * name "Alex" with a null last name gives "Alex".
     */
    private String getNameAdd(PlayerFree item) {
        if (item.getFirstname() != null && item.getLastname() != null) {
            return item.getFirstname() + " " + item.getLastname();
        } else {
            if (item.getFirstname() != null && item.getLastname() == null) {
                return item.getFirstname();
            } else if (item.getFirstname() == null && item.getLastname() != null) {
                return item.getLastname();
            } else {
                return App.getApp().getString(R.string.undefined);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout playerLayout;
        RelativeLayout numberLayout;
        ImageView selectImage;
        TextView playerName, playerNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            playerLayout = itemView.findViewById(R.id.playerLayout);
            numberLayout = itemView.findViewById(R.id.layoutNumber);
            selectImage = itemView.findViewById(R.id.selectImage);
            playerName = itemView.findViewById(R.id.playerName);
            playerNumber = itemView.findViewById(R.id.playerNumber);
        }
    }

    public interface OnClickListener {
        void clickNumberPlayer(PlayerFree playerFree);
    }
}
