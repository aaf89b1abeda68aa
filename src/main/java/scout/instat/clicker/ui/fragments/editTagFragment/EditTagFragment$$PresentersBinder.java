/*
 * Tells Moxy about the single presenter field of EditTagFragment: how to create the presenter and
 * how to store it in the fragment.
 */
package scout.instat.clicker.ui.fragments.editTagFragment;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class EditTagFragment$$PresentersBinder extends moxy.PresenterBinder<EditTagFragment> {
    public class PresenterBinder extends PresenterField<EditTagFragment> {
        public PresenterBinder() {
            // The field is named "presenter" and has no tag; creation goes through
            // providePresenter below.
            super("presenter", null, EditTagFPresenter.class);
        }

        @Override
        public void bind(EditTagFragment target, MvpPresenter presenter) {
            target.presenter = (EditTagFPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EditTagFragment target) {
            // Uses the fragment's @ProvidePresenter method, so the tag id from the fragment's
            // arguments reaches the presenter constructor.
            return target.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super EditTagFragment>> getPresenterFields() {
        List<PresenterField<? super EditTagFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }
}
