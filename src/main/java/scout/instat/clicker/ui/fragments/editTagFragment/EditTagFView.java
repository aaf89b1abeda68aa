/*
 * Lists the calls the presenter makes on the edit screen. By default the latest of each is
 * replayed to a reattached view, while the three @OneExecution calls run only once.
 */
package scout.instat.clicker.ui.fragments.editTagFragment;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface EditTagFView extends MvpView {
    void fillData(int idTag);
    void setStateTag(int state);
    void showProgress(boolean show);
    @OneExecution
    void tagSavedSuccessfully();
    @OneExecution
    void showSnackBar(int idText, int color);
    @OneExecution
    void onAuthLost();
}
