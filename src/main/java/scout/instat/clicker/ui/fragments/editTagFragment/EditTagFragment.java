/*
 * Screen for creating or editing a tag, with a name, seconds before and after, a continuous
 * checkbox and a positive, neutral or negative state. newInstance navigates here with the tag id
 * in the arguments, and providePresenter passes that id to EditTagFPresenter. The presenter's
 * queued fillData then loads the tag from the local database when the id is not -1. The state
 * buttons only change presenter state. clickSaveButton validates the fields, builds a PostDataTag
 * from them and from the presenter, and hands it to saveTag, whose results come back through the
 * view methods.
 */
package scout.instat.clicker.ui.fragments.editTagFragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.google.android.material.snackbar.Snackbar;

import butterknife.BindView;
import butterknife.OnClick;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import scout.instat.clicker.R;
import scout.instat.clicker.base.mvp.MyMvpAppCompatFragment;
import scout.instat.clicker.model.tag.PostDataTag;
import scout.instat.clicker.model.tag.Tag;
import scout.instat.clicker.ui.dialogs.AuthLostDialog;

public class EditTagFragment extends MyMvpAppCompatFragment implements EditTagFView{

    private static final String EXTRA_PARAM = "extra_param";

    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.editSecsBefore)
    EditText editSecsBefore;
    @BindView(R.id.editSecsAfter)
    EditText editSecsAfter;
    @BindView(R.id.editContinuously)
    CheckBox editContinuously;

    @BindView(R.id.positive_btn)
    Button positiveBtn;
    @BindView(R.id.neutral_btn)
    Button neutralBtn;
    @BindView(R.id.negative_btn)
    Button negativeBtn;

    @BindView(R.id.editorText)
    TextView editorText;

    @BindView(R.id.preloaderImg)
    ImageView preloaderImg;
    @BindView(R.id.fLProgressBar)
    RelativeLayout fLProgressBar;

    @InjectPresenter
    EditTagFPresenter presenter;

    @ProvidePresenter
    EditTagFPresenter providePresenter(){
        // newInstance stores the id under EXTRA_PARAM; a value of -1 makes the presenter create
        // the tag instead of updating it.
        int idTag = getArguments().getInt(EXTRA_PARAM);
        return new EditTagFPresenter(idTag);
    }

    public static void newInstance(View view, int idTag){
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_PARAM, idTag);
        // Instead of returning a fragment, this navigates the given view's nav controller to the
        // edit destination with the bundle.
        Navigation.findNavController(view).navigate(R.id.editTagFragment, bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_tag, container, false);
        butterKnifeBind(view);
        return view;
    }

    @OnClick(R.id.backButton)
    public void clickBackButton(View view){
        Navigation.findNavController(view).navigateUp();
    }

    @OnClick(R.id.saveButton)
    public void clickSaveButton(View view){
        // Fields are checked in the order name, seconds before, seconds after; only the first
        // empty one is focused and flagged, and nothing is sent.
        if (TextUtils.isEmpty(editName.getText().toString())){
            editName.requestFocus();
            editName.setError(getResources().getString(R.string.error_empty_tag_name));
            return;
        }else if (TextUtils.isEmpty(editSecsBefore.getText().toString())){
            editSecsBefore.requestFocus();
            editSecsBefore.setError(getResources().getString(R.string.error_empty_tag_time_before));
            return;
        }else if (TextUtils.isEmpty(editSecsAfter.getText().toString())){
            editSecsAfter.requestFocus();
            editSecsAfter.setError(getResources().getString(R.string.error_empty_tag_time_after));
            return;
        }

        PostDataTag tag = new PostDataTag();
        tag.setId(presenter.getIdTag());
        tag.setName(editName.getText().toString().trim());
        tag.setSecondsBefore(editSecsBefore.getText().toString());
        tag.setSecondsAfter(editSecsAfter.getText().toString());
        tag.setIs_continuous(editContinuously.isChecked());
        // The state is read from the presenter, which outlives the view, rather than from the
        // button selection.
        tag.setPositive(presenter.getState());

        presenter.saveTag(tag);
    }

    // tag states: 0 = negative, 1 = positive, 2 = neutral
    @OnClick(R.id.positive_btn)
    public void clickPositiveButton(View view){
        presenter.setState(1);
    }

    @OnClick(R.id.neutral_btn)
    public void clickNeutralButton(View view){
        presenter.setState(2);
    }

    @OnClick(R.id.negative_btn)
    public void clickNegativeButton(View view){
        presenter.setState(0);
    }

    @Override
    public void fillData(int idTag) {
        // With an existing id, the stored tag is looked up by its "id" field and a detached copy
        // is passed to setData. For -1 the fields stay empty and only the header text changes.
        if (idTag != -1){
            //обновление тега
            presenter.getDbService().getObjectByParamInt(Tag.class, "id", idTag)
                    .subscribe(tag ->
                            setData(presenter.getDbService().
                                    getCopyObjectRealm(tag)));
            editorText.setText(R.string.edit_action);
        }else {
            editorText.setText(R.string.edit);
        }
    }

    void setData(Tag objTag){
        editName.setText(objTag.getName());
        editSecsBefore.setText(objTag.getSecondsBefore());
        editSecsAfter.setText(objTag.getSecondsAfter());
        editContinuously.setChecked(objTag.getHidden());
        // Goes through the presenter so the saved state and the selected button stay in step; a
        // tag without one keeps the neutral state.
        if (objTag.getPositive() != null) presenter.setState(objTag.getPositive());
    }

    @Override
    public void setStateTag(int state) {
        // All three buttons are cleared first, so exactly one is selected for 0, 1 or 2, and any
        // other value leaves none selected.
        negativeBtn.setSelected(false);
        positiveBtn.setSelected(false);
        neutralBtn.setSelected(false);
        if (state == 0){
            negativeBtn.setSelected(true);
        }else if (state == 1){
            positiveBtn.setSelected(true);
        }else if (state == 2){
            neutralBtn.setSelected(true);
        }
    }

    @Override
    public void tagSavedSuccessfully() {
        // Returns to the previous screen once the presenter reports a successful save.
        Navigation.findNavController(getView()).navigateUp();
    }

    @Override
    public void showProgress(boolean show) {
        // Passes the overlay layout and the preloader image to the base fragment's
        // showProgressBar.
        showProgressBar(show, fLProgressBar, preloaderImg);
    }

    @Override
    public void showSnackBar(int idText, int color) {
        // The background colour comes from the caller, which passes Color.RED for save errors; the
        // action has no listener.
        Snackbar snackbar = Snackbar.make(getView(), getString(idText), Snackbar.LENGTH_LONG)
                .setAction("Action", null);
        snackbar.getView().setBackgroundColor(color);
        snackbar.show();
    }

    @Override
    public void onAuthLost() {
        InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The keyboard is hidden before the auth-lost dialog opens.
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        new AuthLostDialog(getContext());
    }
}
