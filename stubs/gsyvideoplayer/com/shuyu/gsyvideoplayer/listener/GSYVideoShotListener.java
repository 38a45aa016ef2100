// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: only what the app uses.
package com.shuyu.gsyvideoplayer.listener;

import android.graphics.Bitmap;

/** Receives a player's screenshot, or null when there is nothing to take. */
public interface GSYVideoShotListener {
    void getBitmap(Bitmap bitmap);
}
