/*
 * Empty view state for the video player view; the interface declares no commands to queue or
 * replay.
 */
package scout.instat.clicker.ui.fragments.videoPlayer;

import moxy.viewstate.MvpViewState;

public class VideoPlayerFView$$State extends MvpViewState<scout.instat.clicker.ui.fragments.videoPlayer.VideoPlayerFView> implements scout.instat.clicker.ui.fragments.videoPlayer.VideoPlayerFView {

}
