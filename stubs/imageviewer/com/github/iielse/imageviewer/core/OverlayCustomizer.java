// Stand-in for iielse ImageViewer (com.github.iielse.imageviewer), which no registry serves: only what the app uses.
package com.github.iielse.imageviewer.core;

import android.view.View;
import android.view.ViewGroup;

/** A view drawn over all pages (title bar, counter), or null. */
public interface OverlayCustomizer {
    View provideView(ViewGroup parent);
}
