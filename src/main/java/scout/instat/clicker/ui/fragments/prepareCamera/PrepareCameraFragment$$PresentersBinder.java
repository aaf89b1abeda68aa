/*
 * Tells Moxy how to create and inject the fragment's single presenter. Moxy reads the one field
 * descriptor, gets a presenter from providePresenter, and passes it back to bind.
 */
package scout.instat.clicker.ui.fragments.prepareCamera;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class PrepareCameraFragment$$PresentersBinder extends moxy.PresenterBinder<PrepareCameraFragment> {

    @NonNull
    @Override
    public List<PresenterField<? super PrepareCameraFragment>> getPresenterFields() {
        List<PresenterField<? super PrepareCameraFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<PrepareCameraFragment> {
        public PresenterBinder() {
            super("presenter", null, PrepareCameraFPresenter.class);
        }

        @Override
        public void bind(@NonNull PrepareCameraFragment target, @NonNull MvpPresenter presenter) {
            // Writes directly into the fragment's package-visible presenter field, so this class
            // must share its package.
            target.presenter = (PrepareCameraFPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull PrepareCameraFragment target) {
            // A new presenter's constructor queues showQuality and checkBoxWiFi before any view is
            // attached.
            return new PrepareCameraFPresenter();
        }
    }
}
