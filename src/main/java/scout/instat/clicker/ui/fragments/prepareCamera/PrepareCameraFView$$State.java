/*
 * Sits between the presenter and any attached views in place of PrepareCameraFView. Each method
 * wraps its arguments in a ViewCommand, passes it to viewCommands.beforeApply, calls the method on
 * every attached view, then calls afterApply. beforeApply runs before the hasNotView check, so a
 * call made while no view is attached stays queued, such as the two calls from the presenter
 * constructor. That queued command is applied when a view attaches. The strategy decides what
 * stays queued: AddToEndSingle keeps only the newest command per tag, and OneExecution drops a
 * command once it is delivered.
 */
package scout.instat.clicker.ui.fragments.prepareCamera;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PrepareCameraFView$$State extends MvpViewState<PrepareCameraFView> implements PrepareCameraFView {

    @Override
    public void checkBoxWiFi() {
        CheckBoxWiFiCommand checkBoxWiFiCommand = new CheckBoxWiFiCommand();
        viewCommands.beforeApply(checkBoxWiFiCommand);

        // Returning here skips afterApply, so even a OneExecution command stays queued until a
        // view is attached.
        if (hasNotView()) {
            return;
        }

        for (PrepareCameraFView view : views) {
            view.checkBoxWiFi();
        }

        // afterApply lets the command's strategy remove or keep the command now that the views
        // have received it.
        viewCommands.afterApply(checkBoxWiFiCommand);
    }

    @Override
    public void showQuality(int quality) {
        // The code is captured in the command, so a view that attaches later gets the latest
        // quality.
        ShowQualityCommand showQualityCommand = new ShowQualityCommand(quality);
        viewCommands.beforeApply(showQualityCommand);

        if (hasNotView()) {
            return;
        }

        for (PrepareCameraFView view : views) {
            view.showQuality(quality);
        }

        viewCommands.afterApply(showQualityCommand);
    }

    @Override
    public void setNameProtocol(String nameProtocol) {
        SetNameProtocolCommand setNameProtocolCommand = new SetNameProtocolCommand(nameProtocol);
        viewCommands.beforeApply(setNameProtocolCommand);

        if (hasNotView()) {
            return;
        }

        for (PrepareCameraFView view : views) {
            view.setNameProtocol(nameProtocol);
        }

        viewCommands.afterApply(setNameProtocolCommand);
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (PrepareCameraFView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showSnackBar(@StringRes int idText, @ColorRes int color) {
        ShowSnackBarCommand showSnackBarCommand = new ShowSnackBarCommand(idText, color);
        // Both snackbar overloads share the tag showSnackBar but use separate command classes,
        // because one carries a string resource id and the other a literal text.
        viewCommands.beforeApply(showSnackBarCommand);

        if (hasNotView()) {
            return;
        }

        for (PrepareCameraFView view : views) {
            view.showSnackBar(idText, color);
        }

        viewCommands.afterApply(showSnackBarCommand);
    }

    @Override
    public void showSnackBar(String text, @ColorRes int color) {
        ShowSnackBar1Command showSnackBar1Command = new ShowSnackBar1Command(text, color);
        viewCommands.beforeApply(showSnackBar1Command);

        if (hasNotView()) {
            return;
        }

        for (PrepareCameraFView view : views) {
            view.showSnackBar(text, color);
        }

        viewCommands.afterApply(showSnackBar1Command);
    }

    /**
     * Command for the String overload; the 1 suffix keeps its name apart from ShowSnackBarCommand.
     */
    public class ShowSnackBar1Command extends ViewCommand<PrepareCameraFView> {
        public final String text;
        public final int color;

        ShowSnackBar1Command(String text, int color) {
            // OneExecution: the message is shown once and is not replayed to a view that attaches
            // later.
            super("showSnackBar", OneExecutionStateStrategy.class);
            this.text = text;
            this.color = color;
        }

        @Override
        public void apply(PrepareCameraFView mvpView) {
            mvpView.showSnackBar(text, color);
        }
    }

    public class ShowSnackBarCommand extends ViewCommand<PrepareCameraFView> {
        public final int idText;
        public final int color;

        ShowSnackBarCommand(int idText, int color) {
            super("showSnackBar", OneExecutionStateStrategy.class);
            this.idText = idText;
            this.color = color;
        }

        @Override
        public void apply(PrepareCameraFView mvpView) {
            mvpView.showSnackBar(idText, color);
        }
    }

    public class ShowProgressCommand extends ViewCommand<PrepareCameraFView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            // AddToEndSingle replaces any queued showProgress command, so a newly attached view
            // sees only the last show value.
            super("showProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(PrepareCameraFView mvpView) {
            mvpView.showProgress(show);
        }
    }

    public class SetNameProtocolCommand extends ViewCommand<PrepareCameraFView> {
        public final String nameProtocol;

        SetNameProtocolCommand(String nameProtocol) {
            super("setNameProtocol", AddToEndSingleStrategy.class);
            this.nameProtocol = nameProtocol;
        }

        @Override
        public void apply(PrepareCameraFView mvpView) {
            mvpView.setNameProtocol(nameProtocol);
        }
    }

    public class ShowQualityCommand extends ViewCommand<PrepareCameraFView> {
        public final int quality;

        ShowQualityCommand(int quality) {
            // Repeated setQualityVideo calls collapse into one queued showQuality command that
            // holds the last code.
            super("showQuality", AddToEndSingleStrategy.class);
            this.quality = quality;
        }

        @Override
        public void apply(PrepareCameraFView mvpView) {
            mvpView.showQuality(quality);
        }
    }

    public class CheckBoxWiFiCommand extends ViewCommand<PrepareCameraFView> {
        /**
         * Carries no value: on replay the view reads the Wi-Fi preference at that moment, not the
         * value when the command was queued.
         */
        CheckBoxWiFiCommand() {
            super("checkBoxWiFi", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PrepareCameraFView mvpView) {
            mvpView.checkBoxWiFi();
        }
    }
}
