/*
 * Presenter for the video player screen that only holds the episode given at construction and
 * returns it through getEpisode; it sends no view commands.
 */
package scout.instat.clicker.ui.fragments.videoPlayer;

import scout.instat.clicker.base.mvp.BasePresenterSingleRequests;
import scout.instat.clicker.model.episode.EpisodeForVideo;

public class VideoPlayerFPresenter extends BasePresenterSingleRequests<VideoPlayerFView> {

    private EpisodeForVideo episode;

    public VideoPlayerFPresenter(EpisodeForVideo episode) {
        this.episode = episode;
    }

    public EpisodeForVideo getEpisode() {
        return episode;
    }
}
