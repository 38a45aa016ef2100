// Stand-in for JVerification (cn.jiguang.verifysdk), which no registry serves: only what the app uses.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * No carrier one-tap sign-in here: init fails, verification is never available, and getToken /
 * loginAuth answer with a failure code. Callbacks arrive on the main thread.
 */
public class JVerificationInterface {
    /** The code every request answers with: not a success (2000 token, 6000 login). */
    private static final int UNAVAILABLE = -1;
    private static final String MESSAGE = "JVerification stand-in: one-tap sign-in is not available";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private JVerificationInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, int timeout, RequestCallback<String> callback) {
        if (callback != null) MAIN.post(() -> callback.onResult(UNAVAILABLE, MESSAGE));
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void clearPreLoginCache() {
    }

    public static void dismissLoginAuthActivity() {
    }

    public static void getToken(Context context, int timeout, VerifyListener listener) {
        if (listener != null) MAIN.post(() -> listener.onResult(UNAVAILABLE, MESSAGE, null));
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        if (listener != null) MAIN.post(() -> listener.onResult(UNAVAILABLE, MESSAGE, null));
    }
}
