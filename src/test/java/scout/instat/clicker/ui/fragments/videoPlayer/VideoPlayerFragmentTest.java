/*
 * Checks that choosing a stored episode loads its video address, with begin and end cut to whole
 * seconds, and that the video pauses once the episode's length has played.
 */
package scout.instat.clicker.ui.fragments.videoPlayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.VideoView;

import org.junit.Test;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;

import scout.instat.clicker.R;
import scout.instat.clicker.ui.fragments.controllerFragment.ControllerTestBase;

public class VideoPlayerFragmentTest extends ControllerTestBase {

    @Test
    public void tappedEpisodePlaysItsAddressForItsDuration() throws Exception {
        storeEpisode("5001", "100.4", "130.9");
        openController(true);
        click(R.id.episodes);
        clickItem(R.id.episodes_recycler_view, 1, 0);

        VideoView video = (VideoView) ((ViewGroup) view(R.id.videoView)).getChildAt(0);
        ShadowVideoView player = shadowOf(video);
        // The bounds 100.4 and 130.9 are sent as vbegin=100 and vend=130, which gives 30 seconds
        // of playing time.
        assertEquals("http://video.example/api/v1/video/5001_1?vbegin=100&vend=130&quality=400&start_ms=true",
                player.getVideoURIString());
        // Firing the prepared callback by hand stands for the player becoming ready, and the video
        // must be playing right after it.
        player.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        // 29 seconds of main-looper time falls short of the 30 second run, so the video still
        // plays. Two more seconds pass the end, so the state turns to paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());
    }
}
