// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: only what the app uses.
package com.shuyu.gsyvideoplayer.video.base;

/** The media side a player talks to: one player at a time plays through it. */
public interface GSYVideoViewBridge {
    GSYVideoView getPlayer();

    void setPlayer(GSYVideoView player);

    void prepare(String url, boolean looping);

    void start();

    void pause();

    void releaseMediaPlayer();

    long getCurrentPosition();

    long getDuration();
}
