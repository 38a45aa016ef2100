// Stand-in for the Youzan SDK (com.youzan.androidsdk), which no registry serves: only what the app uses.
package com.youzan.androidsdk.basic;

/** Selects the basic (system WebView) flavour of the SDK; nothing to configure in the stand-in. */
public class YouzanBasicSDKAdapter {
}
