// Stand-in for iielse ImageViewer (com.github.iielse.imageviewer), which no registry serves: only what the app uses.
package com.github.iielse.imageviewer.core;

/** One page of the viewer: a unique id and its kind (1 photo, 2 large image, 3 video). */
public interface Photo {
    long id();

    int itemType();
}
