// Stand-in for iielse ImageViewer (com.github.iielse.imageviewer), which no registry serves: only what the app uses.
package com.github.iielse.imageviewer.widgets.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Where a video page's video would play. Nothing is decoded: there is no player, no frame is ever
 * rendered, so the page keeps showing its cover.
 */
public class ExoVideoView extends FrameLayout {
    public interface VideoRenderedListener {
        void onRendered(ExoVideoView view);
    }

    protected final List<AnalyticsListener> analyticsListeners = new ArrayList<>();
    protected VideoRenderedListener videoRenderedListener;
    protected String url;
    protected boolean playing;

    public ExoVideoView(Context context) {
        super(context);
    }

    public ExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Player player() {
        return null;
    }

    public void addAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.add(listener);
    }

    public void setVideoRenderedCallback(VideoRenderedListener listener) {
        videoRenderedListener = listener;
    }

    public void resume() {
        playing = url != null;
    }

    public void pause() {
        playing = false;
    }

    public void reset() {
        playing = false;
    }

    public void release() {
        playing = false;
        url = null;
        analyticsListeners.clear();
        videoRenderedListener = null;
    }
}
