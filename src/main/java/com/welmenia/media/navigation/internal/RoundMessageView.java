/*
 * update() picks the badge's form from the stored count and flag each time either changes: a count
 * above zero gives a number pill, otherwise the flag gives a plain dot, otherwise the badge is
 * hidden.
 */
package com.welmenia.media.navigation.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Red badge of a tab: a number, or a small dot when there is a message without a count.
 */
public class RoundMessageView extends AppCompatTextView {

    private final int mDotSize;
    private int mNumber;
    private boolean mHasMessage;

    public RoundMessageView(Context context) {
        this(context, null);
    }

    public RoundMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 8dp converted to pixels for this display; every size and padding below is a multiple or
        // a fraction of it.
        mDotSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        // A radius of two dots is at least half of either minimum height set in update(), so the
        // ends are fully round: the dot becomes a circle and a number becomes a pill.
        background.setCornerRadius(mDotSize * 2);
        background.setColor(Color.RED);
        setBackground(background);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        setIncludeFontPadding(false);
        // At construction the count is 0 and there is no message, so the badge starts invisible.
        update();
    }

    /**
     * 0 or less hides the number; above 99 shows "99+".
     */
    public void setMessageNumber(int number) {
        mNumber = number;
        update();
    }

    public void setHasMessage(boolean hasMessage) {
        mHasMessage = hasMessage;
        update();
    }

    private void update() {
        // The count wins over the message flag; for example, 150 shows "99+" and 7 shows "7".
        if (mNumber > 0) {
            setText(mNumber > 99 ? "99+" : String.valueOf(mNumber));
            setMinWidth(mDotSize * 2);
            setMinHeight(mDotSize * 2);
            setPadding(mDotSize / 2, 0, mDotSize / 2, 0);
            setVisibility(VISIBLE);
        } else if (mHasMessage) {
            setText("");
            setMinWidth(mDotSize);
            setMinHeight(mDotSize);
            setPadding(0, 0, 0, 0);
            setVisibility(VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space in the layout.
            setVisibility(INVISIBLE);
        }
    }
}
