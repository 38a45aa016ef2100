package com.welmenia.media.background.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welmenia.media.background.drawable.DrawableCreator;
import com.welmenia.media.basiclib.R;

/**
 * ConstraintLayout whose background is a rounded rectangle given by attributes: bl_solid_color,
 * bl_corners_radius (or bl_corners_topLeftRadius ... per corner), bl_stroke_width, bl_stroke_color.
 * Without any of them the background is left as android:background sets it.
 */
public class BLConstraintLayout extends ConstraintLayout {

    public BLConstraintLayout(Context context) {
        this(context, null);
    }

    public BLConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BLConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BLConstraintLayout, defStyleAttr, 0);
        if (a.getIndexCount() > 0) {
            float radius = a.getDimension(R.styleable.BLConstraintLayout_bl_corners_radius, 0);
            DrawableCreator.Builder builder = new DrawableCreator.Builder()
                    .setCornersRadius(
                            a.getDimension(R.styleable.BLConstraintLayout_bl_corners_bottomLeftRadius, radius),
                            a.getDimension(R.styleable.BLConstraintLayout_bl_corners_bottomRightRadius, radius),
                            a.getDimension(R.styleable.BLConstraintLayout_bl_corners_topLeftRadius, radius),
                            a.getDimension(R.styleable.BLConstraintLayout_bl_corners_topRightRadius, radius))
                    .setSolidColor(a.getColor(R.styleable.BLConstraintLayout_bl_solid_color, 0))
                    .setStrokeWidth(a.getDimension(R.styleable.BLConstraintLayout_bl_stroke_width, 0))
                    .setStrokeColor(a.getColor(R.styleable.BLConstraintLayout_bl_stroke_color, 0));
            setBackground(builder.build());
        }
        a.recycle();
    }
}
