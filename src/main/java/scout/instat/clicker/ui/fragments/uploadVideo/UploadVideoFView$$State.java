/*
 * Buffers calls to UploadVideoFView so they can reach views that attach later. Each view method
 * builds a command object, hands it to the command queue, applies it directly to every attached
 * view if there is one, and then tells the queue it was applied. Whether a command stays queued
 * depends on its strategy. List and progress-visibility commands keep their latest value for views
 * that attach later, while error, info, speed, upload progress and snackbar commands run once.
 */
package scout.instat.clicker.ui.fragments.uploadVideo;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class UploadVideoFView$$State extends MvpViewState<scout.instat.clicker.ui.fragments.uploadVideo.UploadVideoFView> implements scout.instat.clicker.ui.fragments.uploadVideo.UploadVideoFView {
  /**
   * Captures the arguments so the call can be replayed on a view that attaches after the call was
   * made.
   */
  public class SetListVideoFilesCommand extends ViewCommand<scout.instat.clicker.ui.fragments.uploadVideo.UploadVideoFView> {
    public final int matchId;

    SetListVideoFilesCommand(int matchId) {
      // The tag and strategy class tell the queue how to treat this command; with
      // AddToEndSingleStrategy a newer list request replaces the queued one, so a reattached view
      // loads only the latest match id.
      super("setListVideoFiles", AddToEndSingleStrategy.class);
      this.matchId = matchId;
    }

    @Override
    public void apply(scout.instat.clicker.ui.fragments.uploadVideo.UploadVideoFView mvpView) {
      mvpView.setListVideoFiles(matchId);
    }
  }

  @Override
  public void setListVideoFiles(int matchId) {
    SetListVideoFilesCommand command = new SetListVideoFilesCommand(matchId);
    // The command is recorded before the view check, so a call made with no view attached is still
    // kept for replay.
    viewCommands.beforeApply(command);

    // With no attached view the call stops here and afterApply is skipped, so a one-shot command
    // stays queued until a view attaches and receives it.
    if (hasNotView()) return;

    for (scout.instat.clicker.ui.fragments.uploadVideo.UploadVideoFView view : views) {
      view.setListVideoFiles(matchId);
    }

    // Lets the strategy drop commands that should not be replayed once they have run.
    viewCommands.afterApply(command);
  }

  public class ShowErrorConnectCommand extends ViewCommand<scout.instat.clicker.ui.fragments.uploadVideo.UploadVideoFView> {
    public final int idString;

    public final int color;

    ShowErrorConnectCommand(int idString, int color) {
      // With OneExecutionStateStrategy, an error shown to an attached view is not shown again when
      // the view is recreated.
      super("showErrorConnect", OneExecutionStateStrategy.class);
      this.idString = idString;
      this.color = color;
    }

    @Override
    public void apply(scout.instat.clicker.ui.fragments.uploadVideo.UploadVideoFView mvpView) {
      mvpView.showErrorConnect(idString, color);
    }
  }

  @Override
  public void showErrorConnect(int idString, int color) {
    ShowErrorConnectCommand command = new ShowErrorConnectCommand(idString, color);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (scout.instat.clicker.ui.fragments.uploadVideo.UploadVideoFView view : views) {
      view.showErrorConnect(idString, color);
    }

    viewCommands.afterApply(command);
  }

  public class ShowInfoConnectCommand extends ViewCommand<scout.instat.clicker.ui.fragments.uploadVideo.UploadVideoFView> {
    public final int status;

    ShowInfoConnectCommand(int status) {
      super("showInfoConnect", OneExecutionStateStrategy.class);
      this.status = status;
    }

    @Override
    public void apply(scout.instat.clicker.ui.fragments.uploadVideo.UploadVideoFView mvpView) {
      mvpView.showInfoConnect(status);
    }
  }

  @Override
  public void showInfoConnect(int status) {
    ShowInfoConnectCommand command = new ShowInfoConnectCommand(status);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (scout.instat.clicker.ui.fragments.uploadVideo.UploadVideoFView view : views) {
      view.showInfoConnect(status);
    }

    viewCommands.afterApply(command);
  }

  public class ShowSpeedUploadCommand extends ViewCommand<scout.instat.clicker.ui.fragments.uploadVideo.UploadVideoFView> {
    public final float speed;

    ShowSpeedUploadCommand(float speed) {
      // Each speed update is a separate one-shot command, so a view attaching later gets only the
      // updates it missed while detached, not a stored latest value.
      super("showSpeedUpload", OneExecutionStateStrategy.class);
      this.speed = speed;
    }

    @Override
    public void apply(scout.instat.clicker.ui.fragments.uploadVideo.UploadVideoFView mvpView) {
      mvpView.showSpeedUpload(speed);
    }
  }

  @Override
  public void showSpeedUpload(float speed) {
    ShowSpeedUploadCommand command = new ShowSpeedUploadCommand(speed);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (scout.instat.clicker.ui.fragments.uploadVideo.UploadVideoFView view : views) {
      view.showSpeedUpload(speed);
    }

    viewCommands.afterApply(command);
  }

  public class ShowProgressUploadCommand extends ViewCommand<scout.instat.clicker.ui.fragments.uploadVideo.UploadVideoFView> {
    public final int progress;

    ShowProgressUploadCommand(int progress) {
      super("showProgressUpload", OneExecutionStateStrategy.class);
      this.progress = progress;
    }

    @Override
    public void apply(scout.instat.clicker.ui.fragments.uploadVideo.UploadVideoFView mvpView) {
      mvpView.showProgressUpload(progress);
    }
  }

  @Override
  public void showProgressUpload(int progress) {
    ShowProgressUploadCommand command = new ShowProgressUploadCommand(progress);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (scout.instat.clicker.ui.fragments.uploadVideo.UploadVideoFView view : views) {
      view.showProgressUpload(progress);
    }

    viewCommands.afterApply(command);
  }

  /**
   * The snackbar text comes as an int id together with a color, and is delivered once, like the
   * error command.
   */
  public class ShowSnackBarCommand extends ViewCommand<scout.instat.clicker.ui.fragments.uploadVideo.UploadVideoFView> {
    public final int idText;

    public final int color;

    ShowSnackBarCommand(int idText, int color) {
      super("showSnackBar", OneExecutionStateStrategy.class);
      this.idText = idText;
      this.color = color;
    }

    @Override
    public void apply(scout.instat.clicker.ui.fragments.uploadVideo.UploadVideoFView mvpView) {
      mvpView.showSnackBar(idText, color);
    }
  }

  @Override
  public void showSnackBar(int idText, int color) {
    ShowSnackBarCommand command = new ShowSnackBarCommand(idText, color);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (scout.instat.clicker.ui.fragments.uploadVideo.UploadVideoFView view : views) {
      view.showSnackBar(idText, color);
    }

    viewCommands.afterApply(command);
  }

  public class ShowProgressCommand extends ViewCommand<scout.instat.clicker.ui.fragments.uploadVideo.UploadVideoFView> {
    public final boolean isShow;

    ShowProgressCommand(boolean isShow) {
      // Unlike the upload progress numbers, this visibility flag is kept, so a recreated view is
      // shown or hidden to match the last call.
      super("showProgress", AddToEndSingleStrategy.class);
      this.isShow = isShow;
    }

    @Override
    public void apply(scout.instat.clicker.ui.fragments.uploadVideo.UploadVideoFView mvpView) {
      mvpView.showProgress(isShow);
    }
  }

  @Override
  public void showProgress(boolean isShow) {
    ShowProgressCommand command = new ShowProgressCommand(isShow);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (scout.instat.clicker.ui.fragments.uploadVideo.UploadVideoFView view : views) {
      view.showProgress(isShow);
    }

    viewCommands.afterApply(command);
  }
}
