// Stand-in for the Youzan SDK (com.youzan.androidsdk), which no registry serves: only what the app uses.
package com.youzan.androidsdk;

/** A shop login token; the stand-in never issues one. */
public class YouzanToken {
}
