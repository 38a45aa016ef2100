// Stand-in for iielse ImageViewer (com.github.iielse.imageviewer), which no registry serves: only what the app uses.
package com.github.iielse.imageviewer.utils;

public class Config {
    /** How long opening and closing the viewer takes, in ms. */
    public static final long DURATION_TRANSITION = 250;

    private Config() {
    }
}
