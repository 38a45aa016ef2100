/*
 * Hosts two tabs in a ViewPager2, each a BlackBlockFragment created with its own type code, with
 * the tab strip bound to the pager and tinted with the skin's primary color. The back icon closes
 * the activity.
 */
package com.welmenia.media.center.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterAccountFragmentBinding
import com.welmenia.media.center.ui.fragment.BlackBlockFragment
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.theme.SkinTheme

/**
 * 黑名单与屏蔽用户页
 */
@PageTypeWhitelist
@PageWhitelist
class BlockBlackActivity : BaseActivity(R.layout.center_account_fragment) {
    private val binding by viewBinding<CenterAccountFragmentBinding>()
    /**
     * The size of this array sets the page count. The order of the titles must match the positions
     * in createFragment so each label sits over its page.
     */
    private val titles = arrayOf(
        R.string.center_black_user.toText(),
        R.string.center_block_user.toText()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleRoot.showTitleBarLightCompat()
        binding.ivBack.throttleClick {
            finish()
        }
        // With two pages, a limit of 2 keeps both fragments attached while switching tabs.
        binding.viewPager2.offscreenPageLimit = 2
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return titles.size
            }

            override fun createFragment(position: Int): Fragment {
                // Position 0, the first title, gets type "1"; every other position gets "2".
                return if (position == 0) {
                    BlackBlockFragment.create("1")
                } else {
                    BlackBlockFragment.create("2")
                }
            }
        }
        binding.tabLayout.setViewPager(binding.viewPager2, titles)
        binding.tabLayout.setIndicatorColor(SkinTheme.colorPrimary())
        binding.tabLayout.setTextSelectColor(SkinTheme.colorPrimary())
    }
}
