// Stand-in for Tencent VasDolly's channel reader: this build is not channel-packaged, so no channel
// is ever found.
package com.tencent.vasdolly.helper;

import android.content.Context;

public final class ChannelReaderUtil {

    private ChannelReaderUtil() {
    }

    /** The channel written into the installed APK, or null when there is none. */
    public static String getChannel(Context context) {
        return null;
    }
}
