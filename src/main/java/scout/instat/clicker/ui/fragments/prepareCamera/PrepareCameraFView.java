/*
 * Calls the presenter can make on the camera preparation screen; the generated state class queues
 * and replays them according to these strategy annotations.
 */
package scout.instat.clicker.ui.fragments.prepareCamera;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

/**
 * Every method without its own annotation uses AddToEndSingle; both snackbar overloads override it
 * with OneExecution.
 */
@AddToEndSingle
public interface PrepareCameraFView  extends MvpView {


  void checkBoxWiFi();
  void showProgress(boolean show);
  @OneExecution
  void showSnackBar(String text, @ColorRes int color);
  @OneExecution
  void showSnackBar(@StringRes int idText, @ColorRes int color);

  void showQuality(int quality);

  void setNameProtocol(String nameProtocol);




}
