// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: only what the app calls.
package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

/** The options an XPopup.Builder hands to the popup it builds. */
public class PopupInfo {
    public View atView;
    public PointF touchPoint;
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss;
    public int offsetX;
    public boolean enableDrag = true;
    public boolean autoOpenSoftInput;
    public boolean isViewMode;
    public PopupAnimation popupAnimation;
}
