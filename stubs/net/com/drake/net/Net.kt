// Stand-in for drake Net (com.drake.net): the Net utility object (debug logging).
package com.drake.net

import android.util.Log

object Net {

    /** Logs the messages (a Throwable with its stack trace) while debugging is on. */
    fun debug(vararg message: Any?) {
        if (!NetConfig.debug) return
        message.forEach {
            if (it is Throwable) Log.d(NetConfig.TAG, it.message ?: it.toString(), it)
            else Log.d(NetConfig.TAG, it.toString())
        }
    }
}
