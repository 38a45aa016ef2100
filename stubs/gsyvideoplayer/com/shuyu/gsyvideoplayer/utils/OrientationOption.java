// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: only what the app uses.
package com.shuyu.gsyvideoplayer.utils;

/** Tuning of OrientationUtils; the stand-in has none. */
public class OrientationOption {
}
