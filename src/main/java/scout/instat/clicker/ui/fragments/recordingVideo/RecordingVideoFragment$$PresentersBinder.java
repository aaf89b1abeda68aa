/*
 * Tells Moxy how to supply RecordingVideoFragment's one presenter: a single field descriptor,
 * tagged "presenter" with no presenter id, asks the fragment's providePresenter for the instance
 * and then writes the presenter Moxy hands back into the fragment's presenter field.
 */
package scout.instat.clicker.ui.fragments.recordingVideo;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

@SuppressWarnings({
        "IfCanBeSwitch",
        "SimplifiableIfStatement",
        "UnnecessaryLocalVariable"
})
public class RecordingVideoFragment$$PresentersBinder extends moxy.PresenterBinder<RecordingVideoFragment> {
    @Override
    public List<PresenterField<? super RecordingVideoFragment>> getPresenterFields() {
        List<PresenterField<? super RecordingVideoFragment>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());

        return presenters;
    }

    public class PresenterBinder extends PresenterField<RecordingVideoFragment> {
        public PresenterBinder() {
            super("presenter", null, RecordingVideoFPresenter.class);
        }

        @Override
        public void bind(RecordingVideoFragment target, MvpPresenter presenter) {
            // Direct assignment works because the field is package-private and this binder sits in
            // the same package.
            target.presenter = (RecordingVideoFPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RecordingVideoFragment target) {
            return target.providePresenter();
        }
    }
}
