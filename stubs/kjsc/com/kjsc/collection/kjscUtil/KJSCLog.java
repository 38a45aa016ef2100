// Stand-in for the kjsc collection SDK (com.kjsc.collection), a private SDK no registry serves:
// only what the app calls.
package com.kjsc.collection.kjscUtil;

public class KJSCLog {
    private static int level;

    private KJSCLog() {
    }

    public static void setLevel(int newLevel) {
        level = newLevel;
    }
}
