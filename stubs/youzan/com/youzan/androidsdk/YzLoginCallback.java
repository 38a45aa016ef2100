// Stand-in for the Youzan SDK (com.youzan.androidsdk), which no registry serves: only what the app uses.
package com.youzan.androidsdk;

public interface YzLoginCallback {
    void onSuccess(YouzanToken token);

    void onFail(String msg);
}
