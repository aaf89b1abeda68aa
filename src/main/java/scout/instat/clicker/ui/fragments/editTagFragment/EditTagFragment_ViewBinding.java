/*
 * Connects the fragment_edit_tag views to EditTagFragment. The constructor looks up each required
 * view, assigns it to the fragment's field and attaches click listeners that call the fragment's
 * handlers; unbind undoes all of it. The five clickable views are also kept here, because unbind
 * needs them to remove listeners after the fragment's fields have been cleared. unbind may run
 * only once per instance.
 */
package scout.instat.clicker.ui.fragments.editTagFragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import scout.instat.clicker.R;

public class EditTagFragment_ViewBinding implements Unbinder {
  private EditTagFragment target;

  private View positiveBtnView;
  private View neutralBtnView;
  private View negativeBtnView;
  private View backButtonView;
  private View saveButtonView;

  public EditTagFragment_ViewBinding(final EditTagFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or has
    // another type, so a layout change shows up at bind time rather than as a null later.
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    target.editSecsBefore = Utils.findRequiredViewAsType(source, R.id.editSecsBefore, "field 'editSecsBefore'", EditText.class);
    target.editSecsAfter = Utils.findRequiredViewAsType(source, R.id.editSecsAfter, "field 'editSecsAfter'", EditText.class);
    target.editContinuously = Utils.findRequiredViewAsType(source, R.id.editContinuously, "field 'editContinuously'", CheckBox.class);
    // The state buttons are both fields and click targets, so each view is found once, cast into
    // the field and kept in positiveBtnView and its siblings for unbind.
    view = Utils.findRequiredView(source, R.id.positive_btn, "field 'positiveBtn' and method 'clickPositiveButton'");
    target.positiveBtn = Utils.castView(view, R.id.positive_btn, "field 'positiveBtn'", Button.class);
    positiveBtnView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPositiveButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.neutral_btn, "field 'neutralBtn' and method 'clickNeutralButton'");
    target.neutralBtn = Utils.castView(view, R.id.neutral_btn, "field 'neutralBtn'", Button.class);
    neutralBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNeutralButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.negative_btn, "field 'negativeBtn' and method 'clickNegativeButton'");
    target.negativeBtn = Utils.castView(view, R.id.negative_btn, "field 'negativeBtn'", Button.class);
    negativeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNegativeButton(p0);
      }
    });
    target.editorText = Utils.findRequiredViewAsType(source, R.id.editorText, "field 'editorText'", TextView.class);
    target.preloaderImg = Utils.findRequiredViewAsType(source, R.id.preloaderImg, "field 'preloaderImg'", ImageView.class);
    target.fLProgressBar = Utils.findRequiredViewAsType(source, R.id.fLProgressBar, "field 'fLProgressBar'", RelativeLayout.class);
    // Back and save have click handlers but no field, so only the listener and the stored view are
    // set up.
    view = Utils.findRequiredView(source, R.id.backButton, "method 'clickBackButton'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBackButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveButton, "method 'clickSaveButton'");
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSaveButton(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditTagFragment target = this.target;
    // A second unbind throws instead of doing nothing, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.editSecsBefore = null;
    target.editSecsAfter = null;
    target.editContinuously = null;
    target.positiveBtn = null;
    target.neutralBtn = null;
    target.negativeBtn = null;
    target.editorText = null;
    target.preloaderImg = null;
    target.fLProgressBar = null;

    // Listeners are removed through the stored views, since the fragment fields were just nulled
    // and the back and save views have no field at all.
    positiveBtnView.setOnClickListener(null);
    positiveBtnView = null;
    neutralBtnView.setOnClickListener(null);
    neutralBtnView = null;
    negativeBtnView.setOnClickListener(null);
    negativeBtnView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
