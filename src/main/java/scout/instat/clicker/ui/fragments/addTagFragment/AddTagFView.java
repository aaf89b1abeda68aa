/*
 * Calls the tag presenter makes on its view; the interface-level @AddToEndSingle keeps the latest
 * of each for replay, while @OneExecution makes onAuthLost and showSnackBar one-off events.
 */
package scout.instat.clicker.ui.fragments.addTagFragment;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import scout.instat.clicker.model.TagSchema.TagSchema;

@AddToEndSingle
public interface AddTagFView extends MvpView {
    @OneExecution
    void onAuthLost();

    void setListTag(short typeAdapter);

    void setupTagSchemaAdapter(List<TagSchema> tagSchemas);

    void showProgress(boolean show);

    @OneExecution
    void showSnackBar(int resId, int color);
}
