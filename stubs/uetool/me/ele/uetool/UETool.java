// Stand-in for UETool (me.ele.uetool), which no registry serves: only what the app calls.
package me.ele.uetool;

import android.util.Log;

/** The UI inspection menu is a debugging aid; the stand-in only logs the request. */
public class UETool {
    private UETool() {
    }

    public static void showUETMenu() {
        Log.i("UETool", "stand-in: no UETool menu");
    }
}
