/*
 * Hosts the shared report list fragment from startPlatformReport inside a titled screen. The title
 * is the news text followed by the report text, and the fragment is given fixed flags: page_origin
 * 2, not mine, clickable to details.
 */
package com.welmenia.media.platform.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.FragmentUtils
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.platform.R
import com.welmenia.media.platform.databinding.PlatformActivityCenterReportBinding
import com.welmenia.media.provider.platform.startPlatformReport
import com.welmenia.media.style.base.BaseActivity

class CenterReportActivity : BaseActivity(R.layout.platform_activity_center_report) {
    private val binding by viewBinding<PlatformActivityCenterReportBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val reportTxt = toText(R.string.txt_report_text)
        showTitleBarLightCompat(binding.titleBar)
        setTitleCompat(binding.titleBar, getString(R.string.txt_news) + reportTxt)
        // Replace swaps whatever fragment is in R.id.container for the new one. The values given
        // in the builder become the fragment's arguments.
        FragmentUtils.replace(
            supportFragmentManager,
            startPlatformReport {
                withInt("page_origin", 2)
                withBoolean("isMine", false)//是否是我的
                withBoolean("isClicked", true)//是否可点击到详情
            },
            R.id.container,
        )
    }
}
