// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: only what the app uses.
package com.shuyu.gsyvideoplayer.utils;

public class Debuger {
    private static boolean enabled;

    private Debuger() {
    }

    public static void enable() {
        enabled = true;
    }
}
