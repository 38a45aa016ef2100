package com.welmenia.media.background.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Builds rounded-rectangle backgrounds, state backgrounds and text colour lists in code.
 */
public class DrawableCreator {

    private static final int[] CHECKED = {android.R.attr.state_checked};
    private static final int[] PRESSED = {android.R.attr.state_pressed};
    private static final int[] DEFAULT = {};

    public static class Builder {
        private float[] mRadii;
        private Integer mSolidColor;
        private Integer mCheckedSolidColor;
        private Integer mUnCheckedSolidColor;
        private Integer mPressedSolidColor;
        private Integer mUnPressedSolidColor;
        private float mStrokeWidth;
        private Integer mStrokeColor;
        private Integer mCheckedStrokeColor;
        private Integer mUnCheckedStrokeColor;
        private Integer mCheckedTextColor;
        private Integer mUnCheckedTextColor;
        private Drawable mCheckedDrawable;
        private Drawable mUnCheckedDrawable;

        public Builder setCornersRadius(float radius) {
            return setCornersRadius(radius, radius, radius, radius);
        }

        public Builder setCornersRadius(float bottomLeft, float bottomRight, float topLeft, float topRight) {
            mRadii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight,
                    bottomLeft, bottomLeft};
            return this;
        }

        public Builder setSolidColor(int color) {
            mSolidColor = color;
            return this;
        }

        public Builder setCheckedSolidColor(int checkedColor, int unCheckedColor) {
            mCheckedSolidColor = checkedColor;
            mUnCheckedSolidColor = unCheckedColor;
            return this;
        }

        public Builder setPressedSolidColor(int pressedColor, int unPressedColor) {
            mPressedSolidColor = pressedColor;
            mUnPressedSolidColor = unPressedColor;
            return this;
        }

        public Builder setStrokeWidth(float width) {
            mStrokeWidth = width;
            return this;
        }

        public Builder setStrokeColor(int color) {
            mStrokeColor = color;
            return this;
        }

        public Builder setCheckedStrokeColor(int checkedColor, int unCheckedColor) {
            mCheckedStrokeColor = checkedColor;
            mUnCheckedStrokeColor = unCheckedColor;
            return this;
        }

        public Builder setCheckedTextColor(int color) {
            mCheckedTextColor = color;
            return this;
        }

        public Builder setUnCheckedTextColor(int color) {
            mUnCheckedTextColor = color;
            return this;
        }

        public Builder setCheckedDrawable(Drawable drawable) {
            mCheckedDrawable = drawable;
            return this;
        }

        public Builder setUnCheckedDrawable(Drawable drawable) {
            mUnCheckedDrawable = drawable;
            return this;
        }

        /**
         * A state list when checked/unchecked or pressed values were given, else one shape.
         */
        public Drawable build() {
            if (mCheckedDrawable != null || mUnCheckedDrawable != null) {
                StateListDrawable states = new StateListDrawable();
                if (mCheckedDrawable != null) {
                    states.addState(CHECKED, mCheckedDrawable);
                }
                if (mUnCheckedDrawable != null) {
                    states.addState(DEFAULT, mUnCheckedDrawable);
                }
                return states;
            }
            if (mCheckedSolidColor != null || mCheckedStrokeColor != null) {
                StateListDrawable states = new StateListDrawable();
                states.addState(CHECKED, shape(or(mCheckedSolidColor, mSolidColor), or(mCheckedStrokeColor, mStrokeColor)));
                states.addState(DEFAULT, shape(or(mUnCheckedSolidColor, mSolidColor), or(mUnCheckedStrokeColor, mStrokeColor)));
                return states;
            }
            if (mPressedSolidColor != null) {
                StateListDrawable states = new StateListDrawable();
                states.addState(PRESSED, shape(mPressedSolidColor, mStrokeColor));
                states.addState(DEFAULT, shape(or(mUnPressedSolidColor, mSolidColor), mStrokeColor));
                return states;
            }
            return shape(mSolidColor, mStrokeColor);
        }

        /**
         * Checked and unchecked text colours (each black when not given).
         */
        public ColorStateList buildTextColor() {
            int checked = mCheckedTextColor == null ? 0xFF000000 : mCheckedTextColor;
            int unChecked = mUnCheckedTextColor == null ? 0xFF000000 : mUnCheckedTextColor;
            return new ColorStateList(new int[][]{CHECKED, DEFAULT}, new int[]{checked, unChecked});
        }

        private static Integer or(Integer first, Integer second) {
            return first != null ? first : second;
        }

        private GradientDrawable shape(Integer solid, Integer stroke) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            if (mRadii != null) {
                drawable.setCornerRadii(mRadii.clone());
            }
            drawable.setColor(solid == null ? 0 : solid);
            if (mStrokeWidth > 0) {
                drawable.setStroke(Math.round(mStrokeWidth), stroke == null ? 0 : stroke);
            }
            return drawable;
        }
    }
}
