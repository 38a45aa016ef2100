// Stand-in for the Youzan SDK (com.youzan.androidsdk), which no registry serves: only what the app calls.
package com.youzan.androidsdk.basic;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.event.AbsAuthEvent;
import com.youzan.androidsdk.event.AbsStateEvent;

/**
 * The shop page: a plain WebView. A shop page asks the app for its user when it opens: loading a URL
 * raises the auth event (login needed) once the page is shown.
 */
public class YouzanBrowser extends WebView {
    private AbsStateEvent stateEvent;
    private AbsAuthEvent authEvent;

    public YouzanBrowser(Context context) {
        super(context);
    }

    public YouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouzanBrowser(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
        if (authEvent != null) post(() -> authEvent.call(getContext(), true));
    }

    public void subscribe(AbsStateEvent event) {
        stateEvent = event;
    }

    public void subscribe(AbsAuthEvent event) {
        authEvent = event;
    }

    /** Hands the page a login token; with the stand-in's tokens there is nothing to hand over. */
    public void sync(YouzanToken token) {
    }
}
