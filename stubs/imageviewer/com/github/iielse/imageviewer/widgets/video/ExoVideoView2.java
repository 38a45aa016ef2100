// Stand-in for iielse ImageViewer (com.github.iielse.imageviewer), which no registry serves: only what the app uses.
package com.github.iielse.imageviewer.widgets.video;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/** The video view of a video page; prepare(url) sets what it would play. */
public class ExoVideoView2 extends ExoVideoView {
    public interface Listener {
        void onDrag(ExoVideoView2 view, float fraction);

        void onRestore(ExoVideoView2 view, float fraction);

        void onRelease(ExoVideoView2 view);
    }

    private final List<Listener> listeners = new ArrayList<>();

    public ExoVideoView2(Context context) {
        super(context);
    }

    public ExoVideoView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void prepare(String url) {
        this.url = url;
    }
}
