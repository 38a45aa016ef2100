package com.welmenia.media.widget.toolbar;

import android.view.View;

/**
 * Click callbacks of a {@link TitleBar}; every method is empty, so callers override only what
 * they need.
 */
public class OnSimpleTitleBarListener {

    public void onLeftClick(View v) {
    }

    public void onTitleClick(View v) {
    }

    public void onRightClick(View v) {
    }
}
