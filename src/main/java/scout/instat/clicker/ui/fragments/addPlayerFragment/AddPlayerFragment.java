/*
 * Screen that lists the players of one team and lets the user change a player's number.
 * newInstance navigates here with the team in the arguments, providePresenter reads it back, and
 * the presenter's constructor asks the view for the list. setListPlayer sets the title from the
 * team and loads from the local database the players whose currentTeamId equals the team id.
 * setupAdapter fills the list and wires each row to a dialog whose result is saved back to the
 * database.
 */
package scout.instat.clicker.ui.fragments.addPlayerFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import scout.instat.clicker.R;
import scout.instat.clicker.adapter.AddPlayerAdapter;
import scout.instat.clicker.base.mvp.MyMvpAppCompatFragment;
import scout.instat.clicker.model.players.playerFree.PlayerFree;
import scout.instat.clicker.model.team.Team;
import scout.instat.clicker.ui.dialogs.ChangeNumberDialog;

public class AddPlayerFragment extends MyMvpAppCompatFragment implements AddPlayerFView {

    /**
     * Bundle key shared by newInstance, which writes the team, and providePresenter, which reads
     * it.
     */
    private static final String EXTRA_PARAM = "extra_param";

    @BindView(R.id.rView)
    RecyclerView rView;

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @InjectPresenter
    AddPlayerFPresenter presenter;

    @ProvidePresenter
    AddPlayerFPresenter providePresenter() {
        // Requires the arguments bundle that newInstance sets; the team is read from it under
        // EXTRA_PARAM.
        Team team = getArguments().getParcelable(EXTRA_PARAM);

        return new AddPlayerFPresenter(team);
    }

    private AddPlayerAdapter adapter;

    /**
     * Returns nothing; it navigates to the add-player destination through the controller that owns
     * the given view.
     */
    public static void newInstance(View view, Team team){
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_PARAM, team);
        Navigation.findNavController(view).navigate(R.id.addPlayerFragment, args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_add_player, container, false);
        // Binds the annotated view fields, which setListPlayer and setupAdapter use.
        butterKnifeBind(v);
        return v;
    }

    @OnClick(R.id.backButton)
    public void clickBackButton(View view) {
        Navigation.findNavController(view).navigateUp();
    }

    @Override
    public void setListPlayer(Team team) {
        txtTitle.setText(team.getName());
        // Each database emission is passed through getCopyListRealm and then builds a new adapter,
        // replacing the previous one.
        presenter.getDbService().getAllByParamString(PlayerFree.class, "currentTeamId",team.getId())
                .subscribe(playerFrees -> setupAdapter(presenter.getDbService().getCopyListRealm(playerFrees)));
    }

    private void setupAdapter(List<PlayerFree> playerFrees) {
        adapter = new AddPlayerAdapter(playerFrees, presenter.getDbService());
        // A row click opens ChangeNumberDialog for that player; its callback writes the edited
        // player back and redraws every row.
        adapter.setListener(playerFree -> {
            new ChangeNumberDialog()
                    .init(playerFree, personFree -> {
                        presenter.getDbService().setOrUpdate(personFree).subscribe();
                        // The redraw runs right after the save is started, without waiting for the
                        // save to finish.
                        adapter.notifyDataSetChanged();
                    }).show(getChildFragmentManager(), null);
        });
        rView.setAdapter(adapter);
        // A new LinearLayoutManager is set on each rebuild, giving a vertical list.
        rView.setLayoutManager(new LinearLayoutManager(getContext()));
    }
}
