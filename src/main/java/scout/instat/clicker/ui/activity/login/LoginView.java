/*
 * Sign-in screen commands. All default to add-to-end-single, but the snackbar and opening the main
 * screen run only once.
 */
package scout.instat.clicker.ui.activity.login;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

/**
 * The sign-in screen.
 */
@AddToEndSingle
public interface LoginView extends MvpView {
    void showProgress(boolean show);
    @OneExecution
    void showSnackBar(int idText);
    @OneExecution
    void openMainScreen();
}
