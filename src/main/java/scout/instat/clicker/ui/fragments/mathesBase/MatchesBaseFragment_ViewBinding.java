/*
 * Connects MatchesBaseFragment to the views of its inflated layout with ButterKnife and routes
 * clicks to the fragment's handler methods. The constructor looks up each view by id and casts it
 * into a fragment field. For clickable views it also installs a debouncing listener that calls the
 * matching click method, and it keeps those views in this object's own fields. unbind may run once
 * after the constructor: it nulls the fragment's view fields and removes every installed listener,
 * so the views no longer reference the fragment.
 */
package scout.instat.clicker.ui.fragments.mathesBase;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import scout.instat.clicker.R;

public class MatchesBaseFragment_ViewBinding implements Unbinder
{
	/**
	 * Set to null by unbind; a null here marks the bindings as already cleared.
	 */
	private MatchesBaseFragment target;

	/**
	 * These View fields keep the clickable views only so unbind can detach their listeners;
	 * btnBack and rlTeamA are held nowhere else, since the fragment has no fields for them.
	 */
	private View txtSexView;

	private View btnAddView;

	private View btnTaggingView;

	private View btnCloseSearchTeamAView;

	private View btnCloseSearchTeamBView;

	private View btnCreateTeamView;

	private View btnCreateNewMatchView;

	private View btnRecView;

	private View rlTeamBView;

	private View rlDateView;

	private View btnBackView;

	private View rlTeamAView;

	/**
	 * source is the root of the fragment's layout; every lookup is required, so a missing id or a
	 * view of another class throws during binding instead of leaving a null field.
	 */
	public MatchesBaseFragment_ViewBinding(MatchesBaseFragment target, View source)
	{
		this.target = target;

		// Reused for each clickable lookup before it is cast into the fragment and stored.
		View view;
		target.body2 = Utils.findRequiredViewAsType(source, R.id.body2, "field 'body2'", LinearLayout.class);
		target.body3 = Utils.findRequiredViewAsType(source, R.id.body3, "field 'body3'", LinearLayout.class);
		target.body4 = Utils.findRequiredViewAsType(source, R.id.body4, "field 'body4'", FrameLayout.class);
		// The description string goes into the exception if the view is absent, naming both the
		// field and the click method that need it.
		view = Utils.findRequiredView(source, R.id.txtSex, "field 'txtSex' and method 'clickGender'");
		target.txtSex = Utils.castView(view, R.id.txtSex, "field 'txtSex'", TextView.class);
		txtSexView = view;
		// DebouncingOnClickListener ignores further clicks until ButterKnife re-enables clicking
		// on a later main-thread turn, so a fast double tap calls clickGender once.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.clickGender(v);
			}
		});
		// Views bound without listeners are stored only in the fragment, so unbind just nulls
		// those fields.
		target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
		target.txtTeamA = Utils.findRequiredViewAsType(source, R.id.txtTeamA, "field 'txtTeamA'", TextView.class);
		target.txtTeamB = Utils.findRequiredViewAsType(source, R.id.txtTeamB, "field 'txtTeamB'", TextView.class);
		target.searchTeamA = Utils.findRequiredViewAsType(source, R.id.searchTeamA, "field 'searchTeamA'", EditText.class);
		target.searchTeamB = Utils.findRequiredViewAsType(source, R.id.searchTeamB, "field 'searchTeamB'", EditText.class);
		target.rView = Utils.findRequiredViewAsType(source, R.id.rView, "field 'rView'", RecyclerView.class);
		target.rViewMatches = Utils.findRequiredViewAsType(source, R.id.rViewMatches, "field 'rViewMatches'", RecyclerView.class);
		target.progress1 = Utils.findRequiredViewAsType(source, R.id.progress1, "field 'progress1'", ProgressBar.class);
		target.progress2 = Utils.findRequiredViewAsType(source, R.id.progress2, "field 'progress2'", ProgressBar.class);
		view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'clickBtnAdd'");
		target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", TextView.class);
		btnAddView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.clickBtnAdd(v);
			}
		});
		target.preloaderImg = Utils.findRequiredViewAsType(source, R.id.preloaderImg, "field 'preloaderImg'", ImageView.class);
		target.fLProgressBar = Utils.findRequiredViewAsType(source, R.id.fLProgressBar, "field 'fLProgressBar'", RelativeLayout.class);
		target.rlCreateNewMatch = Utils.findRequiredViewAsType(source, R.id.rlCreateNewMatch, "field 'rlCreateNewMatch'", LinearLayout.class);
		target.rlTagging = Utils.findRequiredViewAsType(source, R.id.rlTagging, "field 'rlTagging'", LinearLayout.class);
		target.rlCreateTeam = Utils.findRequiredViewAsType(source, R.id.rlCreateTeam, "field 'rlCreateTeam'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.btnTagging, "field 'btnTagging' and method 'clickBtnTagging'");
		target.btnTagging = Utils.castView(view, R.id.btnTagging, "field 'btnTagging'", Button.class);
		btnTaggingView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.clickBtnTagging(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btnCloseSearchTeamA, "field 'btnCloseSearchTeamA' and method 'clickCloseSearchTeamA'");
		target.btnCloseSearchTeamA = Utils.castView(view, R.id.btnCloseSearchTeamA, "field 'btnCloseSearchTeamA'", ImageView.class);
		btnCloseSearchTeamAView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.clickCloseSearchTeamA(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btnCloseSearchTeamB, "field 'btnCloseSearchTeamB' and method 'clickCloseSearchTeamB'");
		target.btnCloseSearchTeamB = Utils.castView(view, R.id.btnCloseSearchTeamB, "field 'btnCloseSearchTeamB'", ImageView.class);
		btnCloseSearchTeamBView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.clickCloseSearchTeamB(v);
			}
		});
		target.titleSearchTeam = Utils.findRequiredViewAsType(source, R.id.titleSearchTeam, "field 'titleSearchTeam'", TextView.class);
		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
		target.titleSearchMatch = Utils.findRequiredViewAsType(source, R.id.titleSearchMatch, "field 'titleSearchMatch'", TextView.class);
		view = Utils.findRequiredView(source, R.id.btnCreateTeam, "field 'btnCreateTeam' and method 'clickBtnCreateTeam'");
		target.btnCreateTeam = Utils.castView(view, R.id.btnCreateTeam, "field 'btnCreateTeam'", Button.class);
		btnCreateTeamView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.clickBtnCreateTeam(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btnCreateNewMatch, "field 'btnCreateNewMatch' and method 'clickBtnCreateNewMatch'");
		target.btnCreateNewMatch = Utils.castView(view, R.id.btnCreateNewMatch, "field 'btnCreateNewMatch'", Button.class);
		btnCreateNewMatchView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.clickBtnCreateNewMatch(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btnRec, "field 'btnRec' and method 'clickRec'");
		target.btnRec = Utils.castView(view, R.id.btnRec, "field 'btnRec'", Button.class);
		btnRecView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.clickRec(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rlTeamB, "field 'rlTeamB' and method 'clickrlTeamB'");
		target.rlTeamB = Utils.castView(view, R.id.rlTeamB, "field 'rlTeamB'", RelativeLayout.class);
		rlTeamBView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.clickrlTeamB(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rlDate, "field 'rlDate' and method 'clickDate'");
		target.rlDate = Utils.castView(view, R.id.rlDate, "field 'rlDate'", RelativeLayout.class);
		rlDateView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.clickDate(v);
			}
		});
		// btnBack is bound for its click alone; the fragment gets no field, so only btnBackView
		// holds it.
		view = Utils.findRequiredView(source, R.id.btnBack, "method 'clickBtnBack'");
		btnBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.clickBtnBack(v);
			}
		});
		// rlTeamA is likewise click-only, unlike rlTeamB, which also fills a fragment field.
		view = Utils.findRequiredView(source, R.id.rlTeamA, "method 'clickTeamA'");
		rlTeamAView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.clickTeamA(v);
			}
		});
	}

	/**
	 * Detaches the fragment from its views; calling it twice fails rather than clearing nothing.
	 */
	@Override
	public void unbind()
	{
		MatchesBaseFragment target = this.target;
		// A second unbind finds target already null and throws, so each binding must be unbound
		// once.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Cleared before the fragment's fields are touched, so from this point the binder counts
		// as unbound.
		this.target = null;

		// Nulling the fragment's view fields lets the view hierarchy be collected while the
		// fragment object itself is kept.
		target.body2 = null;
		target.body3 = null;
		target.body4 = null;
		target.txtSex = null;
		target.txtDate = null;
		target.txtTeamA = null;
		target.txtTeamB = null;
		target.searchTeamA = null;
		target.searchTeamB = null;
		target.rView = null;
		target.rViewMatches = null;
		target.progress1 = null;
		target.progress2 = null;
		target.btnAdd = null;
		target.preloaderImg = null;
		target.fLProgressBar = null;
		target.rlCreateNewMatch = null;
		target.rlTagging = null;
		target.rlCreateTeam = null;
		target.btnTagging = null;
		target.btnCloseSearchTeamA = null;
		target.btnCloseSearchTeamB = null;
		target.titleSearchTeam = null;
		target.title = null;
		target.titleSearchMatch = null;
		target.btnCreateTeam = null;
		target.btnCreateNewMatch = null;
		target.btnRec = null;
		target.rlTeamB = null;
		target.rlDate = null;

		// Removing each listener drops the anonymous class's reference to target, and nulling the
		// field leaves this binder holding no views.
		txtSexView.setOnClickListener(null);
		txtSexView = null;
		btnAddView.setOnClickListener(null);
		btnAddView = null;
		btnTaggingView.setOnClickListener(null);
		btnTaggingView = null;
		btnCloseSearchTeamAView.setOnClickListener(null);
		btnCloseSearchTeamAView = null;
		btnCloseSearchTeamBView.setOnClickListener(null);
		btnCloseSearchTeamBView = null;
		btnCreateTeamView.setOnClickListener(null);
		btnCreateTeamView = null;
		btnCreateNewMatchView.setOnClickListener(null);
		btnCreateNewMatchView = null;
		btnRecView.setOnClickListener(null);
		btnRecView = null;
		rlTeamBView.setOnClickListener(null);
		rlTeamBView = null;
		rlDateView.setOnClickListener(null);
		rlDateView = null;
		btnBackView.setOnClickListener(null);
		btnBackView = null;
		rlTeamAView.setOnClickListener(null);
		rlTeamAView = null;
	}
}
