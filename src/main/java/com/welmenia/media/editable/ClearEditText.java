/*
 * Shows a clear icon at the end of an AppCompat edit text while the field has focus and holds
 * text, and empties the field when that icon is tapped. Text changes, through the watcher, and
 * focus changes both call updateEndIcon. updateEndIcon rewrites only the end slot of the relative
 * compound drawables, using isEndIconVisible to decide. onTouchEvent treats an ACTION_UP inside
 * the end padding strip as a tap on the icon and calls onEndIconClick. Its setText("") fires the
 * watcher again, which hides the icon.
 */
package com.welmenia.media.editable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text with an icon at its end that clears the text. The icon shows while the field has
 * focus and is not empty.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable mEndIcon;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        // Passing editTextStyle as the default style keeps the look of a plain AppCompatEditText.
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the clear from onEndIconClick, so the icon
                // appears with the first character and goes away when the field empties.
                updateEndIcon();
            }
        });
        setEndIcon(AppCompatResources.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_clear_material));
    }

    /**
     * Replaces the end icon (null for none).
     */
    protected void setEndIcon(Drawable icon) {
        mEndIcon = icon;
        if (icon != null) {
            // setCompoundDrawablesRelative draws a drawable with its own bounds, so without these
            // the icon would have zero size.
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        }
        // Applies the new icon, or its removal, at once instead of waiting for the next text or
        // focus change.
        updateEndIcon();
    }

    /**
     * Whether the end icon shows now.
     */
    protected boolean isEndIconVisible() {
        Editable text = getText();
        return hasFocus() && text != null && text.length() > 0;
    }

    /**
     * Runs when the end icon is tapped.
     */
    protected void onEndIconClick() {
        setText("");
    }

    protected final void updateEndIcon() {
        // The array order is start, top, end, bottom, and only index 2 is replaced, so other
        // drawables set on the view are kept.
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1],
                isEndIconVisible() ? mEndIcon : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateEndIcon();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reads the drawable actually shown rather than mEndIcon, so a hidden icon (null in the
        // end slot) never takes taps.
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            // The total end padding includes the icon width and its padding, so the hit zone is
            // the whole strip at the end edge. For example, width 600 and zone 80 count x >= 520
            // in left-to-right layouts and x <= 80 in right-to-left ones.
            int iconZone = getTotalPaddingEnd();
            boolean hit = rtl ? event.getX() <= iconZone : event.getX() >= getWidth() - iconZone;
            if (hit) {
                onEndIconClick();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
