/*
 * Shows one match episode as a video clip in landscape. newInstance puts the episode in the
 * argument bundle and navigates here, and providePresenter reads it back into the presenter.
 * onCreateView inflates the layout, binds views, then builds the stream address from the episode's
 * match, period and time range. Playback starts once the video is prepared.
 */
package scout.instat.clicker.ui.fragments.videoPlayer;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import butterknife.BindView;

import com.github.rtoshiro.view.video.FullscreenVideoLayout;

import java.io.IOException;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import scout.instat.clicker.R;
import scout.instat.clicker.base.mvp.MyMvpAppCompatFragment;
import scout.instat.clicker.model.episode.EpisodeForVideo;

public class VideoPlayerFragment extends MyMvpAppCompatFragment implements VideoPlayerFView {

    private static final String EXTRA_PARAM = "extra_param";

    @InjectPresenter
    VideoPlayerFPresenter presenter;

    @ProvidePresenter
    VideoPlayerFPresenter providePresenter() {
        // Assumes the fragment was opened through newInstance; without arguments getArguments()
        // returns null and this call throws.
        return new VideoPlayerFPresenter((EpisodeForVideo) getArguments().getParcelable(EXTRA_PARAM));
    }

    @BindView(R.id.videoView)
    FullscreenVideoLayout videoView;

    public static void newInstance(View view, EpisodeForVideo episodeForVideo) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_PARAM, episodeForVideo);

        Navigation.findNavController(view).navigate(R.id.videoPlayerFragment, args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_player, container, false);
        butterKnifeBind(view);

        // Forces landscape each time the view is created.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setVideo();

        return view;
    }

    void setVideo() {
        try {

            // Length in seconds, truncated: from 12.5 to 42.9 gives 30.4, which the cast turns
            // into 30. Timestamps that are not numbers throw NumberFormatException, which the
            // catch below does not take.
            int duration = (int) (Float.parseFloat(presenter.getEpisode().getToTs()) - Float.parseFloat(presenter.getEpisode().getFromTs()));

            videoView.setMatchDuration(duration);

            // Playback begins only after the player reports it is prepared.
            videoView.setOnPreparedListener(mp -> {
                videoView.start();
            });

            // Streams only the episode's range (whole seconds) of the match period
            videoView.setVideoURI(Uri.parse("http://video.example/api/v1/video/"+presenter.getEpisode().getMatchId() +"_"+presenter.getEpisode().getPeriod() +"?vbegin="+presenter.getEpisode().getFromTs().split("\\.")[0]+"&vend="+presenter.getEpisode().getToTs().split("\\.")[0]+"&quality=400&start_ms=true"));

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
