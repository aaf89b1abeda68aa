/*
 * Sign-in screen. ButterKnife binds the views and the button click in onCreate. The click checks
 * both fields and hands them to the injected presenter, which drives the progress overlay, error
 * snackbars and the move to the main screen through LoginView.
 */
package scout.instat.clicker.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.snackbar.Snackbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import moxy.MvpAppCompatActivity;
import moxy.presenter.InjectPresenter;

import scout.instat.clicker.R;
import scout.instat.clicker.ui.activity.main.MainActivity;

/**
 * The sign-in screen: email, password and the sign-in button.
 */
public class LoginActivity extends MvpAppCompatActivity implements LoginView {

    @BindView(R.id.editEmail)
    EditText editEmail;
    @BindView(R.id.editPassword)
    EditText editPassword;
    @BindView(R.id.preloaderImg)
    ImageView preloaderImg;
    @BindView(R.id.fLProgressBar)
    RelativeLayout fLProgressBar;

    /**
     * Filled through the generated presenters binder, not created in this class.
     */
    @InjectPresenter
    LoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must follow setContentView, because the binding looks the views up in the layout just
        // set.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.loginButton)
    public void clickLoginButton(View view) {
        // The email is checked first, so when both fields are empty only the email gets the error
        // and the focus.
        if (TextUtils.isEmpty(editEmail.getText().toString())) {
            editEmail.requestFocus();
            editEmail.setError(getString(R.string.login_empty_email));
            return;
        } else if (TextUtils.isEmpty(editPassword.getText().toString())) {
            editPassword.requestFocus();
            editPassword.setError(getString(R.string.login_empty_password));
            return;
        }
        // Only the email is trimmed; the password is sent as typed, so leading or trailing spaces
        // are part of it.
        presenter.login(editEmail.getText().toString().trim(), editPassword.getText().toString());
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            fLProgressBar.setVisibility(View.VISIBLE);
        } else {
            fLProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSnackBar(int idText) {
        Snackbar.make(findViewById(android.R.id.content), idText, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void openMainScreen() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing takes the sign-in screen off the back stack, so Back from the main screen does
        // not return here.
        finish();
    }
}
