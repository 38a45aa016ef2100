// Stand-in for the kjsc collection SDK (com.kjsc.collection), a private SDK no registry serves:
// only what the app calls. A statistics SDK: events are only logged.
package com.kjsc.collection.kjscCore;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class KJSCAPI {
    private static final String TAG = "KJSCAPI";
    private static KJSCAPI instance;
    private boolean logging;

    private KJSCAPI() {
    }

    public static synchronized KJSCAPI getInstance(Context context, String appId) {
        if (instance == null) instance = new KJSCAPI();
        return instance;
    }

    public void setEnableLogging(boolean enable) {
        logging = enable;
    }

    public void track(String event, JSONObject properties) {
        if (logging) Log.d(TAG, "track " + event + " " + properties);
    }

    public void flush() {
    }
}
