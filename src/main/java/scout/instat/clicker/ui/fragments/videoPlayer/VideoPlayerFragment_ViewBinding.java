/*
 * Butter Knife binding that finds the required videoView in the inflated layout and assigns it to
 * the fragment; unbind clears it again.
 */
package scout.instat.clicker.ui.fragments.videoPlayer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.rtoshiro.view.video.FullscreenVideoLayout;

import scout.instat.clicker.R;

public class VideoPlayerFragment_ViewBinding implements Unbinder {
  private VideoPlayerFragment target;

  public VideoPlayerFragment_ViewBinding(VideoPlayerFragment target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", FullscreenVideoLayout.class);
  }

  @Override
  public void unbind() {
    VideoPlayerFragment target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
  }
}
