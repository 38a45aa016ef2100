/*
 * Holds the optional granted and denied callbacks for one request; a later registration replaces
 * the earlier block, and an unset one is skipped.
 */
package com.welmenia.media.style.utils.permission

class PermissionDsl {

    private var _onGranted: (() -> Unit)? = null

    private var _onDenied: (() -> Unit)? = null

    internal val onGranted
        get() = _onGranted

    internal val onDenied
        get() = _onDenied

    fun onGranted(block: () -> Unit) {
        _onGranted = block
    }

    fun onDenied(block: () -> Unit) {
        _onDenied = block
    }

}
