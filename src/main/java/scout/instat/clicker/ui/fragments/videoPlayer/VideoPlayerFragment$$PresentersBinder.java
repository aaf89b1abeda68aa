/*
 * Connects the video player fragment to its presenter for Moxy. getPresenterFields returns one
 * field binder. That binder asks the fragment's providePresenter method to build the presenter,
 * then writes the result into the fragment's presenter field.
 */
package scout.instat.clicker.ui.fragments.videoPlayer;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;

public class VideoPlayerFragment$$PresentersBinder extends moxy.PresenterBinder<scout.instat.clicker.ui.fragments.videoPlayer.VideoPlayerFragment> {

    public class PresenterBinder extends moxy.presenter.PresenterField<scout.instat.clicker.ui.fragments.videoPlayer.VideoPlayerFragment> {
        public PresenterBinder() {
            // The field name, a null tag and the presenter class describe this single presenter
            // field.
            super("presenter", null, scout.instat.clicker.ui.fragments.videoPlayer.VideoPlayerFPresenter.class);
        }

        @Override
        public void bind(scout.instat.clicker.ui.fragments.videoPlayer.VideoPlayerFragment target, MvpPresenter presenter) {
            target.presenter = (scout.instat.clicker.ui.fragments.videoPlayer.VideoPlayerFPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(scout.instat.clicker.ui.fragments.videoPlayer.VideoPlayerFragment delegated) {
            // Delegates creation to the fragment, so the presenter gets the episode from the
            // fragment arguments.
            return delegated.providePresenter();
        }
    }

    @Override
    public List<moxy.presenter.PresenterField<? super scout.instat.clicker.ui.fragments.videoPlayer.VideoPlayerFragment>> getPresenterFields() {
        List<moxy.presenter.PresenterField<? super scout.instat.clicker.ui.fragments.videoPlayer.VideoPlayerFragment>> list = new ArrayList<>(1);
        list.add(new PresenterBinder());
        return list;
    }
}
