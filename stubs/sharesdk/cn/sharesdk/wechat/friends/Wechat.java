// Stand-in for ShareSDK (cn.sharesdk), which no registry serves: only what the app uses.
package cn.sharesdk.wechat.friends;

/** The platform's name, as ShareSDK.getPlatform takes it. */
public final class Wechat {
    public static final String NAME = "Wechat";

    private Wechat() {
    }
}
