package scout.instat.clicker.ui.fragments.prepareCamera;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import scout.instat.clicker.R;

/**
 * Binds PrepareCameraFragment's annotated fields and click handlers to views in an inflated
 * layout, and undoes that in unbind. The constructor looks up each id in source and stores the
 * view in the fragment. For clickable ids, it also keeps the view in a private field and attaches
 * a debouncing listener that calls the fragment's handler. unbind may succeed only once. It clears
 * the fragment's fields, detaches those listeners and drops the kept views.
 */
public class PrepareCameraFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; setting it to null marks the bindings as cleared.
   */
  private PrepareCameraFragment target;

  /**
   * Click views are kept here because rlShootingQuality and btnStartProtocol have no fragment
   * field, yet their listeners must still be removed in unbind.
   */
  private View btn720ClickView;

  private View btn1080ClickView;

  private View checkBoxWIFIClickView;

  private View rlShootingQualityView;

  private View btnStartProtocolView;

  @UiThread
  public PrepareCameraFragment_ViewBinding(final PrepareCameraFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not an ImageView; the description
    // string names the field in that error.
    target.preloaderImg = Utils.findRequiredViewAsType(source, R.id.preloaderImg, "field 'preloaderImg'", ImageView.class);
    target.fLProgressBar = Utils.findRequiredViewAsType(source, R.id.fLProgressBar, "field 'fLProgressBar'", RelativeLayout.class);
    View view;
    // btn720 is both a field and a click target, so the view is found once, cast for the field,
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn720, "field 'btn720' and method 'clickBtn720'");
    target.btn720 = Utils.castView(view, R.id.btn720, "field 'btn720'", TextView.class);
    btn720ClickView = view;
    // The debouncing listener ignores a click that arrives before its re-enable has run on the
    // main thread, so fast repeated taps reach clickBtn720 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn720(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn1080, "field 'btn1080' and method 'clickBtn1080'");
    target.btn1080 = Utils.castView(view, R.id.btn1080, "field 'btn1080'", TextView.class);
    btn1080ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn1080(p0);
      }
    });
    target.txtNeedMemory = Utils.findRequiredViewAsType(source, R.id.txtNeedMemory, "field 'txtNeedMemory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checkBoxWIFI, "field 'checkBoxWIFI' and method 'clickBoxWIFI'");
    target.checkBoxWIFI = Utils.castView(view, R.id.checkBoxWIFI, "field 'checkBoxWIFI'", CheckBox.class);
    checkBoxWIFIClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBoxWIFI(p0);
      }
    });
    target.txtStartProtocol = Utils.findRequiredViewAsType(source, R.id.txtStartProtocol, "field 'txtStartProtocol'", TextView.class);
    target.txtShootingQuality = Utils.findRequiredViewAsType(source, R.id.txtShootingQuality, "field 'txtShootingQuality'", TextView.class);
    // These two ids are bound for clicks only; their views are kept solely so unbind can clear the
    // listeners.
    view = Utils.findRequiredView(source, R.id.rlShootingQuality, "method 'clickBtnShootingQuality'");
    rlShootingQualityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnShootingQuality(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStartProtocol, "method 'clickStartProtocol'");
    btnStartProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStartProtocol(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepareCameraFragment target = this.target;
    // A second unbind fails here with IllegalStateException, before it can touch the
    // already-nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the layout's views.
    target.preloaderImg = null;
    target.fLProgressBar = null;
    target.btn720 = null;
    target.btn1080 = null;
    target.txtNeedMemory = null;
    target.checkBoxWIFI = null;
    target.txtStartProtocol = null;
    target.txtShootingQuality = null;

    // Removes each listener, so the views no longer reference the fragment through it.
    btn720ClickView.setOnClickListener(null);
    btn720ClickView = null;
    btn1080ClickView.setOnClickListener(null);
    btn1080ClickView = null;
    checkBoxWIFIClickView.setOnClickListener(null);
    checkBoxWIFIClickView = null;
    rlShootingQualityView.setOnClickListener(null);
    rlShootingQualityView = null;
    btnStartProtocolView.setOnClickListener(null);
    btnStartProtocolView = null;
  }
}
