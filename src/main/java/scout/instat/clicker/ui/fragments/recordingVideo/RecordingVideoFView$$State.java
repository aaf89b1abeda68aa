/*
 * Moxy view state for the recording screen: the presenter calls these methods instead of the
 * fragment, and each call wraps its arguments in a command, queues it under that command's
 * strategy and forwards it to every attached view. The strategies decide what a view gets when it
 * attaches. AddToEndSingle keeps only the latest command of each class and replays it on every
 * attach, so the screen gets back its half, quality, tools and progress state. OneExecution keeps
 * a command only until it is delivered once, so pauses, dialogs, snack bars and upload starts run
 * once, even when issued while no view was attached.
 */
package scout.instat.clicker.ui.fragments.recordingVideo;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Every method follows one sequence: beforeApply queues, the call goes to attached views,
 * afterApply applies the strategy's cleanup.
 */
public class RecordingVideoFView$$State extends MvpViewState<RecordingVideoFView> implements RecordingVideoFView {

    @Override
    public void showHalf(int half) {
        ShowHalfCommand showHalfCommand = new ShowHalfCommand(half);
        viewCommands.beforeApply(showHalfCommand);

        // beforeApply already queued the command, so returning with no view leaves it to be
        // applied when a view attaches.
        if (hasNotView()) {
            return;
        }

        for (RecordingVideoFView view : views) {
            view.showHalf(half);
        }

        // Runs only after delivery; for AddToEndSingle it keeps the command so a later attach sees
        // the current half again.
        viewCommands.afterApply(showHalfCommand);
    }

    /**
     * Only the latest start-half value survives for replay.
     */
    @Override
    public void showStartHalf(int half) {
        ShowStartHalfCommand showStartHalfCommand = new ShowStartHalfCommand(half);
        viewCommands.beforeApply(showStartHalfCommand);

        if (hasNotView()) {
            return;
        }

        for (RecordingVideoFView view : views) {
            view.showStartHalf(half);
        }

        viewCommands.afterApply(showStartHalfCommand);
    }

    /**
     * Only the latest quality value is kept for replay.
     */
    @Override
    public void setQuality(int quality) {
        SetQualityCommand setQualityCommand = new SetQualityCommand(quality);
        viewCommands.beforeApply(setQualityCommand);

        if (hasNotView()) {
            return;
        }

        for (RecordingVideoFView view : views) {
            view.setQuality(quality);
        }

        viewCommands.afterApply(setQualityCommand);
    }

    /**
     * Only the latest show or hide value is kept for replay.
     */
    @Override
    public void showToolsRec(boolean show) {
        ShowToolsRecCommand showToolsRecCommand = new ShowToolsRecCommand(show);
        viewCommands.beforeApply(showToolsRecCommand);

        if (hasNotView()) {
            return;
        }

        for (RecordingVideoFView view : views) {
            view.showToolsRec(show);
        }

        viewCommands.afterApply(showToolsRecCommand);
    }

    /**
     * With no view attached the pause stays queued and fires once when a view attaches, after
     * which afterApply drops it.
     */
    @Override
    public void emergencyPause() {
        EmergencyPauseCommand emergencyPauseCommand = new EmergencyPauseCommand();
        viewCommands.beforeApply(emergencyPauseCommand);

        if (hasNotView()) {
            return;
        }

        for (RecordingVideoFView view : views) {
            view.emergencyPause();
        }

        viewCommands.afterApply(emergencyPauseCommand);
    }

    /**
     * One-shot: the dialog is shown once, either now or on the next attach.
     */
    @Override
    public void showMemoryErrorDialog() {
        ShowMemoryErrorDialogCommand showMemoryErrorDialogCommand = new ShowMemoryErrorDialogCommand();
        viewCommands.beforeApply(showMemoryErrorDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (RecordingVideoFView view : views) {
            view.showMemoryErrorDialog();
        }

        viewCommands.afterApply(showMemoryErrorDialogCommand);
    }

    /**
     * Each update is its own one-shot command, so updates sent while detached accumulate and are
     * all applied on attach.
     */
    @Override
    public void showProgressUpload(int progress) {
        ShowProgressUploadCommand showProgressUploadCommand = new ShowProgressUploadCommand(progress);
        viewCommands.beforeApply(showProgressUploadCommand);

        if (hasNotView()) {
            return;
        }

        for (RecordingVideoFView view : views) {
            view.showProgressUpload(progress);
        }

        viewCommands.afterApply(showProgressUploadCommand);
    }

    /**
     * Each call while detached queues its own command, so the service start is repeated that many
     * times on attach.
     */
    @Override
    public void startUploadService() {
        StartUploadServiceCommand startUploadServiceCommand = new StartUploadServiceCommand();
        viewCommands.beforeApply(startUploadServiceCommand);

        if (hasNotView()) {
            return;
        }

        for (RecordingVideoFView view : views) {
            view.startUploadService();
        }

        viewCommands.afterApply(startUploadServiceCommand);
    }

    /**
     * One-shot like progress; speeds sent while detached accumulate.
     */
    @Override
    public void showSpeedUpload(float speed) {
        ShowSpeedUploadCommand showSpeedUploadCommand = new ShowSpeedUploadCommand(speed);
        viewCommands.beforeApply(showSpeedUploadCommand);

        if (hasNotView()) {
            return;
        }

        for (RecordingVideoFView view : views) {
            view.showSpeedUpload(speed);
        }

        viewCommands.afterApply(showSpeedUploadCommand);
    }

    /**
     * Only the latest on or off value survives for replay.
     */
    @Override
    public void showProgress(boolean isProgress) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(isProgress);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (RecordingVideoFView view : views) {
            view.showProgress(isProgress);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * One-shot, so clock strings sent while detached accumulate and are applied in order on
     * attach.
     */
    @Override
    public void setCurrentTime(String currentTime) {
        SetCurrentTimeCommand setCurrentTimeCommand = new SetCurrentTimeCommand(currentTime);
        viewCommands.beforeApply(setCurrentTimeCommand);

        if (hasNotView()) {
            return;
        }

        for (RecordingVideoFView view : views) {
            view.setCurrentTime(currentTime);
        }

        viewCommands.afterApply(setCurrentTimeCommand);
    }

    /**
     * The int and String overloads use separate command classes, both tagged showSnackBar.
     */
    @Override
    public void showSnackBar(int idText, int color) {
        ShowSnackBarCommand showSnackBarCommand = new ShowSnackBarCommand(idText, color);
        viewCommands.beforeApply(showSnackBarCommand);

        if (hasNotView()) {
            return;
        }

        for (RecordingVideoFView view : views) {
            view.showSnackBar(idText, color);
        }

        viewCommands.afterApply(showSnackBarCommand);
    }

    /**
     * Uses ShowSnackBar1Command because the int overload already owns ShowSnackBarCommand.
     */
    @Override
    public void showSnackBar(String text, int color) {
        ShowSnackBar1Command showSnackBar1Command = new ShowSnackBar1Command(text, color);
        viewCommands.beforeApply(showSnackBar1Command);

        if (hasNotView()) {
            return;
        }

        for (RecordingVideoFView view : views) {
            view.showSnackBar(text, color);
        }

        viewCommands.afterApply(showSnackBar1Command);
    }

    /**
     * One-shot, with the text id and color stored for delivery.
     */
    @Override
    public void showErrorConnect(int idText, int color) {
        ShowErrorConnectCommand showErrorConnectCommand = new ShowErrorConnectCommand(idText, color);
        viewCommands.beforeApply(showErrorConnectCommand);

        if (hasNotView()) {
            return;
        }

        for (RecordingVideoFView view : views) {
            view.showErrorConnect(idText, color);
        }

        viewCommands.afterApply(showErrorConnectCommand);
    }

    /**
     * Holds the half so apply can repeat the call on a view that attaches later.
     */
    public class ShowHalfCommand extends ViewCommand<RecordingVideoFView> {
        public final int half;

        ShowHalfCommand(int half) {
            // The tag names the view method; AddToEndSingleStrategy replaces an earlier queued
            // command of this class.
            super("showHalf", AddToEndSingleStrategy.class);
            this.half = half;
        }

        @Override
        public void apply(RecordingVideoFView mvpView) {
            mvpView.showHalf(half);
        }
    }

    /**
     * Keeps the half for replay under the same single-latest rule.
     */
    public class ShowStartHalfCommand extends ViewCommand<RecordingVideoFView> {
        public final int half;

        ShowStartHalfCommand(int half) {
            super("showStartHalf", AddToEndSingleStrategy.class);
            this.half = half;
        }

        @Override
        public void apply(RecordingVideoFView mvpView) {
            mvpView.showStartHalf(half);
        }
    }

    /**
     * Keeps the quality for replay.
     */
    public class SetQualityCommand extends ViewCommand<RecordingVideoFView> {
        public final int quality;

        SetQualityCommand(int quality) {
            super("setQuality", AddToEndSingleStrategy.class);
            this.quality = quality;
        }

        @Override
        public void apply(RecordingVideoFView mvpView) {
            mvpView.setQuality(quality);
        }
    }

    /**
     * Keeps the flag for replay.
     */
    public class ShowToolsRecCommand extends ViewCommand<RecordingVideoFView> {
        public final boolean show;

        ShowToolsRecCommand(boolean show) {
            super("showToolsRec", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(RecordingVideoFView mvpView) {
            mvpView.showToolsRec(show);
        }
    }

    /**
     * No arguments; OneExecutionStateStrategy removes it once delivered.
     */
    public class EmergencyPauseCommand extends ViewCommand<RecordingVideoFView> {
        EmergencyPauseCommand() {
            super("emergencyPause", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RecordingVideoFView mvpView) {
            mvpView.emergencyPause();
        }
    }

    /**
     * No arguments; removed from the queue after its single delivery.
     */
    public class ShowMemoryErrorDialogCommand extends ViewCommand<RecordingVideoFView> {
        ShowMemoryErrorDialogCommand() {
            super("showMemoryErrorDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RecordingVideoFView mvpView) {
            mvpView.showMemoryErrorDialog();
        }
    }

    /**
     * Stores one progress value; removed after delivery.
     */
    public class ShowProgressUploadCommand extends ViewCommand<RecordingVideoFView> {
        public final int progress;

        ShowProgressUploadCommand(int progress) {
            super("showProgressUpload", OneExecutionStateStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(RecordingVideoFView mvpView) {
            mvpView.showProgressUpload(progress);
        }
    }

    /**
     * Removed after delivery, so an attach doesn't start the service again.
     */
    public class StartUploadServiceCommand extends ViewCommand<RecordingVideoFView> {
        StartUploadServiceCommand() {
            super("startUploadService", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RecordingVideoFView mvpView) {
            mvpView.startUploadService();
        }
    }

    /**
     * Stores one speed value for its single delivery.
     */
    public class ShowSpeedUploadCommand extends ViewCommand<RecordingVideoFView> {
        public final float speed;

        ShowSpeedUploadCommand(float speed) {
            super("showSpeedUpload", OneExecutionStateStrategy.class);
            this.speed = speed;
        }

        @Override
        public void apply(RecordingVideoFView mvpView) {
            mvpView.showSpeedUpload(speed);
        }
    }

    /**
     * Keeps the flag for replay.
     */
    public class ShowProgressCommand extends ViewCommand<RecordingVideoFView> {
        public final boolean isProgress;

        ShowProgressCommand(boolean isProgress) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.isProgress = isProgress;
        }

        @Override
        public void apply(RecordingVideoFView mvpView) {
            mvpView.showProgress(isProgress);
        }
    }

    /**
     * Stores one formatted clock string for its single delivery.
     */
    public class SetCurrentTimeCommand extends ViewCommand<RecordingVideoFView> {
        public final String currentTime;

        SetCurrentTimeCommand(String currentTime) {
            super("setCurrentTime", OneExecutionStateStrategy.class);
            this.currentTime = currentTime;
        }

        @Override
        public void apply(RecordingVideoFView mvpView) {
            mvpView.setCurrentTime(currentTime);
        }
    }

    /**
     * Carries a string resource id and color.
     */
    public class ShowSnackBarCommand extends ViewCommand<RecordingVideoFView> {
        public final int idText;
        public final int color;

        ShowSnackBarCommand(int idText, int color) {
            super("showSnackBar", OneExecutionStateStrategy.class);
            this.idText = idText;
            this.color = color;
        }

        @Override
        public void apply(RecordingVideoFView mvpView) {
            mvpView.showSnackBar(idText, color);
        }
    }

    /**
     * Carries literal text and color.
     */
    public class ShowSnackBar1Command extends ViewCommand<RecordingVideoFView> {
        public final String text;
        public final int color;

        ShowSnackBar1Command(String text, int color) {
            super("showSnackBar", OneExecutionStateStrategy.class);
            this.text = text;
            this.color = color;
        }

        @Override
        public void apply(RecordingVideoFView mvpView) {
            mvpView.showSnackBar(text, color);
        }
    }

    /**
     * Carries the error text id and color; the presenter sends red.
     */
    public class ShowErrorConnectCommand extends ViewCommand<RecordingVideoFView> {
        public final int idText;
        public final int color;

        ShowErrorConnectCommand(int idText, int color) {
            super("showErrorConnect", OneExecutionStateStrategy.class);
            this.idText = idText;
            this.color = color;
        }

        @Override
        public void apply(RecordingVideoFView mvpView) {
            mvpView.showErrorConnect(idText, color);
        }
    }
}
