// Stand-in for JCore (JPush's core): push is not available; settings are accepted and ignored.
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {

    public static void setWakeEnable(Context context, boolean enable) {
    }
}
