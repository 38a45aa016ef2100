// Stand-in for iielse ImageViewer (com.github.iielse.imageviewer), which no registry serves: only what the app uses.
package com.github.iielse.imageviewer.core;

import android.widget.ImageView;

/** The view a page opens from and closes to; the stand-in's viewer does not animate to it. */
public interface Transformer {
    default ImageView getView(long key) {
        return null;
    }
}
