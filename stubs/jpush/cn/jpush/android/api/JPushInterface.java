// Stand-in for JPush (cn.jpush.android): push is not available in this build. Every call is
// accepted and does nothing; push reports itself as stopped and has no registration id.
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setChannel(Context context, String channel) {
    }

    public static boolean isPushStopped(Context context) {
        return true;
    }

    public static void resumePush(Context context) {
    }

    public static void stopPush(Context context) {
    }

    /** No registration with the push service exists, so the id is empty. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    /** Keeps the non-empty tags. */
    public static Set<String> filterValidTags(Set<String> tags) {
        Set<String> valid = new HashSet<>();
        if (tags != null) {
            for (String tag : tags) {
                if (tag != null && !tag.isEmpty()) {
                    valid.add(tag);
                }
            }
        }
        return valid;
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
    }
}
