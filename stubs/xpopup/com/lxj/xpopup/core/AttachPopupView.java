// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: only what the app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

/** A popup just below its atView, or at the last touch on the watched view. */
public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeWindow(WindowManager.LayoutParams lp) {
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int x = 0, y = 0;
        if (popupInfo.touchPoint != null) {
            x = (int) popupInfo.touchPoint.x;
            y = (int) popupInfo.touchPoint.y;
        } else if (popupInfo.atView != null) {
            int[] at = new int[2];
            popupInfo.atView.getLocationOnScreen(at);
            x = at[0];
            y = at[1] + popupInfo.atView.getHeight();
        }
        lp.x = x + popupInfo.offsetX;
        lp.y = y;
    }
}
