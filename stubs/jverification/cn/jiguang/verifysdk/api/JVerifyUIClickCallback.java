// Stand-in for JVerification (cn.jiguang.verifysdk), which no registry serves: only what the app uses.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
