/*
 * Builds one TextView per tab inside an inner horizontal strip, and keeps the current index,
 * colours, dots and dot offsets as shared state. setTabs rebuilds the views and updateTabStyles
 * recolours them. The strip's dispatchDraw paints the underline and dots from the same state, so
 * most setters only restyle or invalidate. Clicks go through onTabClick to setCurrentTab, which a
 * subclass can override to move its pager. The pager or container reports back through selectTab,
 * which restyles, scrolls the tab towards the middle and notifies the listener.
 */
package com.welmenia.media.widget.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welmenia.media.basiclib.R;
import com.welmenia.media.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A scrollable row of text tabs with a line under the current one and optional red dots. The
 * subclasses tie the selection to a ViewPager, a ViewPager2 or a fragment container.
 */
public abstract class BaseTabLayout extends HorizontalScrollView {

    /**
     * The single direct child a HorizontalScrollView allows; every tab view lives in it.
     */
    private final TabStrip mStrip;
    private final List<TabItem> mItems = new ArrayList<>();
    /**
     * Tab positions that carry a dot. setTabs does not clear them, so a dot stays with an index,
     * not with a title.
     */
    private final Set<Integer> mDots = new HashSet<>();
    /**
     * Per-position dot offsets in dp, stored as {left, bottom}. Positions without an entry use the
     * default spot beside the title text.
     */
    private final SparseArray<float[]> mMsgMargins = new SparseArray<>();
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by every indicator draw, so drawing allocates no rectangle.
     */
    private final RectF mRect = new RectF();

    /**
     * Index of the selected tab. setTabs resets it to 0 when it falls outside the new list, which
     * leaves it at 0 for an empty list.
     */
    private int mCurrentTab;
    private int mIndicatorColor;
    private int mTextSelectColor;
    private int mTextUnselectColor;
    private float mIndicatorHeight;
    private float mIndicatorWidth;
    private float mTextSize;
    private int mTabPadding;
    /**
     * When true, each tab gets an equal share of the width through weight 1. When false, tabs wrap
     * their text and the row scrolls.
     */
    private boolean mSpaceEqual;
    private OnTabSelectListener mListener;

    public BaseTabLayout(Context context, AttributeSet attrs, int defStyleAttr, boolean spaceEqual) {
        super(context, attrs, defStyleAttr);
        // Stretches the strip to this view's width, so equal-width tabs fill the row even when
        // they would fit in less.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseTabLayout, defStyleAttr, 0);
        mIndicatorColor = a.getColor(R.styleable.BaseTabLayout_tab_indicatorColor,
                ContextCompat.getColor(context, R.color.widget_tab_indicator));
        mTextSelectColor = a.getColor(R.styleable.BaseTabLayout_tab_textSelectColor,
                ContextCompat.getColor(context, R.color.widget_tab_text_select));
        mTextUnselectColor = a.getColor(R.styleable.BaseTabLayout_tab_textUnselectColor,
                ContextCompat.getColor(context, R.color.widget_tab_text_unselect));
        mIndicatorHeight = a.getDimension(R.styleable.BaseTabLayout_tab_indicatorHeight, dp(2));
        mIndicatorWidth = a.getDimension(R.styleable.BaseTabLayout_tab_indicatorWidth, dp(16));
        mTextSize = a.getDimension(R.styleable.BaseTabLayout_tab_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        mTabPadding = a.getDimensionPixelSize(R.styleable.BaseTabLayout_tab_padding, (int) dp(12));
        // The attribute overrides the subclass default: CommonTabLayout passes true,
        // SlidingTabLayout false.
        mSpaceEqual = a.getBoolean(R.styleable.BaseTabLayout_tab_spaceEqual, spaceEqual);
        a.recycle();
        mDotPaint.setColor(ContextCompat.getColor(context, R.color.widget_msg_dot));
        mStrip = new TabStrip(context);
        // Gives the row a 40 dp height even with no tabs.
        mStrip.setMinimumHeight((int) dp(40));
        addView(mStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Converts dp to pixels for the current display; at density 2, dp(16) is 32 px.
     */
    final float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Replaces the tabs. The current tab is kept when it still exists, otherwise it becomes 0.
     */
    protected void setTabs(List<TabItem> items) {
        mItems.clear();
        mItems.addAll(items);
        // With 5 tabs and tab 4 current, replacing them with 3 tabs resets the selection to 0
        // without calling the listener.
        if (mCurrentTab >= mItems.size()) {
            mCurrentTab = 0;
        }
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the tab views from the current tabs, colours and selection.
     */
    public void notifyDataSetChanged() {
        // Recreates every tab view; each click listener captures its own index through position.
        mStrip.removeAllViews();
        for (int i = 0; i < mItems.size(); i++) {
            TabItem item = mItems.get(i);
            TextView tab = new TextView(getContext());
            tab.setText(item.title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            // Uses pixels because mTextSize was already converted when it was read.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            tab.setPadding(mTabPadding, 0, mTabPadding, 0);
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(position));
            LinearLayout.LayoutParams lp = mSpaceEqual
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            mStrip.addView(tab, lp);
        }
        updateTabStyles();
    }

    /**
     * Reads mItems by strip index, so it depends on notifyDataSetChanged having built one view per
     * item in the same order.
     */
    private void updateTabStyles() {
        for (int i = 0; i < mStrip.getChildCount(); i++) {
            TextView tab = (TextView) mStrip.getChildAt(i);
            TabItem item = mItems.get(i);
            boolean selected = i == mCurrentTab;
            tab.setTextColor(selected ? mTextSelectColor : mTextUnselectColor);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            int icon = selected ? item.selectedIcon : item.unselectedIcon;
            // Puts the icon above the text; an id of 0 means no drawable.
            tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
        // Redraws the strip so the indicator moves under the newly current tab.
        mStrip.invalidate();
    }

    private void onTabClick(int position) {
        // A tap on the current tab only reports a reselect; setCurrentTab is not called.
        if (position == mCurrentTab) {
            if (mListener != null) {
                mListener.onTabReselect(position);
            }
        } else {
            setCurrentTab(position);
        }
    }

    /**
     * Marks the tab as current and tells the listener when it changed. Subclasses call this when
     * their pager or container moves, and override setCurrentTab to move it.
     */
    protected void selectTab(int position) {
        // Out-of-range positions are ignored and the listener is not called. While there are no
        // tabs, that covers every position.
        if (position < 0 || position >= mItems.size()) {
            return;
        }
        // Worked out before the update. Selecting the tab that is already current still restyles
        // and scrolls, but reports nothing.
        boolean changed = position != mCurrentTab;
        mCurrentTab = position;
        updateTabStyles();
        View tab = mStrip.getChildAt(position);
        if (tab != null) {
            // Runs later through post and aims to centre the tab. With tab left 300, tab width 100
            // and view width 400, the target is 300 - 150 = 150. Tabs near the start clamp to 0.
            post(() -> smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0));
        }
        if (changed && mListener != null) {
            mListener.onTabSelect(position);
        }
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    /**
     * SlidingTabLayout overrides this to move its pager first. Here it only updates the tab row.
     */
    public void setCurrentTab(int position) {
        selectTab(position);
    }

    public int getTabCount() {
        return mItems.size();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public int getIndicatorColor() {
        return mIndicatorColor;
    }

    public void setIndicatorColor(int color) {
        // Only invalidates, because dispatchDraw reads the colour at draw time.
        mIndicatorColor = color;
        mStrip.invalidate();
    }

    public int getTextSelectColor() {
        return mTextSelectColor;
    }

    public void setTextSelectColor(int color) {
        mTextSelectColor = color;
        // Text colours are set on the tab views, so they have to be reapplied.
        updateTabStyles();
    }

    public int getTextUnselectColor() {
        return mTextUnselectColor;
    }

    public void setTextUnselectColor(int color) {
        mTextUnselectColor = color;
        updateTabStyles();
    }

    /**
     * Shows a red dot on the tab.
     */
    public void showDot(int position) {
        mDots.add(position);
        mStrip.invalidate();
    }

    public void hideMsg(int position) {
        // Removes only the dot; any stored margin for this position is kept.
        mDots.remove(position);
        mStrip.invalidate();
    }

    /**
     * Places the tab's dot leftDp to the right of and bottomDp above the tab's centre.
     */
    public void setMsgMargin(int position, float leftDp, float bottomDp) {
        // Offsets are converted from dp at draw time and replace the default spot beside the
        // title.
        mMsgMargins.put(position, new float[]{leftDp, bottomDp});
        mStrip.invalidate();
    }

    /**
     * One tab: its title and icons (0 for none).
     */
    protected static final class TabItem {
        final CharSequence title;
        final int selectedIcon;
        final int unselectedIcon;

        TabItem(CharSequence title, int selectedIcon, int unselectedIcon) {
            this.title = title;
            this.selectedIcon = selectedIcon;
            this.unselectedIcon = unselectedIcon;
        }

        /**
         * Makes tabs with titles and no icons. A null array gives an empty list, so setTabs
         * empties the row.
         */
        static List<TabItem> of(CharSequence[] titles) {
            List<TabItem> items = new ArrayList<>();
            if (titles != null) {
                for (CharSequence title : titles) {
                    items.add(new TabItem(title, 0, 0));
                }
            }
            return items;
        }
    }

    /**
     * Holds the tab views and draws the indicator and the dots over them.
     */
    private final class TabStrip extends LinearLayout {

        TabStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            // Children are drawn first, so the indicator and dots land over the tab text.
            super.dispatchDraw(canvas);
            View current = getChildAt(mCurrentTab);
            if (current != null && mIndicatorHeight > 0) {
                // The indicator is centred on the tab and capped at the tab's width:
                // mIndicatorWidth 32 px over a 24 px tab gives half 12, spanning the whole tab. It
                // sits on the strip's bottom edge, mIndicatorHeight tall, with fully rounded ends.
                float center = (current.getLeft() + current.getRight()) / 2f;
                float half = Math.min(mIndicatorWidth, current.getWidth()) / 2f;
                mRect.set(center - half, getHeight() - mIndicatorHeight, center + half, getHeight());
                mIndicatorPaint.setColor(mIndicatorColor);
                canvas.drawRoundRect(mRect, mIndicatorHeight / 2, mIndicatorHeight / 2, mIndicatorPaint);
            }
            // Dot radius is 3 dp. Stored positions beyond the current tabs get null from
            // getChildAt, and the instanceof check skips them.
            float radius = dp(3);
            for (int position : mDots) {
                View tab = getChildAt(position);
                if (!(tab instanceof TextView)) {
                    continue;
                }
                float cx = (tab.getLeft() + tab.getRight()) / 2f;
                float cy = (tab.getTop() + tab.getBottom()) / 2f;
                float[] margin = mMsgMargins.get(position);
                if (margin != null) {
                    cx += dp(margin[0]);
                    cy -= dp(margin[1]);
                } else {
                    TextView text = (TextView) tab;
                    // The default spot is half the title width plus the radius right of centre,
                    // and half the text size above centre. A 60 px title with a 6 px radius puts
                    // the dot 36 px right of centre.
                    cx += text.getPaint().measureText(String.valueOf(text.getText())) / 2f + radius;
                    cy -= text.getTextSize() / 2f;
                }
                canvas.drawCircle(cx, cy, radius, mDotPaint);
            }
        }
    }
}
