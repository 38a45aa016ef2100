/*
 * Reports a failed add-address flow by toasting the caught throwable's message, emitting nothing
 * downstream.
 */
package com.welmenia.media.mall.viewmodels

import com.welmenia.media.extensions.toast
import kotlinx.coroutines.flow.FlowCollector

internal class AddAddressErrorHandler {

    val executable: suspend FlowCollector<String>.(Throwable) -> Unit = {
        toast(it.message)
    }
}
