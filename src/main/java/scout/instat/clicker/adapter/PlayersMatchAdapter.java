/*
 * Shows a team's players as square number cells, followed by one "+" cell that asks the listener
 * to add a player to the team. Cell size and number text size come from the player schema in the
 * query preferences, read again on every bind. Selection is a single index. Tapping another player
 * only reports it to the listener, which decides whether to call setSelectPosition, while tapping
 * the selected cell clears the selection. setList sorts the players and resets the selection.
 */
package scout.instat.clicker.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import scout.instat.clicker.R;
import scout.instat.clicker.app.App;
import scout.instat.clicker.model.players.playerFree.PlayerFree;
import scout.instat.clicker.model.team.Team;

public class PlayersMatchAdapter extends RecyclerView.Adapter<PlayersMatchAdapter.ViewHolder> {
    private List<PlayerFree> list;
    private OnClickAddPlayerListener listener;
    private Team team;
    /**
     * Index of the selected player in list, or -1 for none. The "+" cell is never selected.
     */
    private int selectPosition = -1;

    public PlayersMatchAdapter(Team team) {
        this.team = team;
    }

    @Override
    public PlayersMatchAdapter.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View chatView = inflater.inflate(R.layout.adapter_players_match, parent, false);

        PlayersMatchAdapter.ViewHolder viewHolder = new PlayersMatchAdapter.ViewHolder(chatView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PlayersMatchAdapter.ViewHolder holder, int position) {
        int schemaPlayer = App.getApp().getComponentsHolder().getAppComponent().getQueryPreferences().getSchemaPlayer();
        WindowManager wm = (WindowManager) App.getApp().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // Divides the screen width by the schema value plus a half to get a square cell side. For
        // example, a 1080 px width with schema 4 gives 1080 / 4.5 = 240 px.
        int height = (int) (width / (schemaPlayer + 0.5));
        ViewGroup.LayoutParams layoutParams = holder.playerLayout.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = height;
        holder.playerLayout.setLayoutParams(layoutParams);
        // Only schemas 4 to 7 set a text size. For any other value the number keeps the size the
        // view already had, which on a recycled view comes from an earlier bind.
        if (schemaPlayer == 4) {
            holder.playerNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        }
        if (schemaPlayer == 5) {
            holder.playerNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        }
        if (schemaPlayer == 6) {
            holder.playerNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        }
        if (schemaPlayer == 7) {
            holder.playerNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }

        // The position one past the last player is the "+" cell; with no list it is the only cell.
        if (list == null || list.size() == position) {
            holder.playerLayout.setBackgroundResource(R.drawable.add_player_background);
            holder.playerNumber.setText("+");

            holder.playerLayout.setOnClickListener(view -> {
                onClick(view);
            });

        } else {
            final PlayerFree item = list.get(position);
            holder.playerNumber.setText(item.getMyNum());
            holder.playerLayout.setBackgroundResource(R.drawable.player_number_background);

            if (position == selectPosition) {
                holder.playerLayout.setSelected(true);
            } else {
                holder.playerLayout.setSelected(false);
            }

            holder.playerLayout.setOnClickListener(v -> {
                // The position is the one captured when the cell was bound. A second tap on the
                // selected cell clears the selection. A tap on another player does not select it
                // here; the listener receives the player and that index.
                if (position == selectPosition) {
                    setSelectPosition(-1);
                } else {
                    listener.onSelectPlayer(item, position);
                }
            });

        }

    }

    /**
     * Add requests are dropped while no listener is set.
     */
    private void onClick(View view) {
        if (listener != null) {
            listener.onClickAddPlayer(team);
        }
    }

    @Override
    public int getItemCount() {
        // One more than the player count, to make room for the trailing "+" cell.
        if (list != null) {
            return list.size() + 1;
        } else {
            return 1;
        }
    }

    /**
     * setList clears the selection, so the index always points into the current list.
     */
    public PlayerFree getSelectPlayer() {
        if (selectPosition != -1) {
            return list.get(selectPosition);
        } else {
            return null;
        }
    }

    /**
     * Any index is stored as given, and getSelectPlayer reads the list at that index, so a value
     * other than -1 must point into the current list.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    /**
     * Same effect as setSelectPosition(-1).
     */
    public void unSelect() {
        this.selectPosition = -1;
        notifyDataSetChanged();
    }

    public void setListener(OnClickAddPlayerListener listener) {
        this.listener = listener;
    }

    /**
     * Sorts the caller's list in place by the digits in the number, so "10a" sorts as 10. A null
     * number or one with no digits sorts as 0. Digit strings longer than int range make parseInt
     * throw. A new list clears the selection.
     */
    public void setList(List<PlayerFree> list) {
        Collections.sort(list, new Comparator<PlayerFree>() {
            @Override
            public int compare(PlayerFree o1, PlayerFree o2) {
                // Compares by subtracting the extracted numbers, so "7" against "10" gives -3 and
                // 7 sorts first.
                return extractInt(o1.getMyNum()) - extractInt(o2.getMyNum());
            }

            int extractInt(String s) {
                if (s == null) {
                    return 0;
                }

                String num = s.replaceAll("\\D", "");
                // return 0 if no digits found

                return num.isEmpty() ? 0 : Integer.parseInt(num);
            }
        });
        // Neither the sort nor this assignment notifies, so the caller refreshes the view after
        // setList.
        this.list = list;
        this.selectPosition = -1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout playerLayout;
        TextView playerNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            playerLayout = itemView.findViewById(R.id.playerLayout);
            playerNumber = itemView.findViewById(R.id.playerNumber);
        }
    }

    public interface OnClickAddPlayerListener {
        void onClickAddPlayer(Team team);

        void onSelectPlayer(PlayerFree item, int position);
    }
}
