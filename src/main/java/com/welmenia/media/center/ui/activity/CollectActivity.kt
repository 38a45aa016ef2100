package com.welmenia.media.center.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivityHistoryBinding
import com.welmenia.media.center.ui.fragment.CollectListFragment
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.widget.toolbar.TitleBar

/**
 * 我的收藏 (/center/collect): a tab per content type (news, video, live), each a
 * [CollectListFragment]; the title bar's right button clears the shown tab's collections, and
 * the visible fragment points it at itself.
 */
@PageTypeWhitelist
@PageWhitelist
class CollectActivity : BaseActivity(R.layout.center_activity_history) {

    private val binding by viewBinding<CenterActivityHistoryBinding>()

    /** Type numbers as CollectListFragment and the server take them: 1 news, 2 video, 3 live. */
    private val tabs = listOf(
        1 to R.string.center_news.toText(),
        2 to R.string.center_video.toText(),
        3 to R.string.center_live.toText()
    )

    val titleBar: TitleBar get() = binding.titleBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.showTitleBarLightCompat()
        binding.titleBar.setTitleCompat(intent.getStringExtra("jumpTitle") ?: R.string.center_my_collect.toText())
        binding.titleBar.setRightTitle(R.string.center_clear)
        binding.tabLayout.setIndicatorColor(SkinTheme.colorPrimary())
        binding.tabLayout.setTextSelectColor(SkinTheme.colorPrimary())
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size

            override fun createFragment(position: Int): Fragment = CollectListFragment(tabs[position].first)
        }
        binding.tabLayout.setViewPager(binding.viewPager2, tabs.map { it.second }.toTypedArray())
    }
}
