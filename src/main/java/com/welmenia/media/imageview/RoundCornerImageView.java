/*
 * Clips the image to a rounded rectangle covering the whole view. The radius comes from the
 * corner_radius attribute, or 4dp converted to pixels, and is kept in mRadius. The outline
 * provider reads mRadius each time the outline is computed, and setCornerRadius changes it and
 * asks for a new outline.
 */
package com.welmenia.media.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.welmenia.media.basiclib.R;

/**
 * A {@link RatioImageView} clipped to a rectangle with rounded corners (attribute corner_radius,
 * 4dp by default).
 */
public class RoundCornerImageView extends RatioImageView {

    private float mRadius;

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView, defStyle, 0);
        // The fallback is 4dp in pixels; on a display with density 3 that is 12px.
        mRadius = a.getDimension(R.styleable.RoundCornerImageView_corner_radius,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
        // Recycling returns the TypedArray to its pool, so it must not be read after this line.
        a.recycle();
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
            }
        });
        setClipToOutline(true);
    }

    public float getCornerRadius() {
        return mRadius;
    }

    public void setCornerRadius(float radius) {
        mRadius = radius;
        // This reruns the outline provider; assigning mRadius alone would keep the old clip on
        // screen.
        invalidateOutline();
    }
}
