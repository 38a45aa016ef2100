/*
 * Tints the switch from a single colour: the thumb gets it in full and the track at half alpha
 * when checked, and fixed colours apply when unchecked.
 */
package com.welmenia.media.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.graphics.ColorUtils;

/**
 * On/off switch whose thumb and track take checkedColor when on.
 */
public class SwitchButton extends SwitchCompat {

    /**
     * ColorStateList takes the first matching state set; the empty set matches every state, so
     * listed last it is the unchecked fallback.
     */
    private static final int[][] STATES = {{android.R.attr.state_checked}, {}};
    private int mCheckedColor = 0xFFE53935;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.switchStyle);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Applies the default colour at construction so both tints exist before any
        // setCheckedColor call.
        setCheckedColor(mCheckedColor);
    }

    public int getCheckedColor() {
        return mCheckedColor;
    }

    public void setCheckedColor(int color) {
        mCheckedColor = color;
        setThumbTintList(new ColorStateList(STATES, new int[]{color, 0xFFFFFFFF}));
        // Alpha 0x80 is about half opacity, e.g. 0xFFE53935 becomes 0x80E53935.
        setTrackTintList(new ColorStateList(STATES,
                new int[]{ColorUtils.setAlphaComponent(color, 0x80), 0x42000000}));
    }
}
