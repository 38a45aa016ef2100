/*
 * Shows one help question and its answer, read from a HelpCenterModel.Record parcelable passed
 * under the "model" intent extra, beneath a light-styled title bar titled with the answer-detail
 * string.
 */
package com.welmenia.media.center.ui.activity

import android.os.Bundle
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivityHelpDetailBinding
import com.welmenia.media.center.model.HelpCenterModel
import com.welmenia.media.style.base.BaseActivity

class HelpDetailActivity : BaseActivity(R.layout.center_activity_help_detail) {

    private val binding by viewBinding<CenterActivityHelpDetailBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.showTitleBarLightCompat()
        binding.titleBar.setTitleCompat(R.string.center_help_answr_detail)
        // If the intent or the "model" extra is missing, nothing is bound and both text views keep
        // whatever their layout sets.
        intent?.getParcelableExtra<HelpCenterModel.Record>("model")?.let {
            binding.tvQuestion.text = it.question
            binding.tvAnswer.text = it.answer
        }
    }

}
