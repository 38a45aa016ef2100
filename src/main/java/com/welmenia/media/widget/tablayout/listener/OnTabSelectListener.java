package com.welmenia.media.widget.tablayout.listener;

public interface OnTabSelectListener {
    /**
     * A different tab became the current one, by a tap, a page change or setCurrentTab.
     */
    void onTabSelect(int position);

    /**
     * The current tab was tapped again.
     */
    void onTabReselect(int position);
}
