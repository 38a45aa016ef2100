/*
 * Mirrors a ViewPager's page in the tab row. A page-change listener calls selectTab whenever the
 * pager selects a page. setCurrentTab moves the pager and then selects the tab. The fragment
 * overloads wrap the fragments in a FragmentPagerAdapter before binding, because the main overload
 * expects the adapter to be set already.
 */
package com.welmenia.media.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs that follow a ViewPager, either with its own adapter or with pages built here from a list
 * of fragments.
 */
public class SlidingTabLayout extends BaseTabLayout {

    private ViewPager mViewPager;

    /**
     * Kept as a single instance so it can be removed from a previous pager when another is bound.
     */
    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // Tabs wrap their text and the row scrolls by default.
        super(context, attrs, defStyleAttr, false);
    }

    /**
     * The pager's adapter must already be set; one title per page.
     */
    public void setViewPager(ViewPager viewPager, String[] titles) {
        if (mViewPager != null) {
            // Detaches from the old pager so its page changes stop moving these tabs.
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = viewPager;
        setTabs(TabItem.of(titles));
        viewPager.addOnPageChangeListener(mPageListener);
        // Syncs the row with the pager's page. The listener hears of it only if that page differs
        // from the tab setTabs left current.
        selectTab(viewPager.getCurrentItem());
    }

    /**
     * Sets a pager adapter over the fragments, owned by the activity's fragment manager.
     */
    public void setViewPager(ViewPager viewPager, String[] titles, FragmentActivity activity,
                             List<? extends Fragment> fragments) {
        viewPager.setAdapter(new PagerAdapter(activity.getSupportFragmentManager(), fragments));
        setViewPager(viewPager, titles);
    }

    /**
     * Sets a pager adapter over the fragments, owned by the fragment's child fragment manager.
     */
    public void setViewPager(ViewPager viewPager, String[] titles, Fragment fragment,
                             List<? extends Fragment> fragments) {
        viewPager.setAdapter(new PagerAdapter(fragment.getChildFragmentManager(), fragments));
        setViewPager(viewPager, titles);
    }

    @Override
    public void setCurrentTab(int position) {
        // Jumps without animation and skips the pager when it is already on that page. The
        // selectTab that follows notifies only if the tab actually changed, so a change already
        // reported through onPageSelected is not reported twice.
        if (mViewPager != null && mViewPager.getCurrentItem() != position) {
            mViewPager.setCurrentItem(position, false);
        }
        selectTab(position);
    }

    private static final class PagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragments;

        PagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
            // Only the visible page's fragment is resumed; the other fragments stay started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            // Copies the list, so later changes to the caller's list do not change the pages.
            mFragments = new ArrayList<>(fragments);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }
}
