// Stand-in for JVerification (cn.jiguang.verifysdk), which no registry serves: only what the app uses.
package cn.jiguang.verifysdk.api;

/** One privacy document on the sign-in page: its name, link and the text before it. */
public class PrivacyBean {
    private final String name;
    private final String url;
    private final String separator;

    public PrivacyBean(String name, String url, String separator) {
        this.name = name;
        this.url = url;
        this.separator = separator;
    }
}
