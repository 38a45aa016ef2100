/*
 * Toasts the message of any throwable raised by the update-address flow and emits no fallback
 * value.
 */
package com.welmenia.media.mall.viewmodels

import com.welmenia.media.extensions.toast
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateAddressErrorHandler {

    val executable: suspend FlowCollector<String>.(Throwable) -> Unit = {
        toast(it.message)
    }
}
