// Stand-in for iielse ImageViewer (com.github.iielse.imageviewer), which no registry serves: only what the app uses.
package com.github.iielse.imageviewer.core;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.iielse.imageviewer.widgets.video.ExoVideoView2;

/** Fills a page's view with its photo, video or large image. */
public interface ImageLoader {
    default void load(ImageView view, Photo data, RecyclerView.ViewHolder viewHolder) {
    }

    default void load(ExoVideoView2 exoVideoView, Photo data, RecyclerView.ViewHolder viewHolder) {
    }

    default void load(SubsamplingScaleImageView subsamplingView, Photo data, RecyclerView.ViewHolder viewHolder) {
    }
}
