/*
 * Builds three TextViews in code inside a FrameLayout: a back view at the start, a single-line
 * title in the centre, and an end view that stays hidden until it has text or an icon. The
 * constructor applies the TitleBar style attributes through the same setters that callers use,
 * then wires the clicks. The click handlers read the listener fields at click time, so listeners
 * can be set at any point.
 */
package com.welmenia.media.widget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.welmenia.media.basiclib.R;

/**
 * Title bar with a back view at the start, a centred title and an optional text/icon view at the
 * end. The setters return this so they can be chained.
 */
public class TitleBar extends FrameLayout {

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;

    /**
     * When set, it takes left clicks in place of the back listener, takes title clicks, and also
     * gets right clicks.
     */
    private OnSimpleTitleBarListener mListener;
    private View.OnClickListener mBackListener;
    private View.OnClickListener mRightListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 12 dp of side padding widens the tap area of the start and end views.
        int padding = dp(12);
        setMinimumHeight(dp(48));

        mLeftView = new TextView(context);
        mLeftView.setGravity(Gravity.CENTER_VERTICAL);
        mLeftView.setPadding(padding, 0, padding, 0);
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));

        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setSingleLine(true);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        // With a single line and an end ellipsis, a title wider than about 12 ems at the current
        // text size is shortened.
        mTitleView.setMaxEms(12);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.CENTER));

        mRightView = new TextView(context);
        mRightView.setGravity(Gravity.CENTER_VERTICAL);
        mRightView.setPadding(padding, 0, padding, 0);
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Starts gone; updateRightVisibility shows it once a title or an icon is set.
        mRightView.setVisibility(GONE);
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar, defStyleAttr, 0);
        // Without a bar_leftIcon attribute, the AppCompat back arrow is shown.
        setLeftIcon(a.getResourceId(R.styleable.TitleBar_bar_leftIcon,
                androidx.appcompat.R.drawable.abc_ic_ab_back_material));
        // hasValue keeps the TextView defaults for absent attributes, instead of applying the
        // fallback 0, which as a colour is fully transparent.
        if (a.hasValue(R.styleable.TitleBar_bar_title)) {
            setTitle(a.getText(R.styleable.TitleBar_bar_title));
        }
        if (a.hasValue(R.styleable.TitleBar_bar_titleColor)) {
            setTitleColor(a.getColor(R.styleable.TitleBar_bar_titleColor, 0));
        }
        if (a.hasValue(R.styleable.TitleBar_bar_rightTitle)) {
            setRightTitle(a.getText(R.styleable.TitleBar_bar_rightTitle));
        }
        if (a.hasValue(R.styleable.TitleBar_bar_rightColor)) {
            setRightColor(a.getColor(R.styleable.TitleBar_bar_rightColor, 0));
        }
        // getResourceId returns 0 when no icon is given, and the end view then gets no drawable.
        int rightIcon = a.getResourceId(R.styleable.TitleBar_bar_rightIcon, 0);
        if (rightIcon != 0) {
            setRightIcon(ContextCompat.getDrawable(context, rightIcon));
        }
        a.recycle();

        mLeftView.setOnClickListener(v -> {
            // A title-bar listener replaces the default back action.
            if (mListener != null) {
                mListener.onLeftClick(v);
            } else if (mBackListener != null) {
                mBackListener.onClick(v);
            }
        });
        mTitleView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onTitleClick(v);
            }
        });
        // Both listeners run on a right click, the plain one first; on the left view, by contrast,
        // one listener replaces the other.
        mRightView.setOnClickListener(v -> {
            if (mRightListener != null) {
                mRightListener.onClick(v);
            }
            if (mListener != null) {
                mListener.onRightClick(v);
            }
        });
    }

    /**
     * Converts dp to px and truncates the result: 12 dp at density 2.0 gives 24 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public TextView getLeftView() {
        return mLeftView;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public TextView getRightView() {
        return mRightView;
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }

    public TitleBar setTitle(@StringRes int id) {
        return setTitle(getResources().getText(id));
    }

    public TitleBar setTitleColor(int color) {
        mTitleView.setTextColor(color);
        return this;
    }

    public TitleBar setTitleSize(int unit, float size) {
        mTitleView.setTextSize(unit, size);
        return this;
    }

    /**
     * 0 removes the icon.
     */
    public TitleBar setLeftIcon(int id) {
        // AppCompatResources also loads vector drawables on older API levels.
        Drawable drawable = id == 0 ? null : AppCompatResources.getDrawable(getContext(), id);
        // Uses the relative start slot, so in a right-to-left layout the icon sits to the right of
        // the text.
        mLeftView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }

    /**
     * An empty title with no icon hides the right view.
     */
    public TitleBar setRightTitle(CharSequence title) {
        mRightView.setText(title);
        updateRightVisibility();
        return this;
    }

    public TitleBar setRightTitle(@StringRes int id) {
        return setRightTitle(getResources().getText(id));
    }

    public TitleBar setRightColor(int color) {
        mRightView.setTextColor(color);
        return this;
    }

    public TitleBar setRightIcon(Drawable drawable) {
        // Uses the relative end slot, the same one that updateRightVisibility reads.
        mRightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        updateRightVisibility();
        return this;
    }

    private void updateRightVisibility() {
        // getCompoundDrawablesRelative returns start, top, end and bottom, so index 2 is the icon
        // set by setRightIcon.
        boolean hasIcon = mRightView.getCompoundDrawablesRelative()[2] != null;
        // Example: an empty title with no icon gives GONE; the same empty title with an icon gives
        // VISIBLE.
        mRightView.setVisibility(hasIcon || !TextUtils.isEmpty(mRightView.getText()) ? VISIBLE : GONE);
    }

    public boolean isRightViewEnabled() {
        return mRightView.isEnabled();
    }

    /**
     * A disabled view does not run its click listener, so neither the right listener nor the
     * title-bar listener gets right clicks.
     */
    public void setRightViewEnabled(boolean enabled) {
        mRightView.setEnabled(enabled);
    }

    public TitleBar setOnTitleBarListener(OnSimpleTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Runs on a click on the left view when no title-bar listener is set.
     */
    public TitleBar setOnBackListener(View.OnClickListener listener) {
        mBackListener = listener;
        return this;
    }

    public View.OnClickListener getOnRightListener() {
        return mRightListener;
    }

    public TitleBar setOnRightListener(View.OnClickListener listener) {
        mRightListener = listener;
        return this;
    }
}
