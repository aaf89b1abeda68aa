/*
 * Connects the Moxy framework to the fragment's single presenter field: one PresenterField names
 * the field "presenter" with type ControllerFPresenter, gets its instance from the fragment's own
 * provider method and writes it back into that field.
 */
package scout.instat.clicker.ui.fragments.controllerFragment;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ControllerFragment$$PresentersBinder extends moxy.PresenterBinder<ControllerFragment> {

    @Override
    public List<PresenterField<? super ControllerFragment>> getPresenterFields()
    {
        ArrayList<PresenterField<? super ControllerFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<ControllerFragment> {

        public PresenterBinder()
        {
            super("presenter", null, ControllerFPresenter.class);
        }

        @Override
        public void bind(ControllerFragment target, MvpPresenter presenter)
        {
            // The cast holds because providePresenter below returns the fragment's
            // ControllerFPresenter.
            target.presenter = (ControllerFPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ControllerFragment target)
        {
            // Delegates to the fragment's @ProvidePresenter method, so the presenter is built from
            // the fragment's arguments.
            return target.providePresenter();
        }
    }
}
