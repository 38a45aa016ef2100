// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: only what the app uses.
package me.jessyan.autosize.internal;

/** Marker: an activity implementing it is not adapted. The stand-in adapts nothing anyway. */
public interface CancelAdapt {
}
