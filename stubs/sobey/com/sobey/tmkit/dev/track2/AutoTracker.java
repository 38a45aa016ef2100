// Stand-in for the sobey tmkit tracker (com.sobey.tmkit.dev.track2), a private SDK no registry
// serves: only what the app calls. A statistics SDK: it only logs.
package com.sobey.tmkit.dev.track2;

import android.app.Application;
import android.util.Log;

import com.sobey.tmkit.dev.track2.model.UserInfo;

public class AutoTracker {
    private static final String TAG = "AutoTracker";
    private static final AutoTracker INSTANCE = new AutoTracker();

    private AutoTracker() {
    }

    public static void init(Application application) {
        Log.i(TAG, "stand-in init");
    }

    public static AutoTracker getInstance() {
        return INSTANCE;
    }

    public static void enableClickEvent(boolean enable) {
        Log.i(TAG, "enableClickEvent " + enable);
    }

    public void setAppId(String appId) {
        Log.i(TAG, "setAppId " + appId);
    }

    public void setUser(UserInfo user) {
        Log.i(TAG, "setUser " + (user == null ? null : user.userCode));
    }
}
