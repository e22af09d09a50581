/*
 * Stand-in for the YouTube Android Player API (a video renderer, not served here). It plays no
 * video: initialize always succeeds, a cued video shows its id and reports loading and loaded, and
 * a tap on the view plays the cued video through to its end (started, then ended).
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    private final TextView screen;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        screen = new TextView(context);
        screen.setGravity(Gravity.CENTER);
        screen.setTextColor(Color.WHITE);
        screen.setMinHeight((int) (200 * getResources().getDisplayMetrics().density));
        addView(screen, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, new Player(), false);
    }

    private class Player implements YouTubePlayer, View.OnClickListener {
        private PlayerStateChangeListener listener;
        private String videoId;

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void cueVideo(String videoId) {
            this.videoId = videoId;
            screen.setText("Video " + videoId + "\nToca para reproducir");
            setOnClickListener(this);
            listener.onLoading();
            listener.onLoaded(videoId);
        }

        @Override
        public void onClick(View view) {
            listener.onVideoStarted();
            listener.onVideoEnded();
        }
    }
}
