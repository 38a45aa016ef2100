// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: only what the app uses.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

/**
 * A media manager without a decoder: it keeps what it was asked to play, but nothing is ever
 * prepared, so a started player stays in its preparing state showing its cover.
 */
public class GSYVideoBaseManager implements GSYVideoViewBridge {
    protected Context context;
    private boolean needMute;
    private GSYVideoView player;
    private String url;

    public void initContext(Context context) {
        this.context = context;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    @Override
    public GSYVideoView getPlayer() {
        return player;
    }

    @Override
    public void setPlayer(GSYVideoView player) {
        this.player = player;
    }

    @Override
    public void prepare(String url, boolean looping) {
        this.url = url;
    }

    @Override
    public void start() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void releaseMediaPlayer() {
        url = null;
    }

    @Override
    public long getCurrentPosition() {
        return 0;
    }

    @Override
    public long getDuration() {
        return 0;
    }
}
