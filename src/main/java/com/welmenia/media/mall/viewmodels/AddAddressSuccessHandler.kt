/*
 * Ignores the emitted string and sets the view model's address flag to true.
 */
package com.welmenia.media.mall.viewmodels

internal class AddAddressSuccessHandler(
    private val viewModel: MallAddressViewModel
) {

    val executable: suspend (String) -> Unit = {
        viewModel._addressLiveData.value = true
    }
}
