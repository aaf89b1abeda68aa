/*
 * View state for the tag screen. Each of the five view calls is wrapped in a command, stored by
 * its strategy, and forwarded to every attached AddTagFView. Storing happens before the
 * attached-view check, so a view that attaches later gets the stored commands replayed.
 * setListTag, setupTagSchemaAdapter and showProgress use add-to-end-single, which keeps only the
 * latest of each. showSnackBar and onAuthLost use one-execution, which delivers them once and does
 * not replay them.
 */
package scout.instat.clicker.ui.fragments.addTagFragment;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import scout.instat.clicker.model.TagSchema.TagSchema;

public class AddTagFView$$State extends MvpViewState<AddTagFView> implements AddTagFView {

    @Override
    public void setListTag(short typeAdapter) {
        SetListTagCommand setListTagCommand = new SetListTagCommand(typeAdapter);
        // Stored even when no view is attached; an older setListTag command is dropped so only the
        // latest mode is replayed.
        viewCommands.beforeApply(setListTagCommand);

        if (hasNotView())
            return;

        for (AddTagFView view : views) {
            view.setListTag(typeAdapter);
        }

        // Reached only if some view received the call; for add-to-end-single the command stays
        // stored.
        viewCommands.afterApply(setListTagCommand);
    }

    @Override
    public void setupTagSchemaAdapter(List<TagSchema> tagSchemas) {
        SetupTagSchemaAdapterCommand setupTagSchemaAdapterCommand = new SetupTagSchemaAdapterCommand(tagSchemas);
        viewCommands.beforeApply(setupTagSchemaAdapterCommand);

        if (hasNotView())
            return;

        for (AddTagFView view : views) {
            view.setupTagSchemaAdapter(tagSchemas);
        }

        viewCommands.afterApply(setupTagSchemaAdapterCommand);
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        // Only the newest progress flag is kept, so a reattached view shows the current state, not
        // a stale one.
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView())
            return;

        for (AddTagFView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showSnackBar(int resId, int color) {
        // The resId argument is stored in the command's idText field.
        ShowSnackBarCommand showSnackBarCommand = new ShowSnackBarCommand(resId, color);
        viewCommands.beforeApply(showSnackBarCommand);

        if (hasNotView())
            return;

        for (AddTagFView view : views) {
            view.showSnackBar(resId, color);
        }

        // For one-execution commands afterApply removes the command once it has been delivered, so
        // a later reattach does not show the snackbar again.
        viewCommands.afterApply(showSnackBarCommand);
    }

    @Override
    public void onAuthLost() {
        OnAuthLostCommand onAuthLostCommand = new OnAuthLostCommand();
        viewCommands.beforeApply(onAuthLostCommand);

        if (hasNotView())
            return;

        for (AddTagFView view : views) {
            view.onAuthLost();
        }

        // Like the snackbar, it is removed after delivery; with no view attached it waits for the
        // next attach.
        viewCommands.afterApply(onAuthLostCommand);
    }

    /**
     * Carries no data; one-execution means a lost-auth event reaches a view once.
     */
    public class OnAuthLostCommand extends ViewCommand<AddTagFView> {
        OnAuthLostCommand() {
            super("onAuthLost", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AddTagFView mvpView) {
            mvpView.onAuthLost();
        }
    }

    /**
     * Holds the text resource id and color for a single snackbar.
     */
    public class ShowSnackBarCommand extends ViewCommand<AddTagFView> {
        public final int idText;
        public final int color;

        ShowSnackBarCommand(int idText, int color) {
            super("showSnackBar", OneExecutionStateStrategy.class);
            this.idText = idText;
            this.color = color;
        }

        @Override
        public void apply(AddTagFView mvpView) {
            mvpView.showSnackBar(idText, color);
        }
    }

    /**
     * The stored flag is what a newly attached view is replayed.
     */
    public class ShowProgressCommand extends ViewCommand<AddTagFView> {
        public final boolean isShow;

        ShowProgressCommand(boolean isShow) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(AddTagFView mvpView) {
            mvpView.showProgress(isShow);
        }
    }

    /**
     * Replays the stored schema list to each newly attached view.
     */
    public class SetupTagSchemaAdapterCommand extends ViewCommand<AddTagFView> {
        public final List<TagSchema> list;

        SetupTagSchemaAdapterCommand(List<TagSchema> list) {
            super("setupTagSchemaAdapter", AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(AddTagFView mvpView) {
            mvpView.setupTagSchemaAdapter(list);
        }
    }

    /**
     * Replays the latest list mode, which makes the view reload its tags.
     */
    public class SetListTagCommand extends ViewCommand<AddTagFView> {
        public final short typeAdapter;

        SetListTagCommand(short typeAdapter) {
            super("setListTag", AddToEndSingleStrategy.class);
            this.typeAdapter = typeAdapter;
        }

        @Override
        public void apply(AddTagFView mvpView) {
            mvpView.setListTag(typeAdapter);
        }
    }
}
