/*
 * Discards the update result string and sets the address flag to true.
 */
package com.welmenia.media.mall.viewmodels

internal class UpdateAddressSuccessHandler(
    private val viewModel: MallAddressViewModel
) {

    val executable: suspend (String) -> Unit = {
        viewModel._addressLiveData.value = true
    }
}
