// Stand-in for ShareSDK (cn.sharesdk), which no registry serves: only what the app uses.
package cn.sharesdk.sina.weibo;

/** The platform's name, as ShareSDK.getPlatform takes it. */
public final class SinaWeibo {
    public static final String NAME = "SinaWeibo";

    private SinaWeibo() {
    }
}
