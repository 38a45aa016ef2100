// Stand-in for the Youzan SDK (com.youzan.androidsdk), which no registry serves: only what the app uses.
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsStateEvent {
    public abstract void call(Context context);
}
