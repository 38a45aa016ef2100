/*
 * Loads one page of help-centre entries as a flow for the help screen.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import com.welmenia.media.center.api.Api
import com.welmenia.media.center.model.HelpCenterModel
import com.welmenia.media.center.model.ParamHelpCenterModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator
import kotlinx.coroutines.flow.Flow

class HelpViewModel : BaseViewModel() {

    fun getHelpList(current: Int): Flow<HelpCenterModel> =
        generateDataFlow(
            Api.service.getHelpCenter(
                PagedCreator().apply {
                    // Builds the paged request from a default query model and the requested page
                    // number. No catch is attached, so request errors reach whoever collects the
                    // flow.
                    model(ParamHelpCenterModel())
                    current(current)
                }
        ))
}
