// Stand-in for the Youzan SDK (com.youzan.androidsdk), which no registry serves: only what the app calls.
package com.youzan.androidsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.youzan.androidsdk.basic.YouzanBasicSDKAdapter;

/**
 * Ready once init ran. There is no Youzan service behind it: a shop login always fails.
 */
public class YouzanSDK {
    private static volatile boolean ready;

    private YouzanSDK() {
    }

    public static void init(Context context, String clientId, String appKey, YouzanBasicSDKAdapter adapter) {
        ready = true;
    }

    public static boolean isReady() {
        return ready;
    }

    public static void yzlogin(String userId, String avatar, String extra, String nickName, String gender,
                               YzLoginCallback callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> callback.onFail("Youzan stand-in: no shop service"));
    }

    public static void userLogout(Context context) {
    }
}
