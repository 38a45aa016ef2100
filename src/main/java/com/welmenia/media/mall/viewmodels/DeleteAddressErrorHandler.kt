/*
 * Toasts a failed delete's error message; it is typed on BaseModel<String> because the delete flow
 * skips generateDataFlow.
 */
package com.welmenia.media.mall.viewmodels

import com.welmenia.media.extensions.toast
import com.welmenia.media.model.BaseModel
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteAddressErrorHandler {

    val executable: suspend FlowCollector<BaseModel<String>>.(Throwable) -> Unit = {
        toast(it.message)
    }
}
