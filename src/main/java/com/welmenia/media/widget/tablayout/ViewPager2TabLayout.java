/*
 * Binds the tabs to a ViewPager2 in both directions. A page-change callback selects the tab of
 * each page the pager selects, and setCurrentTab moves the pager without animation before
 * selecting the tab. setViewPager builds the tabs from the titles and selects the pager's current
 * item at once.
 */
package com.welmenia.media.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Tabs that follow a ViewPager2 whose adapter is already set.
 */
public class ViewPager2TabLayout extends BaseTabLayout {

    /**
     * The pager bound last; until setViewPager runs it is null, and setCurrentTab then only
     * selects the tab.
     */
    private ViewPager2 mViewPager;

    /**
     * One callback instance is kept so it can be unregistered from the previous pager when another
     * one is bound.
     */
    private final ViewPager2.OnPageChangeCallback mCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };

    public ViewPager2TabLayout(Context context) {
        this(context, null);
    }

    public ViewPager2TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPager2TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, false);
    }

    /**
     * One title per page, in page order.
     */
    public void setViewPager(ViewPager2 viewPager, String[] titles) {
        // Unregistering first keeps an earlier pager's page changes from still moving these tabs.
        if (mViewPager != null) {
            mViewPager.unregisterOnPageChangeCallback(mCallback);
        }
        mViewPager = viewPager;
        setTabs(TabItem.of(titles));
        viewPager.registerOnPageChangeCallback(mCallback);
        // Makes the tab match a pager that already shows a page other than the first.
        selectTab(viewPager.getCurrentItem());
    }

    @Override
    public void setCurrentTab(int position) {
        // The pager is moved only when it shows another page; false jumps there without a scroll
        // animation.
        if (mViewPager != null && mViewPager.getCurrentItem() != position) {
            mViewPager.setCurrentItem(position, false);
        }
        selectTab(position);
    }
}
