package com.welmenia.media.navigation;

import androidx.viewpager2.widget.ViewPager2;

import com.welmenia.media.navigation.listener.OnTabItemSelectedListener;

/**
 * Controls a built {@link PageNavigationView}: selects tabs and keeps a ViewPager2 in step.
 */
public class NavigationController {

    private final PageNavigationView mView;

    NavigationController(PageNavigationView view) {
        mView = view;
    }

    /**
     * @param listener whether the view's tab-selected listener is told
     */
    public void setSelect(int index, boolean listener) {
        mView.select(index, listener);
    }

    /**
     * Tabs and pages follow each other; the pager moves without animation.
     */
    public void setupWithViewPager(ViewPager2 viewPager) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                mView.select(position, true);
            }
        });
        mView.addControllerListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                if (viewPager.getCurrentItem() != index) {
                    viewPager.setCurrentItem(index, false);
                }
            }

            @Override
            public void onRepeat(int index) {
            }
        });
        int selected = mView.getSelected();
        if (selected >= 0 && viewPager.getCurrentItem() != selected) {
            viewPager.setCurrentItem(selected, false);
        }
    }
}
