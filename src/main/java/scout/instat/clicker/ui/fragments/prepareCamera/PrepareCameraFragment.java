/*
 * Shows the camera preparation screen and relays its taps to PrepareCameraFPresenter. The quality
 * buttons and quality row set a quality code through the presenter. The Wi-Fi checkbox writes its
 * state straight to the presenter's preferences. The presenter's view-state calls update the
 * buttons and texts. Views are bound in onCreateView, and every view method depends on those bound
 * widgets.
 */
package scout.instat.clicker.ui.fragments.prepareCamera;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import moxy.presenter.InjectPresenter;

import scout.instat.clicker.R;
import scout.instat.clicker.base.mvp.MyMvpAppCompatFragment;

public class PrepareCameraFragment  extends MyMvpAppCompatFragment implements PrepareCameraFView{


    /**
     * Assigned by PrepareCameraFragment$$PresentersBinder, which writes the field directly, so it
     * cannot be private.
     */
    @InjectPresenter
    PrepareCameraFPresenter presenter;


    /**
     * Assigned by PrepareCameraFragment_ViewBinding from the inflated layout, and set back to null
     * when it unbinds.
     */
    @BindView(R.id.preloaderImg)
    ImageView preloaderImg;
    @BindView(R.id.fLProgressBar)
    RelativeLayout fLProgressBar;

    @BindView(R.id.btn720)
    TextView btn720;
    @BindView(R.id.btn1080)
    TextView btn1080;

    @BindView(R.id.txtNeedMemory)
    TextView txtNeedMemory;

    @BindView(R.id.checkBoxWIFI)
    CheckBox checkBoxWIFI;
    @BindView(R.id.txtStartProtocol)
    TextView txtStartProtocol;

    @BindView(R.id.txtShootingQuality)
    TextView txtShootingQuality;


    private static final String EXTRA_PARAM = "extra_param";
    private PrepareCameraFragmentListener listener;

    public PrepareCameraFragment() {
        // Required empty public constructor
    }

    public static PrepareCameraFragment newInstance() {
        return new PrepareCameraFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prepare_camera, container, false);
        // Locks the host activity to portrait each time this fragment's view is created.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Must run before any view command reaches the fragment, because showQuality and
        // checkBoxWiFi dereference the bound widgets.
        butterKnifeBind(view);


        return view;
    }


    /**
     * The parent fragment must implement PrepareCameraFragmentListener; otherwise a new
     * ClassCastException is thrown with the parent's description.
     */
    public void onAttachToParentFragment(Fragment fragment) {
        try {
            listener = (PrepareCameraFragmentListener) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(fragment.toString() + " must implement ProfileFragmentListener");
        }
    }


    @OnClick(R.id.rlShootingQuality)
    public void clickBtnShootingQuality(View view){
        // Toggles between the two selectable codes. A stored 1 becomes 2, and any other stored
        // value, including 3 or 4, becomes 1.
        if (presenter.getQueryPreferences().getQualityVideo() == PrepareCameraFPresenter.Quality_720){
            presenter.setQualityVideo(PrepareCameraFPresenter.Quality_1080);
        } else {
            presenter.setQualityVideo(PrepareCameraFPresenter.Quality_720);
        }



    }

    @OnClick(R.id.btn720)
    public void clickBtn720(View view){
        presenter.setQualityVideo(PrepareCameraFPresenter.Quality_720);
    }

    @OnClick(R.id.btn1080)
    public void clickBtn1080(View view){
        presenter.setQualityVideo(PrepareCameraFPresenter.Quality_1080);
    }


    @OnClick(R.id.checkBoxWIFI)
    public void clickBoxWIFI(View view){
        // Reads the checkbox after the click and stores the value directly in preferences. No view
        // command is queued, so the box is reset from preferences only when checkBoxWiFi is
        // replayed.
        presenter.getQueryPreferences().setUSE_WIFI(checkBoxWIFI.isChecked());
    }




    @OnClick(R.id.btnStartProtocol)
    public void clickStartProtocol(View view){

    }

    @Override
    public void checkBoxWiFi() {
        // Reads the preference at call time, so a replayed command shows the currently stored
        // value.
        checkBoxWIFI.setChecked(presenter.getQueryPreferences().isUseWiFI());
    }

    @Override
    public void showQuality(int quality) {
        // Codes 1 and 2 enable both buttons and select one. Code 3 disables 1080 and leaves the
        // 1080 selection and txtShootingQuality unchanged. Code 4 disables both buttons. Any other
        // value changes nothing.
        if (quality == PrepareCameraFPresenter.Quality_720){
            btn720.setEnabled(true);
            btn720.setSelected(true);
            btn1080.setEnabled(true);
            btn1080.setSelected(false);
            txtNeedMemory.setText(R.string.need_memory_720p);
            txtShootingQuality.setText(R.string._720p);
        } else  if (quality == PrepareCameraFPresenter.Quality_1080){
            btn720.setEnabled(true);
            btn720.setSelected(false);
            btn1080.setEnabled(true);
            btn1080.setSelected(true);
            txtNeedMemory.setText(R.string.need_memory_1020p);
            txtShootingQuality.setText(R.string._1080p);
        } else  if (quality == PrepareCameraFPresenter.Only_Quality_720){
            btn720.setEnabled(true);
            btn720.setSelected(true);
            btn1080.setEnabled(false);
            txtNeedMemory.setText(R.string.not_enough_memory_shoot_1080p);
        } else  if (quality == PrepareCameraFPresenter.Any_Quality){
            btn720.setEnabled(false);
            btn1080.setEnabled(false);
            txtNeedMemory.setText(R.string.not_enough_memory_shoot);
        }



    }




    @Override
    public void setNameProtocol(String nameProtocol) {
        txtStartProtocol.setText(nameProtocol);
    }

    @Override
    public void showProgress(boolean show) {
        // Passes the overlay layout and its image to the base fragment's showProgressBar.
        showProgressBar(show, fLProgressBar, preloaderImg);
    }

    @Override
    public void showSnackBar(String text, int color) {

    }

    @Override
    public void showSnackBar(int idText, int color) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    /**
     * Callback the parent fragment must implement; onAttachToParentFragment checks it with a cast.
     */
    public interface PrepareCameraFragmentListener {
        void onClickRec();
    }

}
