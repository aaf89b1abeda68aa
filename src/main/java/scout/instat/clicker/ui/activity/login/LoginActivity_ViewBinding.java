/*
 * Connects the sign-in layout to the activity. The constructor looks up each view by id, writes it
 * into the activity's fields and routes button clicks to clickLoginButton. unbind clears the same
 * fields and the listener, and may run only once.
 */
package scout.instat.clicker.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import scout.instat.clicker.R;

/**
 * Binds the layout views and the sign-in click to the activity; unbind reverses this.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginButtonView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so a layout mismatch shows up at bind time.
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.editEmail, "field 'editEmail'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.editPassword, "field 'editPassword'", EditText.class);
    target.preloaderImg = Utils.findRequiredViewAsType(source, R.id.preloaderImg, "field 'preloaderImg'", ImageView.class);
    target.fLProgressBar = Utils.findRequiredViewAsType(source, R.id.fLProgressBar, "field 'fLProgressBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.loginButton, "method 'clickLoginButton'");
    loginButtonView = view;
    // The debouncing listener drops a click that comes before the previous one is handled, so a
    // double tap sends one sign-in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLoginButton(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editEmail = null;
    target.editPassword = null;
    target.preloaderImg = null;
    target.fLProgressBar = null;

    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
  }
}
