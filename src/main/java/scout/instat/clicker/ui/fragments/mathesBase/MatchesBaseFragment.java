/*
 * Runs a screen for finding or creating a match: the user sets sex, date, team A and team B, and
 * each team row turns into a search box whose text goes to the presenter once it is longer than
 * two characters. The presenter answers through the MatchesBaseFView callbacks: setHeaderData
 * refills the header, setAdapterTeam lists team hits and setAdapterMatch lists matches. isSearch
 * and searchType record which team box is open, and adapterAddMatch holds the matches and the
 * current selection. Selecting a match shows the camera panel and record button in work type 1, or
 * the tagging row otherwise. Recording goes ahead only after the camera, audio and storage
 * permissions, the battery level and the free space all pass.
 */
package scout.instat.clicker.ui.fragments.mathesBase;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import scout.instat.clicker.R;
import scout.instat.clicker.adapter.AddMatchAdapter;
import scout.instat.clicker.adapter.TeamAdapter;
import scout.instat.clicker.base.mvp.MyMvpAppCompatFragment;
import scout.instat.clicker.common.DateFormater;
import scout.instat.clicker.helper.DiskUtils;
import scout.instat.clicker.model.MatchModel;
import scout.instat.clicker.model.SearchModel;
import scout.instat.clicker.model.match.FoundMatch;
import scout.instat.clicker.model.searchPlayerTeam.Team;
import scout.instat.clicker.ui.dialogs.ErrorDialog;
import scout.instat.clicker.ui.dialogs.InfoMatchDialog;
import scout.instat.clicker.ui.fragments.controllerFragment.ControllerFragment;
import scout.instat.clicker.ui.fragments.prepareCamera.PrepareCameraFragment;
import scout.instat.clicker.ui.fragments.recordingVideo.RecordingVideoFragment;

public class MatchesBaseFragment extends MyMvpAppCompatFragment implements MatchesBaseFView {

    /**
     * Bundle key for the work type int: newInstance writes it and providePresenter reads it back.
     */
    private static final String EXTRA_OBJECT = "extra_object";
    /**
     * onRequestPermissionsResult only reacts to this code.
     */
    private static final int PERMISSIONS_REQUEST_CAMERA_AUDIO_STORAGE = 13;

    /**
     * Moxy fills this field through the binder's bind method, so it must stay package-visible and
     * non-final.
     */
    @InjectPresenter
    MatchesBaseFPresenter presenter;

    /**
     * Depends on the fragment having been built with newInstance; otherwise getArguments() returns
     * null and the call throws.
     */
    @ProvidePresenter
    MatchesBaseFPresenter providePresenter() {
        return new MatchesBaseFPresenter(getArguments().getInt(EXTRA_OBJECT));
    }

    /**
     * True while a team search box is open. clickTeamA and clickrlTeamB always leave it true: if
     * it is already true, closeSearchTeam flips it to false, and the click then flips it back.
     */
    private boolean isSearch = false;

    /**
     * 1 means team A is being searched and 2 means team B; this picks the text field, progress
     * bar, close button and presenter setter used by the callbacks.
     */
    private int searchType;

    /**
     * Replaced by cleanAdapterTeams and by each setAdapterTeam call.
     */
    private TeamAdapter teamAdapter;

    /**
     * Replaced on each setAdapterMatch call; clickRec, clickBtnTagging and the permission path
     * read its selection, so they expect a match list to have been delivered first.
     */
    private AddMatchAdapter adapterAddMatch;

    /**
     * Kept so that showDialogInfo can tell whether an info dialog is still on screen.
     */
    private InfoMatchDialog infoMatchDialog;

    /*DATA*/
    @BindView(R.id.rlDate)
    RelativeLayout rlDate;
    @BindView(R.id.txtSex)
    TextView txtSex;
    @BindView(R.id.txtTeamA)
    TextView txtTeamA;
    @BindView(R.id.txtTeamB)
    TextView txtTeamB;
    @BindView(R.id.txtDate)
    TextView txtDate;

    @BindView(R.id.body2)
    LinearLayout body2;
    @BindView(R.id.rlTeamB)
    RelativeLayout rlTeamB;

    @BindView(R.id.body4)
    FrameLayout body4;
    @BindView(R.id.body3)
    LinearLayout body3;
    @BindView(R.id.progress1)
    ProgressBar progress1;
    @BindView(R.id.progress2)
    ProgressBar progress2;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.searchTeamA)
    EditText searchTeamA;
    @BindView(R.id.searchTeamB)
    EditText searchTeamB;
    @BindView(R.id.btnCloseSearchTeamA)
    ImageView btnCloseSearchTeamA;
    @BindView(R.id.btnCloseSearchTeamB)
    ImageView btnCloseSearchTeamB;
    @BindView(R.id.preloaderImg)
    ImageView preloaderImg;
    @BindView(R.id.fLProgressBar)
    RelativeLayout fLProgressBar;
    @BindView(R.id.rView)
    RecyclerView rView;
    @BindView(R.id.rViewMatches)
    RecyclerView rViewMatches;
    @BindView(R.id.rlCreateTeam)
    LinearLayout rlCreateTeam;
    @BindView(R.id.btnCreateTeam)
    Button btnCreateTeam;

    /*CREATE NEW MATCH*/

    @BindView(R.id.rlCreateNewMatch)
    LinearLayout rlCreateNewMatch;
    @BindView(R.id.titleSearchTeam)
    TextView titleSearchTeam;
    @BindView(R.id.titleSearchMatch)
    TextView titleSearchMatch;
    @BindView(R.id.btnCreateNewMatch)
    Button btnCreateNewMatch;

    @BindView(R.id.btnAdd)
    TextView btnAdd;
    @BindView(R.id.btnRec)
    Button btnRec;
    @BindView(R.id.btnTagging)
    Button btnTagging;

    @BindView(R.id.rlTagging)
    LinearLayout rlTagging;

    /**
     * The work type given here is what the presenter is built with; fillData maps 1 to the
     * shooting title and 2 to the match base title.
     */
    public static MatchesBaseFragment newInstance(int typeWork) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_OBJECT, typeWork);
        MatchesBaseFragment fragment = new MatchesBaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_matches_base, container, false);
        // Binding has to come before searchTeam, which attaches listeners to the bound EditText
        // fields.
        butterKnifeBind(view);
        // The camera preparation child sits in body4, which stays hidden until a match is selected
        // in work type 1. It is added once; a rebuilt view gets the child the manager kept.
        if (getChildFragmentManager().findFragmentById(R.id.body4) == null)
            getChildFragmentManager().beginTransaction().add(R.id.body4, PrepareCameraFragment.newInstance()).commit();
        prepareView();
        // Watchers are attached once per view; the rebuilt view after a configuration change gets
        // new ones.
        searchTeam();
        return view;
    }

    private void prepareView() {

    }

    // OnClick
    @OnClick(R.id.btnBack)
    public void clickBtnBack(View view) {
        // The search box is closed first so the keyboard is hidden before the activity finishes.
        closeSearchTeam();
        // Last view 0 is stored in preferences before leaving.
        presenter.getQueryPreferences().setLastView(0);
        getActivity().finish();
    }

    @OnClick(R.id.btnRec)
    public void clickRec(View view) {
        // Only the first selected match is used; with no selection the click does nothing.
        if (adapterAddMatch.getSelectedList().size() > 0) {
            presenter.fetchFreeAbc(adapterAddMatch.getSelectedList().get(0).getMatchId());
        }
    }

    @OnClick(R.id.txtSex)
    public void clickGender(View view) {
        presenter.changeSex();
    }

    @OnClick(R.id.rlDate)
    public void clickDate(View view) {
        Calendar c = Calendar.getInstance();
        // Falls back to today when the date text is empty or does not parse as dd-MM-yyyy.
        Date date = DateFormater.parse(txtDate.getText().toString(), "dd-MM-yyyy");
        int yearSelected = c.get(Calendar.YEAR);
        // Calendar months are zero-based, so March gives 2, which is the form DatePickerDialog
        // expects.
        int monthSelected = c.get(Calendar.MONTH);
        int daySelected = c.get(Calendar.DATE);
        if (date != null) {
            c.setTime(date);
            yearSelected = c.get(Calendar.YEAR);
            monthSelected = c.get(Calendar.MONTH);
            daySelected = c.get(Calendar.DATE);
        }
        // The presenter gets null before the picker opens; only a confirmed pick passes a new
        // Date, so a cancelled dialog leaves the date unset.
        presenter.setDate(null);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), R.style.UpdateCalendarAnimation,
                (view1, year, month, dayOfMonth) -> {
                    Calendar calendar = Calendar.getInstance();
                    // Year, month and day are set on a calendar created now, so the time of day of
                    // the moment of picking is kept.
                    calendar.set(year, month, dayOfMonth);
                    presenter.setDate(calendar.getTime());
                    // A new date re-runs the match search, but only if team A is already filled
                    // in.
                    checkFillData();
                }, yearSelected, monthSelected, daySelected);
        datePickerDialog.show();
    }

    @OnClick(R.id.rlTeamA)
    public void clickTeamA(View view) {
        if (isSearch) {
            // Any box already open is closed first so that only one team field is in search mode.
            closeSearchTeam();
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard up for the box about to take focus.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        isSearch = !isSearch;
        searchType = 1;
        searchTeamA.setVisibility(View.VISIBLE);
        searchTeamA.requestFocus();
        btnCloseSearchTeamA.setVisibility(View.VISIBLE);
        txtTeamA.setVisibility(View.GONE);
        // body2 holds the team search results; the match list, camera panel, record button and
        // tagging row are hidden while searching.
        body2.setVisibility(View.VISIBLE);
        body3.setVisibility(View.GONE);
        body4.setVisibility(View.GONE);
        btnRec.setVisibility(View.GONE);
        rlTagging.setVisibility(View.GONE);
        // Also clears both search texts; the watchers ignore text of two characters or fewer, so
        // this sends no search.
        cleanAdapterTeams();
    }

    @OnClick(R.id.rlTeamB)
    public void clickrlTeamB(View view) {
        if (isSearch) {
            closeSearchTeam();
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        isSearch = !isSearch;
        searchType = 2;
        searchTeamB.setVisibility(View.VISIBLE);
        searchTeamB.requestFocus();
        btnCloseSearchTeamB.setVisibility(View.VISIBLE);
        txtTeamB.setVisibility(View.GONE);
        body2.setVisibility(View.VISIBLE);
        body3.setVisibility(View.GONE);
        body4.setVisibility(View.GONE);
        btnRec.setVisibility(View.GONE);
        rlTagging.setVisibility(View.GONE);
        cleanAdapterTeams();
    }

    @OnClick(R.id.btnCloseSearchTeamA)
    public void clickCloseSearchTeamA(View view) {
        closeSearchTeam();
        // Closing the box re-runs the match search if team A has a value.
        checkFillData();
    }

    @OnClick(R.id.btnCloseSearchTeamB)
    public void clickCloseSearchTeamB(View view) {
        closeSearchTeam();
        checkFillData();
    }

    @OnClick(R.id.btnAdd)
    public void clickBtnAdd(View view) {
        // Stamps the presenter's sport type on every selected match before the activity finishes;
        // with no match list yet, it simply finishes.
        if (adapterAddMatch != null)
            for (int i = 0; i < adapterAddMatch.getSelectedList().size(); i++) {
                adapterAddMatch.getSelectedList().get(i).setMatchType(presenter.getTypeSport());
            }
        getActivity().finish();
    }

    @OnClick(R.id.btnCreateNewMatch)
    public void clickBtnCreateNewMatch(View view) {
        presenter.createMatchService();
    }

    @OnClick(R.id.btnCreateTeam)
    public void clickBtnCreateTeam(View view) {
        // The new team takes the text of whichever box is open; with searchType unset, nothing is
        // sent.
        if (searchType == 1) {
            presenter.createTeamService(searchTeamA.getText().toString());
        } else if (searchType == 2) {
            presenter.createTeamService(searchTeamB.getText().toString());
        }
    }

    @OnClick(R.id.btnTagging)
    public void clickBtnTagging(View view) {
        if (adapterAddMatch.getSelectedList().size() > 0) {
            // Only the first selected match is passed on; with no selection nothing happens.
            presenter.checkListTeam1AndTeam2(adapterAddMatch.getSelectedList().get(0));
        }
    }

    /**
     * Resets both team boxes whichever one was open. Clearing their text fires the watchers, but
     * empty text is below the three-character threshold.
     */
    private void closeSearchTeam() {
        rView.setVisibility(View.GONE);
        rlCreateTeam.setVisibility(View.GONE);
        searchTeamA.setText("");
        searchTeamA.setVisibility(View.GONE);
        btnCloseSearchTeamA.setVisibility(View.GONE);
        txtTeamA.setVisibility(View.VISIBLE);

        searchTeamB.setText("");
        searchTeamB.setVisibility(View.GONE);
        btnCloseSearchTeamB.setVisibility(View.GONE);
        txtTeamB.setVisibility(View.VISIBLE);

        body2.setVisibility(View.GONE);
        progress1.setVisibility(View.GONE);
        progress2.setVisibility(View.GONE);

        // Flips rather than sets false, which is why the team clicks close first and then flip
        // again.
        isSearch = !isSearch;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any view's window token works here; rView is used to hide the keyboard.
        imm.hideSoftInputFromWindow(rView.getWindowToken(), 0);
    }

    private void searchTeam() {
        searchTeamA.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // At least three characters are needed: "Ars" sends a search, "Ar" does not. The
                // create-team panel stays hidden until setAdapterTeam decides again.
                if (s.toString().length() > 2) {
                    presenter.searchTeam(s.toString());
                    rlCreateTeam.setVisibility(View.GONE);
                }
            }
        });

        searchTeamB.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 2) {
                    // Both boxes call the same presenter search; searchType decides which team the
                    // results are applied to.
                    presenter.searchTeam(s.toString());
                    rlCreateTeam.setVisibility(View.GONE);
                }
            }
        });
    }

    private void checkFillData() {
        // Team A is the only required field for a match search; team B and the date may be empty.
        if (!txtTeamA.getText().toString().isEmpty()) {
            presenter.searchMatchService();
        }
    }

    /**
     * Installs an empty team adapter so that results from an earlier search are no longer shown.
     */
    void cleanAdapterTeams() {
        teamAdapter = new TeamAdapter();
        teamAdapter.setList(new ArrayList<>());
        rView.setLayoutManager(new LinearLayoutManager(getContext()));
        rView.setAdapter(teamAdapter);
        rView.setNestedScrollingEnabled(false);
        searchTeamA.setText("");
        searchTeamB.setText("");
    }

    // OVERRIDE

    // on MatchesBaseFView
    @Override
    public void fillData(int typeWork) {
        // Work types other than 1 and 2 leave the title unchanged.
        if (typeWork == 1) {
            title.setText(R.string.set_up_shooting);
        } else if (typeWork == 2) {
            title.setText(R.string.base_of_matches);
        }
    }

    @Override
    public void openControllerActivity(FoundMatch foundMatch) {
        // Throws if the selection is empty, because it takes the first selected match.
        MatchModel match = new MatchModel(adapterAddMatch.getSelectedList().get(0));
        ControllerFragment.newInstance(getView(), match);
    }

    @Override
    public void setAdapterMatch(List<FoundMatch> units) {
        // Only the first item already marked selected is kept: with five units and the third
        // selected, the list holds just that match and the controls for the current work type are
        // shown.
        adapterAddMatch = new AddMatchAdapter();
        List<FoundMatch> list = new ArrayList<>();
        for (int i = 0; i < units.size(); i++) {
            if (units.get(i).isSelected()) {
                list.add(units.get(i));
                break;
            }
        }
        if (list.size() > 0) {
            adapterAddMatch.setList(list);
            if (presenter.getTypeWorkApp() == 1) {
                body4.setVisibility(View.VISIBLE);
                btnRec.setVisibility(View.VISIBLE);
            } else {
                rlTagging.setVisibility(View.VISIBLE);
            }
        } else {
            // With no selected item the full list is shown and the record and tagging controls are
            // hidden.
            adapterAddMatch.setList(units);
            if (presenter.getTypeWorkApp() == 1) {
                body4.setVisibility(View.GONE);
                btnRec.setVisibility(View.GONE);
            } else {
                rlTagging.setVisibility(View.GONE);
            }
        }
        rViewMatches.setLayoutManager(new LinearLayoutManager(getContext()));
        rViewMatches.setAdapter(adapterAddMatch);
        rViewMatches.setNestedScrollingEnabled(true);
        // Selecting narrows the list to the selected matches, and clearing the selection restores
        // the full units list. Here only work types 1 and 2 are handled.
        adapterAddMatch.setListener(selectedCount -> {
            if (presenter.getTypeWorkApp() == 1) {
                if (selectedCount > 0) {
                    adapterAddMatch.setList(adapterAddMatch.getSelectedList());
                    adapterAddMatch.notifyDataSetChanged();
                    body4.setVisibility(View.VISIBLE);
                    btnRec.setVisibility(View.VISIBLE);
                } else {
                    adapterAddMatch.setList(units);
                    adapterAddMatch.notifyDataSetChanged();
                    body4.setVisibility(View.GONE);
                    btnRec.setVisibility(View.GONE);
                }
            } else if (presenter.getTypeWorkApp() == 2) {
                if (selectedCount > 0) {
                    adapterAddMatch.setList(adapterAddMatch.getSelectedList());
                    adapterAddMatch.notifyDataSetChanged();
                    rlTagging.setVisibility(View.VISIBLE);
                } else {
                    adapterAddMatch.setList(units);
                    adapterAddMatch.notifyDataSetChanged();
                    rlTagging.setVisibility(View.GONE);
                }
            }
        });
        // With no matches and both teams named, a create button labelled with both team names is
        // offered. With no matches and a team missing, both headings are hidden. Otherwise the
        // found-matches heading shows.
        if (units.size() == 0 && !txtTeamA.getText().toString().isEmpty() && !txtTeamB.getText().toString().isEmpty()) {
            rlCreateNewMatch.setVisibility(View.VISIBLE);
            titleSearchMatch.setVisibility(View.GONE);
            btnCreateNewMatch.setText(String.format("%s %s - %s", getString(R.string.create_new_match), txtTeamA.getText().toString(), txtTeamB.getText().toString()));
        } else if (units.size() == 0) {
            titleSearchMatch.setVisibility(View.GONE);
            rlCreateNewMatch.setVisibility(View.GONE);
        } else {
            rlCreateNewMatch.setVisibility(View.GONE);
            titleSearchMatch.setVisibility(View.VISIBLE);
        }
        // The match area is shown in all three cases, including when it is empty.
        body3.setVisibility(View.VISIBLE);
    }

    @Override
    public void setAdapterTeam(List<Team> list) {
        teamAdapter = new TeamAdapter();
        // The raw cast lets the Team list be passed to the adapter's setList, whose element type
        // differs.
        teamAdapter.setList((List) list);
        rView.setLayoutManager(new LinearLayoutManager(getContext()));
        rView.setAdapter(teamAdapter);
        rView.setNestedScrollingEnabled(true);
        // Picking a team stores it for A or B according to searchType, closes the box and re-runs
        // the match search.
        teamAdapter.setListener(data -> {
            if (searchType == 1) {
                presenter.setNameTeamA(data);
            } else if (searchType == 2) {
                presenter.setNameTeamB(data);
            }
            closeSearchTeam();
            checkFillData();
        });
        // No hits shows the create-team button, labelled with the text typed in the active box.
        if (list.size() == 0) {
            rView.setVisibility(View.GONE);
            rlCreateTeam.setVisibility(View.VISIBLE);
            titleSearchTeam.setText(R.string.team_not_found);
            if (searchType == 1) {
                btnCreateTeam.setText(String.format("%s %s", getString(R.string.create_team), searchTeamA.getText().toString()));
            } else if (searchType == 2) {
                btnCreateTeam.setText(String.format("%s %s", getString(R.string.create_team), searchTeamB.getText().toString()));
            }
        } else {
            rView.setVisibility(View.VISIBLE);
            rlCreateTeam.setVisibility(View.GONE);
            titleSearchTeam.setText(R.string.teams_found);
        }
    }

    @Override
    public void openRecordingVideo(int matchId, int abc) {
        // If a permission is missing, the request is fired and this returns without recording;
        // onRequestPermissionsResult then resumes with the presenter's last chosen abc.
        if (checkAndRequestPermissions()) {
            if (adapterAddMatch.getSelectedList().size() > 0) {
                MatchModel match = new MatchModel(adapterAddMatch.getSelectedList().get(0));
                match.setAbc(abc);
                // The && stops at the first failed check, so at most one error dialog appears.
                if (isLevelBatteryOK() && isMemoryOK())
                    RecordingVideoFragment.newInstance(getView(), match);
            }
        }
    }

    private boolean isLevelBatteryOK() {
        // Passing a null receiver only reads the sticky battery intent, without registering
        // anything.
        Intent batteryStatus = getActivity().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // A missing level gives -1, which fails the check.
        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        // The level is compared without EXTRA_SCALE; with a scale of 100 this means below 4
        // percent.
        if (level < 4) {
            ErrorDialog dialog = new ErrorDialog();
            dialog.init(R.string.battery_level_low).show(getFragmentManager(), null);
            return false;
        } else
            return true;
    }

    private boolean isMemoryOK() {
        long diskFreeSpace = DiskUtils.freeSpace(true);
        // The threshold of 500 is in whatever unit DiskUtils.freeSpace(true) reports.
        if (diskFreeSpace < 500) {
            ErrorDialog dialog = new ErrorDialog();
            dialog.init(R.string.memory_low).show(getFragmentManager(), null);
            return false;
        } else
            return true;
    }

    @Override
    public void successCreatedTeam(String name, String id) {
        // Wraps the new team's name and id as a SearchModel, with the same name for every name
        // variant, so it can be stored like a team picked from search results.
        SearchModel searchModel = new SearchModel() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getName() {
                return name;
            }

            @Override
            public String getNameRus() {
                return name;
            }

            @Override
            public String getNameEng() {
                return name;
            }
        };
        if (searchType == 1) {
            presenter.setNameTeamA(searchModel);
        } else if (searchType == 2) {
            presenter.setNameTeamB(searchModel);
        }
        closeSearchTeam();
        checkFillData();
    }

    @Override
    public void lockSearchTeamBEditText(boolean lock) {
        // Locking disables the team B row, so clickrlTeamB cannot open its search.
        rlTeamB.setEnabled(!lock);
    }

    @Override
    public void showOrNoDatePicker(int typeWork) {
        // Only work type 2 shows the date row; nothing here hides it again.
        if (typeWork == 2) {
            rlDate.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setHeaderData(int sex, int typeSport, Date date, SearchModel teamA, SearchModel teamB) {
        // Only 1 shows the man label; any other value shows the woman label.
        if (sex == 1)
            txtSex.setText(R.string.man);
        else txtSex.setText(R.string.woman);
        if (date != null)
            txtDate.setText(DateFormater.formatTo(date, "dd-MM-yyyy"));
        else txtDate.setText("");
        // A null team gives empty text, and an empty team A stops checkFillData from searching.
        if (teamA == null)
            txtTeamA.setText("");
        else txtTeamA.setText(teamA.getName());
        if (teamB == null)
            txtTeamB.setText("");
        else txtTeamB.setText(teamB.getName());
    }

    @Override
    public void showProgress(boolean show) {
        // Uses showProgressBar from MyMvpAppCompatFragment with the full-screen overlay and its
        // image.
        showProgressBar(show, fLProgressBar, preloaderImg);
    }

    @Override
    public void showProgressSearch(boolean show) {
        // Ignored when no search box is open. While loading, both close buttons are hidden; when
        // loading ends, only the active box's close button returns.
        if (isSearch) {
            if (show) {
                if (searchType == 1) {
                    progress1.setVisibility(View.VISIBLE);
                } else if (searchType == 2) {
                    progress2.setVisibility(View.VISIBLE);
                }
                btnCloseSearchTeamA.setVisibility(View.GONE);
                btnCloseSearchTeamB.setVisibility(View.GONE);
            } else {
                progress1.setVisibility(View.GONE);
                progress2.setVisibility(View.GONE);
                if (searchType == 1) {
                    btnCloseSearchTeamA.setVisibility(View.VISIBLE);
                } else if (searchType == 2) {
                    btnCloseSearchTeamB.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    @Override
    public void showSnackBar(int resultId, int color) {
        // The snackbar hangs off rView; the action has no listener, so tapping it only dismisses
        // the bar.
        Snackbar snackbar = Snackbar.make(rView, getString(resultId), Snackbar.LENGTH_LONG).setAction("Action", null);
        snackbar.getView().setBackgroundColor(color);
        snackbar.show();
    }

    @Override
    public void showSnackBar(String result, int color) {
        Snackbar snackbar = Snackbar.make(rView, result, Snackbar.LENGTH_LONG).setAction("Action", null);
        snackbar.getView().setBackgroundColor(color);
        snackbar.show();
    }

    @Override
    public void showDialogInfo(String result) {
        // A new dialog is made only when no earlier one is showing or it is being removed, so
        // repeated calls do not stack dialogs.
        if (infoMatchDialog == null || infoMatchDialog.getDialog() == null || !infoMatchDialog.getDialog().isShowing() || infoMatchDialog.isRemoving()) {
            infoMatchDialog = new InfoMatchDialog();
            infoMatchDialog.init(result).show(getFragmentManager(), null);
        }
    }

    /*PERMISSION*/
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST_CAMERA_AUDIO_STORAGE) {
            Map<String, Integer> perms = new HashMap<>();
            // Every permission starts as granted, so one left out of this request because it was
            // already granted still passes the check below.
            perms.put(android.Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
            perms.put(android.Manifest.permission.RECORD_AUDIO, PackageManager.PERMISSION_GRANTED);
            perms.put(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            // An empty result array, as when the request is interrupted, leaves everything as it
            // was.
            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);
                if (perms.get(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && perms.get(android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                        && perms.get(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    if (adapterAddMatch.getSelectedList().size() > 0) {
                        MatchModel match = new MatchModel(adapterAddMatch.getSelectedList().get(0));
                        // The abc passed to openRecordingVideo is not available here, so the
                        // presenter's last chosen abc is used.
                        match.setAbc(presenter.getLastChooseAbc());
                        if (isLevelBatteryOK() && isMemoryOK())
                            RecordingVideoFragment.newInstance(getView(), match);
                    }
                } else {
                    // If the system would still show its prompt for any of the three, the user is
                    // told why and can request again. Otherwise the system no longer prompts, and
                    // only a toast pointing to settings is left.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), android.Manifest.permission.CAMERA)
                            || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), android.Manifest.permission.RECORD_AUDIO)
                            || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        showDialogOK("Camera, Record Audio and Write External Storage Permission required for this app",
                                (dialog, which) -> {
                                    switch (which) {
                                        case DialogInterface.BUTTON_POSITIVE:
                                            // Asking again sends the results back through this
                                            // same method.
                                            checkAndRequestPermissions();
                                            break;
                                        case DialogInterface.BUTTON_NEGATIVE:
                                            break;
                                    }
                                });
                    } else
                        Toast.makeText(getActivity(), R.string.go_to_settings, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Returns true only when all three permissions are already granted. Otherwise it requests just
     * the missing ones, in the order camera, audio, storage.
     */
    private boolean checkAndRequestPermissions() {
        int storagePermission = ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int cameraPermission = ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CAMERA);
        int audioPermission = ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.RECORD_AUDIO);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (cameraPermission != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(android.Manifest.permission.CAMERA);
        if (audioPermission != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(android.Manifest.permission.RECORD_AUDIO);
        if (storagePermission != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!listPermissionsNeeded.isEmpty()) {
            // The fragment's own requestPermissions is used so that the answer reaches this
            // fragment's onRequestPermissionsResult.
            requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), PERMISSIONS_REQUEST_CAMERA_AUDIO_STORAGE);
            return false;
        }
        return true;
    }

    /**
     * One listener serves both buttons, and the caller tells them apart by the which value.
     */
    private void showDialogOK(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", okListener)
                .create()
                .show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
