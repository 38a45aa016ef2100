// Stand-in for iielse ImageViewer (com.github.iielse.imageviewer), which no registry serves: only what the app uses.
package com.github.iielse.imageviewer.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Viewer events. The stand-in has no drag-to-close gesture, so onDrag/onRestore do not come. */
public interface ViewerCallback {
    default void onRelease(RecyclerView.ViewHolder viewHolder, View view) {
    }

    default void onPageSelected(int position, RecyclerView.ViewHolder viewHolder) {
    }

    default void onDrag(RecyclerView.ViewHolder viewHolder, View view, float fraction) {
    }

    default void onRestore(RecyclerView.ViewHolder viewHolder, View view, float fraction) {
    }
}
