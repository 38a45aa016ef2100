// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: only what the app uses.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

/** The shared manager; fullscreen players sit in the activity's content under FULLSCREEN_ID. */
public class GSYVideoManager extends GSYVideoBaseManager {
    public static final int FULLSCREEN_ID = 0x00475901;
    public static final int SMALL_ID = 0x00475902;

    private static GSYVideoManager instance;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) instance = new GSYVideoManager();
        return instance;
    }

    /** Closes the fullscreen player, if one is shown; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        ViewGroup content = content(context);
        View full = content == null ? null : content.findViewById(FULLSCREEN_ID);
        if (full == null) return false;
        content.removeView(full);
        return true;
    }

    /** Stops whatever plays through the shared manager. */
    public static void releaseAllVideos() {
        GSYVideoView player = instance().getPlayer();
        instance().setPlayer(null);
        instance().releaseMediaPlayer();
        if (player != null) player.onCompletion();
    }

    public static boolean isFullState(Activity activity) {
        ViewGroup content = content(activity);
        return content != null && content.findViewById(FULLSCREEN_ID) != null;
    }

    private static ViewGroup content(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? ((Activity) context).findViewById(android.R.id.content) : null;
    }
}
