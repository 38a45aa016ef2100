// Stand-in for ShareSDK (cn.sharesdk), which no registry serves: only what the app uses.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

/**
 * A share / sign-in platform whose app is not installed: share and showUser answer onError
 * (on the main thread) and no account is ever held.
 */
public class Platform {
    public static final int SHARE_WEBPAGE = 2;
    public static final int SHARE_IMAGE = 1;
    private static final int ACTION_USER_INFO = 1;
    private static final int ACTION_SHARE = 2;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener platformActionListener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.platformActionListener = listener;
    }

    public PlatformActionListener getPlatformActionListener() {
        return platformActionListener;
    }

    /**
     * Empty in this stub: ShareSDK's removeAccount clears the platform's saved authorization, but
     * no account is held here.
     */
    public void removeAccount(boolean removeCookie) {
    }

    public void SSOSetting(boolean disable) {
    }

    public PlatformDb getDb() {
        return db;
    }

    /**
     * Always posts onError with ACTION_USER_INFO here, where ShareSDK fetches the user's profile
     * and passes it to onComplete.
     */
    public void showUser(String account) {
        fail(ACTION_USER_INFO);
    }

    /**
     * Always fails here, while ShareSDK sends the params to the platform.
     */
    public void share(ShareParams params) {
        fail(ACTION_SHARE);
    }

    private void fail(int action) {
        PlatformActionListener listener = platformActionListener;
        if (listener == null) return;
        Throwable error = new IllegalStateException(name + " is not installed (ShareSDK stand-in)");
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, action, error));
    }

    /** What to share. */
    public static class ShareParams {
        private String imagePath, imageUrl, title, text, titleUrl, url;
        private Bitmap imageData;
        private int shareType;

        public String getImagePath() { return imagePath; }

        public void setImagePath(String imagePath) { this.imagePath = imagePath; }

        public String getImageUrl() { return imageUrl; }

        public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }

        public Bitmap getImageData() { return imageData; }

        public void setImageData(Bitmap imageData) { this.imageData = imageData; }

        public int getShareType() { return shareType; }

        public void setShareType(int shareType) { this.shareType = shareType; }

        public String getTitle() { return title; }

        public void setTitle(String title) { this.title = title; }

        public String getText() { return text; }

        public void setText(String text) { this.text = text; }

        public String getTitleUrl() { return titleUrl; }

        public void setTitleUrl(String titleUrl) { this.titleUrl = titleUrl; }

        public String getUrl() { return url; }

        public void setUrl(String url) { this.url = url; }
    }
}
