// Stand-in for ShareSDK (cn.sharesdk), which no registry serves: only what the app uses.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    private ShareSDK() {
    }

    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = new Platform(name);
            PLATFORMS.put(name, platform);
        }
        return platform;
    }

    /** A platform's configured developer field (app id, key); none is configured here. */
    public static String getDevinfo(String platform, String field) {
        return "";
    }
}
