// Stand-in for ShareSDK (cn.sharesdk), which no registry serves: only what the app uses.
package cn.sharesdk.framework;

/** What a platform keeps of its signed-in user; nobody ever signs in here. */
public class PlatformDb {
    public String getUserId() {
        return "";
    }
}
