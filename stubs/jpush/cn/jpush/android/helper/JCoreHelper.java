// Stand-in for JCore (JPush's core): push is not available, so no app key is configured.
package cn.jpush.android.helper;

import android.content.Context;

public class JCoreHelper {

    public static String getAppKey(Context context) {
        return null;
    }
}
