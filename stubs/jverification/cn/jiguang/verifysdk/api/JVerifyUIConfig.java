// Stand-in for JVerification (cn.jiguang.verifysdk), which no registry serves: only what the app uses.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.List;

/** The one-tap sign-in page's look. The stand-in never shows that page, so nothing is kept. */
public class JVerifyUIConfig {
    private JVerifyUIConfig() {
    }

    public static class Builder {
        public Builder setNavHidden(boolean hidden) { return this; }

        public Builder setNumberSize(int size) { return this; }

        public Builder setLogBtnWidth(int width) { return this; }

        public Builder setLogBtnHeight(int height) { return this; }

        public Builder setPrivacyOffsetX(int x) { return this; }

        public Builder setPrivacyTopOffsetY(int y) { return this; }

        public Builder setPrivacyState(boolean checked) { return this; }

        public Builder setUncheckedImgPath(String path) { return this; }

        public Builder setCheckedImgPath(String path) { return this; }

        public Builder setPrivacyTextSize(int size) { return this; }

        public Builder setPrivacyCheckboxSize(int size) { return this; }

        public Builder setPrivacyCheckboxHidden(boolean hidden) { return this; }

        public Builder setPrivacyCheckboxInCenter(boolean center) { return this; }

        public Builder setPrivacyText(String before, String after) { return this; }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return this; }

        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> beans) { return this; }

        public Builder setStatusBarTransparent(boolean transparent) { return this; }

        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) { return this; }

        public Builder enableHintToast(boolean enable, Toast toast) { return this; }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig();
        }
    }
}
