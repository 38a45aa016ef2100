// Stand-in for ShareSDK (cn.sharesdk), which no registry serves: only what the app uses.
package cn.sharesdk.tencent.qq;

/** The platform's name, as ShareSDK.getPlatform takes it. */
public final class QQ {
    public static final String NAME = "QQ";

    private QQ() {
    }
}
