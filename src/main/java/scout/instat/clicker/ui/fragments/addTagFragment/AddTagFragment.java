/*
 * Screen showing all saved tags ordered by position, plus a list of grid schemas. The presenter
 * drives it: setListTag reloads the tags from the local database in plain or edit mode, and
 * setupTagSchemaAdapter fills the second list. showProgress, showSnackBar and onAuthLost report
 * the results of removing a tag. Rows can be opened for editing, removed through the presenter
 * when online, or dragged with an ItemTouchHelper. The add button opens the tag editor, and the
 * edit button toggles the list mode.
 */
package scout.instat.clicker.ui.fragments.addTagFragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import moxy.presenter.InjectPresenter;

import scout.instat.clicker.R;
import scout.instat.clicker.adapter.TagSchemaAdapter;
import scout.instat.clicker.adapter.TagsListAdapter;
import scout.instat.clicker.adapter.touchHelperCallback.SimpleItemTouchHelperCallback;
import scout.instat.clicker.app.App;
import scout.instat.clicker.base.mvp.MyMvpAppCompatFragment;
import scout.instat.clicker.model.TagSchema.TagSchema;
import scout.instat.clicker.model.tag.Tag;
import scout.instat.clicker.ui.dialogs.AuthLostDialog;
import scout.instat.clicker.ui.fragments.editTagFragment.EditTagFragment;

public class AddTagFragment extends MyMvpAppCompatFragment implements AddTagFView {

    @BindView(R.id.rView)
    RecyclerView rView;

    @BindView(R.id.rViewSettings)
    RecyclerView rViewSettings;

    @BindView(R.id.preloaderImg)
    ImageView preloaderImg;

    @BindView(R.id.fLProgressBar)
    RelativeLayout fLProgressBar;

    @InjectPresenter
    AddTagFPresenter presenter;

    /**
     * Replaced on every setListTag call, together with its touch helper.
     */
    private TagsListAdapter adapter;

    private TagSchemaAdapter adapterSchema;

    public static void newInstance(View view){
        Navigation.findNavController(view).navigate(R.id.addTagFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_add_tag, container, false);
        butterKnifeBind(v);
        return v;
    }

    @OnClick(R.id.backButton)
    public void clickBackButton(View view) {
        Navigation.findNavController(view).navigateUp();
    }

    @OnClick(R.id.edit)
    public void clickEdit(View view) {
        // The presenter flips the mode and calls setListTag, which rebuilds the list.
        presenter.switchAdapter();
    }

    @OnClick(R.id.ibnAdd)
    public void clickAdd(View v) {
        // Opens the editor with id -1, while row selection passes the tag's own id.
        EditTagFragment.newInstance(getView(), -1);
    }

    @Override
    public void setListTag(short typeAdapter) {
        // Tags are read sorted by position; each emission is copied through getCopyListRealm and
        // rebuilds the adapter in the requested mode.
        presenter.getDbService().getAllSort(Tag.class,"position")
                .subscribe(tags -> setupAdapter(presenter.getDbService().getCopyListRealm(tags), typeAdapter));
    }

    @Override
    public void showProgress(boolean show) {
        showProgressBar(show, fLProgressBar, preloaderImg);
    }

    private void setupAdapter(List<Tag> tags, short typeAdapter) {
        // The mode fixes how the adapter shows rows; the database service is passed to it too.
        adapter = new TagsListAdapter(typeAdapter, presenter.getDbService());
        adapter.setList(tags);
        adapter.setListener(new TagsListAdapter.TagEditAdapterListener() {
            @Override
            public void selectEditItem(Tag tag) {
                EditTagFragment.newInstance(getView(), tag.getId());
            }

            @Override
            public void onRemoveItem(Tag tag) {
                // Removal needs a connection; offline, only a red snackbar is shown and nothing is
                // deleted.
                if (App.getApp().getComponentsHolder().getAppComponent().isOnline())
                    presenter.removeTag(tag);
                else
                    showSnackBar(R.string.no_internet_connection, Color.RED);
            }

            // Reorder moves are not forwarded anywhere from this listener.
            @Override
            public void onItemMove(int fromPosition, int toPosition) {
            }
        });
        rView.setAdapter(adapter);
        rView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The callback wraps the adapter, and ItemTouchHelper uses it to handle drag gestures on
        // rView.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(rView);

        // Lets the adapter start a drag for a given row holder through this helper.
        adapter.setmDragStartListener(viewHolder -> itemTouchHelper.startDrag(viewHolder));
        // Nested scrolling is turned off for both lists here and in setupTagSchemaAdapter.
        rView.setNestedScrollingEnabled(false);
    }

    @Override
    public void setupTagSchemaAdapter(List<TagSchema> tagSchemas) {
        adapterSchema = new TagSchemaAdapter(tagSchemas);
        rViewSettings.setAdapter(adapterSchema);
        rViewSettings.setLayoutManager(new LinearLayoutManager(getContext()));
        rViewSettings.setNestedScrollingEnabled(false);
    }

    @Override
    public void showSnackBar(int resId, int color) {
        // The snackbar is anchored to rView; its action has no listener.
        Snackbar snackbar = Snackbar
                .make(rView, getString(resId), Snackbar.LENGTH_LONG)
                .setAction("Action", null);
        // The color comes from the caller; the presenter passes red for errors.
        snackbar.getView().setBackgroundColor(color);
        snackbar.show();
    }

    public void onAuthLost(){
        // Hides the soft keyboard first, using the window token of this fragment's view.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);

        // Only the context is passed, no reference is kept, and nothing else is called on the
        // dialog here.
        new AuthLostDialog(getContext());
    }
}
