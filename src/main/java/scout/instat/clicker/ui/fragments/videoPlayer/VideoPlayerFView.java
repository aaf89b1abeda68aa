/*
 * Marker view interface for the video player; it declares no commands.
 */
package scout.instat.clicker.ui.fragments.videoPlayer;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

@AddToEndSingle
public interface VideoPlayerFView extends MvpView {
}
