/*
 * Tells Moxy how to create the one presenter of AfterRecordingVideoFragment and attach it to that
 * fragment. The presenter is built through the fragment's providePresenter method and is stored in
 * the fragment's field named presenter.
 */
package scout.instat.clicker.ui.fragments.afterRecordingVideo;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class AfterRecordingVideoFragment$$PresentersBinder extends moxy.PresenterBinder<AfterRecordingVideoFragment> {

    public class PresenterBinder extends PresenterField<AfterRecordingVideoFragment> {
        public PresenterBinder() {
            // The first argument must match the fragment's field named presenter.
            super(
                    "presenter",
                    null,
                    AfterRecordingVideoFPresenter.class
            );
        }

        @Override
        public void bind(AfterRecordingVideoFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter returns only this presenter type.
            target.presenter = (AfterRecordingVideoFPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AfterRecordingVideoFragment target) {
            // Built from the fragment's own arguments, before any view is bound.
            return target.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super AfterRecordingVideoFragment>> getPresenterFields() {
        List<PresenterField<? super AfterRecordingVideoFragment>> presenters = new ArrayList<>(1);
        // The list holds a single entry because the fragment declares a single injected presenter.
        presenters.add(new PresenterBinder());
        return presenters;
    }
}
