/*
 * Sets the address flag to true for a delete response without inspecting the BaseModel's contents.
 */
package com.welmenia.media.mall.viewmodels

import com.welmenia.media.model.BaseModel

internal class DeleteAddressSuccessHandler(private val viewModel: MallAddressViewModel) {

    val executable: suspend (BaseModel<String>) -> Unit = {
        viewModel._addressLiveData.value = true
    }
}
