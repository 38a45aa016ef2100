/*
 * Shows history in three tabs, each page a HistoryListFragment built with a type number, paged by
 * ViewPager2 and labelled by a tab layout tinted with the skin's primary color. The tabs list
 * drives the adapter's page count, the fragment built for each position, and the tab titles, so
 * every change to it stays consistent across all three.
 */
package com.welmenia.media.center.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivityHistoryBinding
import com.welmenia.media.center.ui.fragment.HistoryListFragment
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.widget.toolbar.TitleBar

@PageTypeWhitelist
@PageWhitelist
class HistoryActivity : BaseActivity(R.layout.center_activity_history) {

    private val binding by viewBinding<CenterActivityHistoryBinding>()

    data class TabItem(val type: Int, val title: String)

    /**
     * Pages follow list order, not type order: position 0 builds type 2 with the video title,
     * position 1 builds type 1 (news), and position 2 builds type 3 (live).
     */
    private val tabs = listOf(
        TabItem(2, R.string.center_video.toText()),
        TabItem(1, R.string.center_news.toText()),
        TabItem(3, R.string.center_live.toText())
    )

    val titleBar: TitleBar get() = binding.titleBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.showTitleBarLightCompat()
        binding.titleBar.setTitleCompat(R.string.center_my_history)
        binding.tabLayout.setIndicatorColor(SkinTheme.colorPrimary())
        binding.tabLayout.setTextSelectColor(SkinTheme.colorPrimary())
        // -1 is ViewPager2's default setting, which leaves off-screen page retention to its
        // internal RecyclerView caching.
        binding.viewPager2.offscreenPageLimit = -1
        binding.viewPager2.adapter = object :
            FragmentStateAdapter(
                this
            ) {
            override fun getItemCount(): Int {
                return tabs.size
            }

            override fun createFragment(position: Int): Fragment {
                val item = tabs[position]
                return HistoryListFragment(item.type)
            }
        }
        // Titles come from the same list in the same order, so tab index i labels pager position
        // i.
        binding.tabLayout.setViewPager(binding.viewPager2, tabs.map { it.title }.toTypedArray())
    }

}
