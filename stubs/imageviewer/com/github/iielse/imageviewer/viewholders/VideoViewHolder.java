// Stand-in for iielse ImageViewer (com.github.iielse.imageviewer), which no registry serves: only what the app uses.
package com.github.iielse.imageviewer.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A video page: its view holds the video (id videoView) and its cover (id imageView). */
public class VideoViewHolder extends RecyclerView.ViewHolder {
    public VideoViewHolder(View itemView) {
        super(itemView);
    }
}
