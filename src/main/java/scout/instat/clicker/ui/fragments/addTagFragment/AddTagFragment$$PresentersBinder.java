/*
 * Registers the fragment's single presenter field with Moxy; PresenterBinder builds an
 * AddTagFPresenter with no arguments and stores it in the fragment's presenter field.
 */
package scout.instat.clicker.ui.fragments.addTagFragment;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class AddTagFragment$$PresentersBinder extends moxy.PresenterBinder<AddTagFragment> {

    @Override
    public List<PresenterField<? super AddTagFragment>> getPresenterFields() {
        List list = new ArrayList(1);

        list.add(new PresenterBinder());

        return list;
    }

    public class PresenterBinder extends moxy.presenter.PresenterField<AddTagFragment> {

        public PresenterBinder() {
            // Field name "presenter", no custom id, and presenter class AddTagFPresenter.
            super("presenter", null, AddTagFPresenter.class);
        }

        @Override
        public void bind(AddTagFragment target, MvpPresenter presenter) {
            target.presenter = (AddTagFPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddTagFragment target) {
            // The presenter is built here directly; its constructor immediately queues the list
            // and schema commands.
            return new AddTagFPresenter();
        }
    }
}
