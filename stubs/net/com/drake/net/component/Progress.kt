// Stand-in for drake Net (com.drake.net): the progress of one download.
package com.drake.net.component

class Progress {
    /** Bytes written so far. */
    var currentByteCount: Long = 0

    /** The body length, or -1 when the server did not send one. */
    var totalByteCount: Long = -1

    /** Whether the whole body has been written. */
    var finish: Boolean = false

    /** Percent done, 0 when the length is unknown. */
    fun progress(): Int =
        if (totalByteCount <= 0) 0 else (currentByteCount * 100 / totalByteCount).toInt()
}
