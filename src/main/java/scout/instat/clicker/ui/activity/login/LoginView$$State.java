/*
 * Stands between the presenter and the sign-in screen. Each LoginView call becomes a command,
 * passed to the command queue before and after it reaches the attached views, so a view that
 * attaches later gets what the queue kept. The strategy of each command decides what is kept:
 * progress keeps only its latest value, while snackbars and opening the main screen run once.
 */
package scout.instat.clicker.ui.activity.login;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Forwards view calls to every attached view and records them by strategy.
 */
public class LoginView$$State extends MvpViewState<LoginView> implements LoginView {
    public class ShowProgressCommand extends ViewCommand<LoginView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            // Keeps only the latest progress command, so a recreated screen shows the current
            // overlay state rather than every change.
            super("showProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.showProgress(show);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        viewCommands.beforeApply(command);

        // The command is already in the queue by this point, so with no view attached it is not
        // lost and is applied when a view attaches.
        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(command);
    }

    public class ShowSnackBarCommand extends ViewCommand<LoginView> {
        public final int idText;

        ShowSnackBarCommand(int idText) {
            // Dropped once it has run, so recreating the screen does not show the same snackbar
            // again.
            super("showSnackBar", OneExecutionStateStrategy.class);
            this.idText = idText;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.showSnackBar(idText);
        }
    }

    @Override
    public void showSnackBar(int idText) {
        ShowSnackBarCommand command = new ShowSnackBarCommand(idText);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.showSnackBar(idText);
        }

        viewCommands.afterApply(command);
    }

    public class OpenMainScreenCommand extends ViewCommand<LoginView> {
        OpenMainScreenCommand() {
            super("openMainScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.openMainScreen();
        }
    }

    @Override
    public void openMainScreen() {
        OpenMainScreenCommand command = new OpenMainScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.openMainScreen();
        }

        viewCommands.afterApply(command);
    }
}
