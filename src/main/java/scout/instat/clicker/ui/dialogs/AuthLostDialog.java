package scout.instat.clicker.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import scout.instat.clicker.R;
import scout.instat.clicker.app.App;
import scout.instat.clicker.ui.activity.login.LoginActivity;

/**
 * Shown when the server no longer takes the token: its button clears the token and opens the
 * sign-in screen as a new task.
 */
public class AuthLostDialog {

    public AuthLostDialog(Context context) {
        // The dialog is not cancelable, so neither back nor a tap outside closes it. The sign-in
        // button is the only way out.
        new AlertDialog.Builder(context)
                .setMessage(R.string.login_auth_lost)
                .setCancelable(false)
                .setPositiveButton(R.string.login_button, (dialog, which) -> {
                    App.getApp().getComponentsHolder().getAppComponent().getQueryPreferences().setToken("");
                    Intent intent = new Intent(context, LoginActivity.class);
                    // NEW_TASK lets a context that is not an activity start the screen. CLEAR_TASK
                    // drops the task's other screens, so back cannot return to them.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                })
                .show();
    }
}
