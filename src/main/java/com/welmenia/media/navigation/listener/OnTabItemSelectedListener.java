package com.welmenia.media.navigation.listener;

public interface OnTabItemSelectedListener {
    /**
     * The selected tab changed from old (-1 when none was selected) to index.
     */
    void onSelected(int index, int old);

    /**
     * The selected tab was tapped again.
     */
    void onRepeat(int index);
}
