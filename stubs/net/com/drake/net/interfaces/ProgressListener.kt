// Stand-in for drake Net (com.drake.net): the download progress callback.
package com.drake.net.interfaces

import com.drake.net.component.Progress

abstract class ProgressListener {
    /** Called on the request thread after each chunk written, and once more when done. */
    abstract fun onProgress(p: Progress)
}
