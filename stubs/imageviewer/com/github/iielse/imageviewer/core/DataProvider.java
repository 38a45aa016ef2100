// Stand-in for iielse ImageViewer (com.github.iielse.imageviewer), which no registry serves: only what the app uses.
package com.github.iielse.imageviewer.core;

import java.util.List;

/** The pages the viewer shows. */
public interface DataProvider {
    List<Photo> loadInitial();
}
