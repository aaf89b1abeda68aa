/*
 * Moxy view state for AfterRecordingVideoFView. Each interface method wraps its arguments in a
 * command and hands it to viewCommands.beforeApply. If views are attached, it calls the same
 * method on every one of them and then calls afterApply. With no view attached the method returns
 * early, so the command stays queued under its strategy and its apply method replays it once a
 * view attaches. setData, setListVideoFiles and showProgress use AddToEndSingleStrategy and keep
 * only their latest call. The rest use OneExecutionStateStrategy, which keeps a command until it
 * has been delivered once.
 */
package scout.instat.clicker.ui.fragments.afterRecordingVideo;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import scout.instat.clicker.model.MatchModel;

public class AfterRecordingVideoFView$$State extends MvpViewState<AfterRecordingVideoFView> implements AfterRecordingVideoFView {
    @Override
    public void setData(MatchModel matchModel) {
        ViewCommand<AfterRecordingVideoFView> command = new SetDataCommand(matchModel);
        // Recording the command before delivery is what lets a view that attaches later still
        // receive it.
        viewCommands.beforeApply(command);

        // Returning here skips afterApply, so the command is not cleared and waits in the queue.
        if (hasNotView()) {
            return;
        }

        for (AfterRecordingVideoFView view : views) {
            view.setData(matchModel);
        }

        // For one-shot commands afterApply removes the entry just delivered; keep-latest commands
        // stay for replay.
        viewCommands.afterApply(command);
    }

    @Override
    public void setListVideoFiles(int idMatch) {
        ViewCommand<AfterRecordingVideoFView> command = new SetListVideoFilesCommand(idMatch);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AfterRecordingVideoFView view : views) {
            view.setListVideoFiles(idMatch);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorConnect(int idRes, int color) {
        ViewCommand<AfterRecordingVideoFView> command = new ShowErrorConnectCommand(idRes, color);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AfterRecordingVideoFView view : views) {
            view.showErrorConnect(idRes, color);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showInfoConnect(int connect) {
        ViewCommand<AfterRecordingVideoFView> command = new ShowInfoConnectCommand(connect);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AfterRecordingVideoFView view : views) {
            view.showInfoConnect(connect);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgressUpload(int progress) {
        ViewCommand<AfterRecordingVideoFView> command = new ShowProgressUploadCommand(progress);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AfterRecordingVideoFView view : views) {
            view.showProgressUpload(progress);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showSnackBar(int idRes, int color) {
        ViewCommand<AfterRecordingVideoFView> command = new ShowSnackBarCommand(idRes, color);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AfterRecordingVideoFView view : views) {
            view.showSnackBar(idRes, color);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showSpeedUpload(float speed) {
        ViewCommand<AfterRecordingVideoFView> command = new ShowSpeedUploadCommand(speed);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AfterRecordingVideoFView view : views) {
            view.showSpeedUpload(speed);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean isShow) {
        ViewCommand<AfterRecordingVideoFView> command = new ShowProgressCommand(isShow);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AfterRecordingVideoFView view : views) {
            view.showProgress(isShow);
        }

        viewCommands.afterApply(command);
    }

    public class SetDataCommand extends ViewCommand<AfterRecordingVideoFView> {
        public final MatchModel matchModel;

        SetDataCommand(MatchModel matchModel) {
            // The tag and AddToEndSingleStrategy mean a new setData replaces any queued one, so a
            // reattached view sees only the last model.
            super("setData", AddToEndSingleStrategy.class);
            this.matchModel = matchModel;
        }

        @Override
        public void apply(AfterRecordingVideoFView mvpView) {
            // Replay path: when a view attaches, Moxy calls apply on each queued command.
            mvpView.setData(matchModel);
        }
    }


    public class SetListVideoFilesCommand extends ViewCommand<AfterRecordingVideoFView> {
        public final int matchId;

        SetListVideoFilesCommand(int idMatch) {
            // A later call replaces the queued one, so a reattached view reloads only the latest
            // match's file list.
            super("setListVideoFiles", AddToEndSingleStrategy.class);
            this.matchId = idMatch;
        }

        @Override
        public void apply(AfterRecordingVideoFView mvpView) {
            mvpView.setListVideoFiles(matchId);
        }
    }


    public class ShowErrorConnectCommand extends ViewCommand<AfterRecordingVideoFView> {
        public final int idString;

        public final int color;

        ShowErrorConnectCommand(int idRes, int color) {
            // One-shot: an error that was shown once is not shown again when the view reattaches.
            super("showErrorConnect", OneExecutionStateStrategy.class);
            this.idString = idRes;
            this.color = color;
        }

        @Override
        public void apply(AfterRecordingVideoFView mvpView) {
            mvpView.showErrorConnect(idString, color);
        }
    }


    public class ShowInfoConnectCommand extends ViewCommand<AfterRecordingVideoFView> {
        public final int status;

        ShowInfoConnectCommand(int connect) {
            // Carries the connection type from the presenter's InfoConnect event unchanged.
            super("showInfoConnect", OneExecutionStateStrategy.class);
            this.status = connect;
        }

        @Override
        public void apply(AfterRecordingVideoFView mvpView) {
            mvpView.showInfoConnect(status);
        }
    }


    public class ShowProgressUploadCommand extends ViewCommand<AfterRecordingVideoFView> {
        public final int progress;

        ShowProgressUploadCommand(int progress) {
            // One-shot commands are not merged. If ten progress events arrive while no view is
            // attached, all ten replay in order when one attaches.
            super("showProgressUpload", OneExecutionStateStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(AfterRecordingVideoFView mvpView) {
            mvpView.showProgressUpload(progress);
        }
    }


    public class ShowSnackBarCommand extends ViewCommand<AfterRecordingVideoFView> {
        public final int idText;

        public final int color;

        ShowSnackBarCommand(int idRes, int color) {
            // Shown once; a snackbar is not shown again when the view reattaches.
            super("showSnackBar", OneExecutionStateStrategy.class);
            this.idText = idRes;
            this.color = color;
        }

        @Override
        public void apply(AfterRecordingVideoFView mvpView) {
            mvpView.showSnackBar(idText, color);
        }
    }

    public class ShowSpeedUploadCommand extends ViewCommand<AfterRecordingVideoFView> {
        public final float speed;

        ShowSpeedUploadCommand(float speed) {
            // The presenter has already scaled the speed; this command only carries it to the view
            // once.
            super("showSpeedUpload", OneExecutionStateStrategy.class);
            this.speed = speed;
        }

        @Override
        public void apply(AfterRecordingVideoFView mvpView) {
            mvpView.showSpeedUpload(speed);
        }
    }

    public class ShowProgressCommand extends ViewCommand<AfterRecordingVideoFView> {
        public final boolean isShow;

        ShowProgressCommand(boolean isShow) {
            // Keeps only the last visibility, so a reattached view restores whether the progress
            // indicator was on.
            super("showProgress", AddToEndSingleStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(AfterRecordingVideoFView mvpView) {
            mvpView.showProgress(isShow);
        }
    }
}
