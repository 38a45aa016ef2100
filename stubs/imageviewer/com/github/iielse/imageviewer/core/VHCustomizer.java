// Stand-in for iielse ImageViewer (com.github.iielse.imageviewer), which no registry serves: only what the app uses.
package com.github.iielse.imageviewer.core;

import androidx.recyclerview.widget.RecyclerView;

/** Adjusts a page's views: once when made, and on every bind. */
public interface VHCustomizer {
    default void initialize(int type, RecyclerView.ViewHolder viewHolder) {
    }

    default void bind(int type, Photo data, RecyclerView.ViewHolder viewHolder) {
    }
}
