package com.github.rtoshiro.view.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.io.IOException;

/**
 * Stand-in for com.github.rtoshiro's FullscreenVideoLayout (fullscreenvideoview): the served
 * version 1.1.2 has no setMatchDuration(int), so this small class takes its place with only what
 * VideoPlayerFragment uses. It plays through Android's own VideoView and pauses once the episode's
 * duration has run from start.
 */
public class FullscreenVideoLayout extends FrameLayout {

    private final VideoView videoView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable stopAtEnd = this::pause;

    /**
     * Playing time in seconds; 0 or less plays to the end of the stream.
     */
    private int matchDuration;

    public FullscreenVideoLayout(Context context) {
        this(context, null);
    }

    public FullscreenVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * Seconds to play from start before the video pauses, e.g. 30 for an episode from 100 s to
     * 130 s.
     */
    public void setMatchDuration(int seconds) {
        this.matchDuration = seconds;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        videoView.setOnPreparedListener(listener);
    }

    /**
     * Declared with IOException like the library's method, which callers catch; the VideoView
     * reports a failing stream through its error listener instead.
     */
    public void setVideoURI(Uri uri) throws IOException {
        videoView.setVideoURI(uri);
    }

    /**
     * Starts (or resumes) playback and counts the duration again from now.
     */
    public void start() {
        handler.removeCallbacks(stopAtEnd);
        videoView.start();
        if (matchDuration > 0) {
            handler.postDelayed(stopAtEnd, matchDuration * 1000L);
        }
    }

    private void pause() {
        videoView.pause();
    }

    /**
     * A pending stop is dropped when the layout leaves the screen, so it does not reach a released
     * player.
     */
    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(stopAtEnd);
        super.onDetachedFromWindow();
    }
}
