/*
 * Clips the image to a centred circle whose diameter is the view's shorter side. The constructor
 * installs an outline provider and turns on outline clipping.
 */
package com.welmenia.media.imageview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * A {@link RatioImageView} clipped to the largest circle that fits, e.g. an avatar.
 */
public class CircleImageView extends RatioImageView {

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // For a 200×120 view, size is 120, left is 40 and top is 0, so the circle spans x
                // 40..160 and the full height.
                int size = Math.min(view.getWidth(), view.getHeight());
                int left = (view.getWidth() - size) / 2;
                int top = (view.getHeight() - size) / 2;
                outline.setOval(left, top, left + size, top + size);
            }
        });
        // Without this the outline would only shape the shadow, and the image would still draw as
        // a rectangle.
        setClipToOutline(true);
    }
}
