package com.welmenia.media.imageview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Rounded-rectangle image, e.g. an app icon; see {@link RoundCornerImageView} for the radius.
 */
public class RoundRectImageView extends RoundCornerImageView {

    public RoundRectImageView(Context context) {
        this(context, null);
    }

    public RoundRectImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRectImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
