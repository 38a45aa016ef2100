/*
 * Draws 27 index characters in equal slices of the height inside the padding and maps each touch's
 * y to a slice. Down and move events store the slice in mCurrent, redraw it in red and report the
 * character on each change. Up or cancel reports the last character as a String and clears the
 * highlight. mCurrent is the state that drawing and touch handling share.
 */
package com.welmenia.media.widget.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical strip of the letters A-Z and #. Touching or sliding over it reports the letter under
 * the finger, which is drawn highlighted until the finger lifts.
 */
public class CharIndexView extends View {

    /**
     * The order fixes the slices: index i covers the i-th of 27 equal parts of the padded height.
     */
    private static final char[] CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".toCharArray();

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no finger is down, and onDraw then draws every character in the unselected colour.
     */
    private int mCurrent = -1;
    private OnCharIndexChangedListener mListener;

    public CharIndexView(Context context) {
        this(context, null);
    }

    public CharIndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CharIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
    }

    public void setOnCharIndexChangedListener(OnCharIndexChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: 540 px of height and no padding give 20 px per slice.
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) CHARS.length;
        float x = getWidth() / 2f;
        // (descent + ascent) / 2 is the distance from the baseline to the text's middle, so
        // subtracting it centres each glyph on its slice's middle.
        float offset = (mPaint.descent() + mPaint.ascent()) / 2;
        for (int i = 0; i < CHARS.length; i++) {
            mPaint.setColor(i == mCurrent ? 0xFFE53935 : 0x99000000);
            float y = getPaddingTop() + itemHeight * (i + 0.5f) - offset;
            canvas.drawText(String.valueOf(CHARS[i]), x, y, mPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) CHARS.length;
        // Example: y = 250 with 20 px slices gives index 12, the letter M; a zero height gives -1.
        int index = itemHeight <= 0 ? -1 : (int) ((event.getY() - getPaddingTop()) / itemHeight);
        // Clamping keeps a finger above or below the strip on A or #, and turns the -1 of a zero
        // height into 0.
        index = Math.max(0, Math.min(CHARS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Reports only when the finger crosses into another slice, so moving within one
                // letter causes no callback and no redraw.
                if (index != mCurrent) {
                    mCurrent = index;
                    invalidate();
                    if (mListener != null) {
                        mListener.onCharIndexChanged(CHARS[index]);
                    }
                }
                // Returning true keeps the move, up and cancel events of this gesture coming to
                // this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mCurrent >= 0 && mListener != null) {
                    mListener.onCharIndexSelected(String.valueOf(CHARS[mCurrent]));
                }
                // Resetting to -1 removes the highlight on the next draw.
                mCurrent = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnCharIndexChangedListener {
        /**
         * The letter under the finger changed.
         */
        void onCharIndexChanged(char currentIndex);

        /**
         * The finger lifted on this letter.
         */
        void onCharIndexSelected(String currentIndex);
    }
}
