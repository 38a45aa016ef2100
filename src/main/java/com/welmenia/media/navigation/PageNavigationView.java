/*
 * A builder collects tab views, and build() replaces the bar's children with them, gives each tab
 * an equal width and a click handler, and selects the first tab. select() is the single path for
 * changing the checked tab: it redraws the affected tabs, then tells every controller listener
 * and, when asked, the public listener. A NavigationController adds a controller listener to keep
 * a ViewPager2 in step. Because build() clears those listeners, a controller from an earlier build
 * stops hearing changes.
 */
package com.welmenia.media.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welmenia.media.navigation.item.BaseTabItem;
import com.welmenia.media.navigation.listener.OnTabItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom (or top) bar of equally wide tabs. Build it with {@link #custom()}, then drive it
 * through the returned {@link NavigationController}.
 */
public class PageNavigationView extends LinearLayout {

    private final List<BaseTabItem> mItems = new ArrayList<>();
    private final List<OnTabItemSelectedListener> mControllerListeners = new ArrayList<>();
    private OnTabItemSelectedListener mListener;
    /**
     * -1 means no tab is selected, which is the state after build() resets it and before the first
     * select.
     */
    private int mSelected = -1;
    /**
     * -1 means no tab adapts the theme, because select() never accepts a negative index.
     */
    private int mAdaptThemePosition = -1;
    private boolean mRefreshAll;

    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public CustomBuilder custom() {
        return new CustomBuilder();
    }

    /**
     * The listener told about every selection change and repeated tap.
     */
    public void setTabSelectedListener(OnTabItemSelectedListener listener) {
        mListener = listener;
    }

    void addControllerListener(OnTabItemSelectedListener listener) {
        mControllerListeners.add(listener);
    }

    int getSelected() {
        return mSelected;
    }

    int getItemCount() {
        return mItems.size();
    }

    private void build(List<BaseTabItem> items, int adaptThemePosition, boolean refreshAll) {
        removeAllViews();
        mItems.clear();
        mItems.addAll(items);
        mControllerListeners.clear();
        mAdaptThemePosition = adaptThemePosition;
        mRefreshAll = refreshAll;
        mSelected = -1;
        for (int i = 0; i < items.size(); i++) {
            BaseTabItem item = items.get(i);
            final int index = i;
            // Tapping the selected tab reports a repeat instead of reselecting, because select()
            // ignores an index that is already selected.
            item.setOnClickListener(v -> {
                if (index == mSelected) {
                    notifyRepeat(index);
                } else {
                    select(index, true);
                }
            });
            // Zero width with weight 1 shares the bar's width equally among the tabs.
            addView(item, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        if (!items.isEmpty()) {
            // Selecting without notify checks the first tab silently; because mSelected was reset
            // to -1, old is -1 and every tab is drawn once.
            select(0, false);
        }
    }

    /**
     * Checks the tab at index; with notify the listeners hear of the change.
     */
    void select(int index, boolean notify) {
        if (index < 0 || index >= mItems.size() || index == mSelected) {
            return;
        }
        int old = mSelected;
        boolean adapt = index == mAdaptThemePosition;
        // Entering or leaving the adapt tab changes the theme of every tab, so all tabs are
        // redrawn. Example with adapt position 2: going from 0 to 1 redraws only tabs 0 and 1 with
        // adapt false; going from 1 to 2 redraws all tabs with adapt true.
        boolean themeChanged = old == mAdaptThemePosition || adapt;
        mSelected = index;
        for (int i = 0; i < mItems.size(); i++) {
            if (mRefreshAll || themeChanged || old == -1 || i == old || i == index) {
                mItems.get(i).setChecked(i == index, adapt);
            }
        }
        // Iterates over a copy so that a listener may add listeners without breaking the loop.
        // Controller listeners hear every change whatever notify is; only the public listener
        // depends on it.
        for (OnTabItemSelectedListener listener : new ArrayList<>(mControllerListeners)) {
            listener.onSelected(index, old);
        }
        if (notify && mListener != null) {
            mListener.onSelected(index, old);
        }
    }

    private void notifyRepeat(int index) {
        for (OnTabItemSelectedListener listener : new ArrayList<>(mControllerListeners)) {
            listener.onRepeat(index);
        }
        if (mListener != null) {
            mListener.onRepeat(index);
        }
    }

    /**
     * Collects the tabs in order; {@link #build()} puts them into the view.
     */
    public class CustomBuilder {
        private final List<BaseTabItem> mBuildItems = new ArrayList<>();
        private int mBuildAdaptPosition = -1;
        private boolean mBuildRefreshAll;

        CustomBuilder() {
        }

        public CustomBuilder addItem(BaseTabItem item) {
            mBuildItems.add(item);
            return this;
        }

        /**
         * While the tab at this position is selected, every tab is drawn in its dark theme.
         */
        public CustomBuilder adaptThemePosition(int position) {
            // Stored as given; a position outside the tab range never matches a selected index, so
            // no tab adapts.
            mBuildAdaptPosition = position;
            return this;
        }

        /**
         * Redraws every tab on each selection, not only the old and the new one.
         */
        public CustomBuilder enableSelectedRefreshAll() {
            mBuildRefreshAll = true;
            return this;
        }

        public NavigationController build() {
            PageNavigationView.this.build(mBuildItems, mBuildAdaptPosition, mBuildRefreshAll);
            return new NavigationController(PageNavigationView.this);
        }
    }
}
