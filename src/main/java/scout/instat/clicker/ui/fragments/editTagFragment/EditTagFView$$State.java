/*
 * Stands between EditTagFPresenter and any attached EditTagFView. Each view method wraps its
 * arguments in a command, records it in the Moxy command queue, forwards the call to every
 * attached view and then lets the queue settle. Commands still in the queue are replayed on a view
 * that attaches later, so calls made before the fragment exists, or while it is recreated, are not
 * lost. fillData, setStateTag and showProgress use AddToEndSingleStrategy, where a new command
 * replaces an older one with the same tag; the other three use OneExecutionStateStrategy and run
 * once.
 */
package scout.instat.clicker.ui.fragments.editTagFragment;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EditTagFView$$State extends MvpViewState<EditTagFView> implements EditTagFView {
    public class FillDataCommand extends ViewCommand<EditTagFView> {
        public final int idTag;

        FillDataCommand(int idTag) {
            // The tag "fillData" is what AddToEndSingleStrategy matches on, so only the latest
            // fillData stays queued.
            super("fillData", AddToEndSingleStrategy.class);
            this.idTag = idTag;
        }

        @Override
        public void apply(EditTagFView mvpView) {
            mvpView.fillData(idTag);
        }
    }

    @Override
    public void fillData(int idTag) {
        FillDataCommand command = new FillDataCommand(idTag);
        // The command is recorded before the view check, so with no view attached it still waits
        // in the queue for the next attach.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EditTagFView view : views) {
            view.fillData(idTag);
        }

        // afterApply runs only after the views have received the call; for one-execution commands
        // this is where they leave the queue, so a later attach does not repeat them.
        viewCommands.afterApply(command);
    }

    public class SetStateTagCommand extends ViewCommand<EditTagFView> {
        public final int state;

        SetStateTagCommand(int state) {
            super("setStateTag", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(EditTagFView mvpView) {
            mvpView.setStateTag(state);
        }
    }

    @Override
    public void setStateTag(int state) {
        SetStateTagCommand command = new SetStateTagCommand(state);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EditTagFView view : views) {
            view.setStateTag(state);
        }

        viewCommands.afterApply(command);
    }

    public class TagSavedSuccessfullyCommand extends ViewCommand<EditTagFView> {
        TagSavedSuccessfullyCommand() {
            // One execution means a reattached view does not get the save-success call again and
            // navigate up a second time.
            super("tagSavedSuccessfully", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EditTagFView mvpView) {
            mvpView.tagSavedSuccessfully();
        }
    }

    @Override
    public void tagSavedSuccessfully() {
        TagSavedSuccessfullyCommand command = new TagSavedSuccessfullyCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EditTagFView view : views) {
            view.tagSavedSuccessfully();
        }

        viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<EditTagFView> {
        public final boolean isShow;

        ShowProgressCommand(boolean isShow) {
            // Only the latest showProgress value is kept, so a view attaching mid-request sees
            // true and one attaching after the response sees false.
            super("showProgress", AddToEndSingleStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(EditTagFView mvpView) {
            mvpView.showProgress(isShow);
        }
    }

    @Override
    public void showProgress(boolean isShow) {
        ShowProgressCommand command = new ShowProgressCommand(isShow);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EditTagFView view : views) {
            view.showProgress(isShow);
        }

        viewCommands.afterApply(command);
    }

    public class ShowSnackBarCommand extends ViewCommand<EditTagFView> {
        public final int idText;
        public final int color;

        ShowSnackBarCommand(int idText, int color) {
            // One execution means an error snackbar shows once and is not replayed after a
            // reattach.
            super("showSnackBar", OneExecutionStateStrategy.class);
            this.idText = idText;
            this.color = color;
        }

        @Override
        public void apply(EditTagFView mvpView) {
            mvpView.showSnackBar(idText, color);
        }
    }

    @Override
    public void showSnackBar(int idText, int color) {
        ShowSnackBarCommand command = new ShowSnackBarCommand(idText, color);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EditTagFView view : views) {
            view.showSnackBar(idText, color);
        }

        viewCommands.afterApply(command);
    }

    public class OnAuthLostCommand extends ViewCommand<EditTagFView> {
        OnAuthLostCommand() {
            super("onAuthLost", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EditTagFView mvpView) {
            mvpView.onAuthLost();
        }
    }

    @Override
    public void onAuthLost() {
        OnAuthLostCommand command = new OnAuthLostCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EditTagFView view : views) {
            view.onAuthLost();
        }

        viewCommands.afterApply(command);
    }
}
