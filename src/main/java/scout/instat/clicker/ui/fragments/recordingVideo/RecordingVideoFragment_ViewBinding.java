/*
 * Connects the recording fragment's layout to its fields and click handlers, and later undoes that
 * link. The constructor looks up each required view in source and stores it in the fragment. For
 * clickable views it also installs a debouncing listener that forwards the click to a handler
 * method on the fragment, and keeps the view in this object's own fields. unbind may be called
 * only once: it clears the fragment's view fields and detaches every listener installed here, so
 * neither the fragment nor the binding keeps holding the destroyed layout.
 */
package scout.instat.clicker.ui.fragments.recordingVideo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import scout.instat.clicker.R;
import scout.instat.clicker.madia.AutoFitTextureView;

public class RecordingVideoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views and clicks; unbind sets it to null, which is how a second
   * unbind is detected.
   */
  private RecordingVideoFragment target;

  /**
   * Clickable view kept only so unbind can remove its click listener; the nine fields below serve
   * the same purpose for the other clickable views.
   */
  private View view2131296686;

  private View view2131296268;

  private View view2131296303;

  private View view2131296304;

  private View view2131296265;

  private View view2131296680;

  private View view2131296679;

  private View view2131296678;

  private View view2131296631;

  private View view2131296629;

  /**
   * Every listed view id must exist in source, otherwise the lookup fails with an exception whose
   * message includes the quoted field or method description.
   */
  public RecordingVideoFragment_ViewBinding(final RecordingVideoFragment target, View source) {
    this.target = target;

    // Reused holder for each clickable view between its lookup, its cast and its listener setup.
    View view;
    target.mTextureView = Utils.findRequiredViewAsType(source, R.id.mTextureView, "field 'mTextureView'", AutoFitTextureView.class);
    target.preloaderImg = Utils.findRequiredViewAsType(source, R.id.preloaderImg, "field 'preloaderImg'", ImageView.class);
    target.fLProgressBar = Utils.findRequiredViewAsType(source, R.id.fLProgressBar, "field 'fLProgressBar'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.txtSpeed = Utils.findRequiredViewAsType(source, R.id.txtSpeed, "field 'txtSpeed'", TextView.class);
    target.txtPercent = Utils.findRequiredViewAsType(source, R.id.txtPercent, "field 'txtPercent'", TextView.class);
    // Clickable views are fetched untyped first so the same reference can be both cast into the
    // fragment field and given a listener.
    view = Utils.findRequiredView(source, R.id.btnRec, "field 'btnRec' and method 'clickBtnRec'");
    // castView fails if the view found is not a Button, even though the untyped lookup succeeded.
    target.btnRec = Utils.castView(view, R.id.btnRec, "field 'btnRec'", Button.class);
    view2131296686 = view;
    // The debouncing listener ignores clicks that arrive before the main thread re-enables it
    // after the previous click, so a quick double tap on record calls clickBtnRec once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view, which is the record button itself.
        target.clickBtnRec(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStop, "field 'btnStop' and method 'clickBtnStop'");
    target.btnStop = Utils.castView(view, R.id.btnStop, "field 'btnStop'", Button.class);
    view2131296268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickBtnStop(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRecPause, "field 'btnRecPause' and method 'clickBtnRecPause'");
    target.btnRecPause = Utils.castView(view, R.id.btnRecPause, "field 'btnRecPause'", Button.class);
    view2131296303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickBtnRecPause(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStopMatch, "field 'btnStopMatch' and method 'clickBtnStopMatch'");
    target.btnStopMatch = Utils.castView(view, R.id.btnStopMatch, "field 'btnStopMatch'", Button.class);
    view2131296304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickBtnStopMatch(clicked);
      }
    });
    target.txtTimePeriod = Utils.findRequiredViewAsType(source, R.id.txtTimePeriod, "field 'txtTimePeriod'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backImg, "field 'backImg' and method 'clickBack'");
    target.backImg = Utils.castView(view, R.id.backImg, "field 'backImg'", ImageView.class);
    view2131296265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickBack(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'clickSetting'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", ImageView.class);
    view2131296680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickSetting(clicked);
      }
    });
    target.imgWifi = Utils.findRequiredViewAsType(source, R.id.imgWifi, "field 'imgWifi'", ImageView.class);
    target.imgQ1080 = Utils.findRequiredViewAsType(source, R.id.imgQ1080, "field 'imgQ1080'", ImageView.class);
    target.llSetting = Utils.findRequiredViewAsType(source, R.id.llSetting, "field 'llSetting'", LinearLayout.class);
    target.imgRec = Utils.findRequiredViewAsType(source, R.id.imgRec, "field 'imgRec'", ImageView.class);
    target.llTimePeriod = Utils.findRequiredViewAsType(source, R.id.llTimePeriod, "field 'llTimePeriod'", LinearLayout.class);
    target.txtLevelZoom = Utils.findRequiredViewAsType(source, R.id.txtLevelZoom, "field 'txtLevelZoom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnZoomPlus, "field 'btnZoomPlus' and method 'clickZoomPlus'");
    target.btnZoomPlus = Utils.castView(view, R.id.btnZoomPlus, "field 'btnZoomPlus'", ImageView.class);
    view2131296679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickZoomPlus(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnZoomMinus, "field 'btnZoomMinus' and method 'clickZoomMinus'");
    target.btnZoomMinus = Utils.castView(view, R.id.btnZoomMinus, "field 'btnZoomMinus'", ImageView.class);
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickZoomMinus(clicked);
      }
    });
    target.txtOffLine = Utils.findRequiredViewAsType(source, R.id.txtOffLine, "field 'txtOffLine'", TextView.class);
    // This layout only gets a click handler and the fragment holds no field for it, so unbind only
    // detaches its listener.
    view = Utils.findRequiredView(source, R.id.llwifi, "method 'clickLlwifi'");
    view2131296631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickLlwifi(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llq1080, "method 'clickLlq1080'");
    view2131296629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickLlq1080(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RecordingVideoFragment target = this.target;
    // Calling unbind a second time throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer references the fragment.
    this.target = null;

    // Nulling the view fields lets the destroyed view hierarchy be collected while the fragment
    // instance lives on; fragment code that touches these fields afterward gets null.
    target.mTextureView = null;
    target.preloaderImg = null;
    target.fLProgressBar = null;
    target.progressBar = null;
    target.txtSpeed = null;
    target.txtPercent = null;
    target.btnRec = null;
    target.btnStop = null;
    target.btnRecPause = null;
    target.btnStopMatch = null;
    target.txtTimePeriod = null;
    target.backImg = null;
    target.setting = null;
    target.imgWifi = null;
    target.imgQ1080 = null;
    target.llSetting = null;
    target.imgRec = null;
    target.llTimePeriod = null;
    target.txtLevelZoom = null;
    target.btnZoomPlus = null;
    target.btnZoomMinus = null;
    target.txtOffLine = null;

    // Each anonymous listener captured the fragment as target, so the listener is removed before
    // the view reference is dropped.
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
    view2131296268.setOnClickListener(null);
    view2131296268 = null;
    view2131296303.setOnClickListener(null);
    view2131296303 = null;
    view2131296304.setOnClickListener(null);
    view2131296304 = null;
    view2131296265.setOnClickListener(null);
    view2131296265 = null;
    view2131296680.setOnClickListener(null);
    view2131296680 = null;
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
  }
}
