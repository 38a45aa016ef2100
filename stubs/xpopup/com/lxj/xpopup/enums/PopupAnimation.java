// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: only what the app calls.
package com.lxj.xpopup.enums;

/** How a popup enters; the stand-in's dialog only distinguishes a drop from the top. */
public enum PopupAnimation {
    TranslateFromTop
}
