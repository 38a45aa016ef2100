// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: only what the app calls.
package com.lxj.xpopup.core;

import android.content.Context;

/** A popup in the middle of the screen. */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
