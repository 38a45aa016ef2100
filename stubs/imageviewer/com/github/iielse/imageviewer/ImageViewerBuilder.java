// Stand-in for iielse ImageViewer (com.github.iielse.imageviewer), which no registry serves: only what the app uses.
package com.github.iielse.imageviewer;

import androidx.fragment.app.FragmentActivity;

import com.github.iielse.imageviewer.core.DataProvider;
import com.github.iielse.imageviewer.core.ImageLoader;
import com.github.iielse.imageviewer.core.OverlayCustomizer;
import com.github.iielse.imageviewer.core.Transformer;
import com.github.iielse.imageviewer.core.VHCustomizer;
import com.github.iielse.imageviewer.core.ViewerCallback;

/** Puts a viewer together and shows it, opened on the page whose id is initKey. */
public class ImageViewerBuilder {
    final FragmentActivity activity;
    final ImageLoader imageLoader;
    final DataProvider dataProvider;
    final Transformer transformer;
    final long initKey;
    VHCustomizer vhCustomizer;
    OverlayCustomizer overlayCustomizer;
    ViewerCallback viewerCallback;
    private ImageViewerDialogFragment.Factory factory = new ImageViewerDialogFragment.Factory();

    public ImageViewerBuilder(FragmentActivity activity, ImageLoader imageLoader, DataProvider dataProvider,
                              Transformer transformer, long initKey) {
        this.activity = activity;
        this.imageLoader = imageLoader;
        this.dataProvider = dataProvider;
        this.transformer = transformer;
        this.initKey = initKey;
    }

    public ImageViewerBuilder setViewerFactory(ImageViewerDialogFragment.Factory factory) {
        this.factory = factory;
        return this;
    }

    public ImageViewerBuilder setVHCustomizer(VHCustomizer customizer) {
        this.vhCustomizer = customizer;
        return this;
    }

    public ImageViewerBuilder setOverlayCustomizer(OverlayCustomizer customizer) {
        this.overlayCustomizer = customizer;
        return this;
    }

    public ImageViewerBuilder setViewerCallback(ViewerCallback callback) {
        this.viewerCallback = callback;
        return this;
    }

    public void show() {
        ImageViewerDialogFragment fragment = factory.build();
        fragment.builder = this;
        fragment.show(activity.getSupportFragmentManager(), "ImageViewerDialogFragment");
    }
}
