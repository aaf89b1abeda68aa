/*
 * Registers one presenter field on the fragment with Moxy: PresenterBinder asks the fragment's
 * providePresenter for the instance and writes it into the fragment's presenter field.
 */
package scout.instat.clicker.ui.fragments.addPlayerFragment;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class AddPlayerFragment$$PresentersBinder extends moxy.PresenterBinder<AddPlayerFragment> {

    @Override
    public List<PresenterField<? super AddPlayerFragment>> getPresenterFields() {
        List list = new ArrayList(1);

        list.add(new PresenterBinder());

        return list;
    }

    public class PresenterBinder extends moxy.presenter.PresenterField<AddPlayerFragment> {

        public PresenterBinder() {
            // Field name "presenter", no custom id, and presenter class AddPlayerFPresenter.
            super("presenter", null, AddPlayerFPresenter.class);
        }

        @Override
        public void bind(AddPlayerFragment target, MvpPresenter presenter) {
            // The cast matches the declared type of the fragment's presenter field.
            target.presenter = (AddPlayerFPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddPlayerFragment target) {
            // Creation is delegated to the fragment so the team stored in its arguments reaches
            // the presenter constructor.
            return target.providePresenter();
        }
    }
}
