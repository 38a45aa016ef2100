/*
 * Hosts the user's own apply and report lists as two tabs. The titles are built when the activity
 * object is created. onCreate then builds the two fragments in the same order and binds them to
 * the view pager through the tab layout, coloured with the skin's primary colour.
 */
package com.welmenia.media.platform.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.platform.R
import com.welmenia.media.platform.databinding.PlatformMyContentBinding
import com.welmenia.media.provider.platform.startPlatformApply
import com.welmenia.media.provider.platform.startPlatformReport
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.LanguageHelper

@PageTypeWhitelist
@PageWhitelist
class MyApplyReportActivity :
    BaseActivity(R.layout.platform_my_content) {

    private val binding by viewBinding<PlatformMyContentBinding>()

    /**
     * When the BO language check is true, the report title is one string; otherwise it is two
     * strings joined with no separator.
     */
    private val report = if (LanguageHelper.isBOLanguage()) {
        toText(R.string.platform_str_my_report)
    } else {
        toText(R.string.platform_str_my) + toText(R.string.txt_report_text)
    }
    /**
     * This order must match the fragment list in onCreate: index 0 is apply and index 1 is report,
     * so tab i shows fragment i.
     */
    private val titles = arrayOf(toText(R.string.platform_str_my_apply), report)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleRoot)
        binding.ivBack.throttleClick {
            finish()
        }

        val list = mutableListOf<Fragment>()
        // Both lists get isMine and isClicked set to true and no labelId.
        list.add(startPlatformApply {
            withInt("page_origin", 1)
            withBoolean("isMine", true)
            withBoolean("isClicked", true)
        })
        list.add(startPlatformReport {
            withInt("page_origin", 1)
            withBoolean("isMine", true)
            withBoolean("isClicked", true)
        })

        // With two titles the limit is 2, so the other page is kept rather than rebuilt when
        // switching tabs.
        binding.viewPager.offscreenPageLimit = titles.size
        binding.tabLayout.setViewPager(binding.viewPager, titles.map { it }.toTypedArray(), this, list)
        binding.tabLayout.setIndicatorColor(SkinTheme.colorPrimary())
        binding.tabLayout.setTextSelectColor(SkinTheme.colorPrimary())
    }

}
