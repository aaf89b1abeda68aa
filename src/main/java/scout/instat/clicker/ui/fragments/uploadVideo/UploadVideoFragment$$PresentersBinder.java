/*
 * Supplies Moxy with the single presenter field of UploadVideoFragment: the inner descriptor names
 * the field, asks the fragment's providePresenter for a new instance and writes the result back
 * into the fragment.
 */
package scout.instat.clicker.ui.fragments.uploadVideo;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class UploadVideoFragment$$PresentersBinder extends moxy.PresenterBinder<UploadVideoFragment> {

    public class PresenterBinder extends moxy.presenter.PresenterField<UploadVideoFragment> {
        public PresenterBinder() {
            super(
                    "presenter",
                    null,
                    UploadVideoFPresenter.class
            );
        }

        @Override
        public void bind(UploadVideoFragment target, MvpPresenter presenter) {
            // Moxy passes the presenter as the raw MvpPresenter type, hence the cast before
            // storing it in the fragment field.
            target.presenter = (UploadVideoFPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(UploadVideoFragment target) {
            // Delegating to the fragment lets the presenter receive the match id from the fragment
            // arguments.
            return target.providePresenter();
        }
    }


    @Override
    public List<moxy.presenter.PresenterField<? super UploadVideoFragment>> getPresenterFields() {
        List<moxy.presenter.PresenterField<? super UploadVideoFragment>> presenters = new java.util.ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

}
