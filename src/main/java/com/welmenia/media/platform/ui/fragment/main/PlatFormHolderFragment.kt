/*
 * Builds a tab page whose tabs, publish action and search action all depend on mPlatformType. init
 * turns that value into a list of PlatformModel tabs of type 1 or 2, creates one child fragment
 * per tab, puts them in a ViewPager2 through a FragmentStateAdapter and binds the tab strip to the
 * pager. The tab list is computed once, from the field's value when init runs. The click handlers
 * read the field again on every click.
 */
package com.welmenia.media.platform.ui.fragment.main

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lxj.xpopup.XPopup
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.setSystemPadding
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.platform.R
import com.welmenia.media.platform.databinding.PlatformMainFragmentBinding
import com.welmenia.media.platform.model.PlatformModel
import com.welmenia.media.provider.platform.startPlatformApply
import com.welmenia.media.provider.platform.startPlatformApplyCommit
import com.welmenia.media.provider.platform.startPlatformReport
import com.welmenia.media.provider.platform.startPlatformReportCommit
import com.welmenia.media.provider.platform.startPlatformSearch
import com.welmenia.media.provider.style.startUndefined
import com.welmenia.media.style.extensions.imageTintListCompat
import com.welmenia.media.style.ui.popup.PlatformPublishPopup
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.ColumnWhitelist
import com.welmenia.media.theme.SkinTheme

@PageTypeWhitelist
@ColumnWhitelist
class PlatFormHolderFragment : BaseFragment(R.layout.platform_main_fragment) {

    private val binding: PlatformMainFragmentBinding by viewBinding()

    /**
     * 展示的治理数据类型
     * 0 有随申拍,有随我拍
     * 1 有随申拍
     * 2 随我拍
     */
    @JvmField
    var mPlatformType = 0

    override fun init() {
        binding.titleRoot.setSystemPadding()
        // For example, 0 gives two tabs of types 1 and 2 in that order, 1 or 2 gives a single tab,
        // and any other value gives an empty list, so the pager has no pages and the strip has no
        // titles.
        val tabs = when (mPlatformType) {
            0 -> {
                listOf(
                    PlatformModel(requireContext().getString(R.string.txt_apply_text), 1),
                    PlatformModel(
                        getString(R.string.txt_news) + toText(R.string.txt_report_text),
                        2
                    )
                )
            }

            1 -> {
                listOf(
                    PlatformModel(requireContext().getString(R.string.txt_apply_text), 1)
                )
            }

            2 -> listOf(
                PlatformModel(
                    getString(R.string.txt_news) + toText(R.string.txt_report_text),
                    2
                )
            )

            else -> listOf()
        }

        binding.ivPublish.imageTintListCompat()
        // Each branch goes through withLogin before opening a commit screen. Any value other than
        // 0, 1 or 2 makes the click do nothing.
        binding.ivPublish.throttleClick {
            when (mPlatformType) {
                0 -> {
                    // With both kinds shown, a popup anchored at the tapped button lets the user
                    // pick which kind to commit, and it is destroyed on dismiss.
                    XPopup.Builder(requireContext())
                        .atView(it)
                        .hasShadowBg(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(
                            PlatformPublishPopup(requireContext(), action = {
                                when (it) {
                                    // The popup's action value here is its own selection, which
                                    // shadows the clicked view's it: 1 opens the apply commit
                                    // screen and 2 opens the report commit screen.
                                    1 -> withLogin(requireActivity()) {
                                        startPlatformApplyCommit { }
                                    }

                                    2 -> {
                                        withLogin(requireActivity()) {
                                            startPlatformReportCommit { }
                                        }
                                    }
                                }
                            })
                        )
                        .show()
                }

                1 -> withLogin(requireActivity()) { startPlatformApplyCommit { } }
                2 -> withLogin(requireActivity()) { startPlatformReportCommit { } }
            }
        }
        binding.ivSearch.throttleClick {
            when (mPlatformType) {
                0 -> {
                    startPlatformSearch {
                        // Only type 0 reaches this line, and tabs[0] is then the type 1 tab, so 1
                        // is passed whatever page is showing. The search window flag is true only
                        // in this branch.
                        withInt("search_to_type", tabs[0].type)
                        withBoolean("is_search_window", true)
                    }
                }

                1 -> {
                    startPlatformSearch {
                        withInt("search_to_type", 1)
                        withBoolean("is_search_window", false)//只能搜对应的模块,不支持切换
                    }
                }

                2 -> {
                    startPlatformSearch {
                        withInt("search_to_type", 2)
                        withBoolean("is_search_window", false)//只能搜对应的模块,不支持切换
                    }
                }
            }
        }
        // The fragments are built once, in the same order as tabs, so index i in this list is the
        // page for tab i.
        val fragments =
            tabs.map {
                // Because tabs is only ever built with types 1 and 2, the startUndefined branch is
                // not reached for these tabs.
                when (it.type) {
                    1 -> {
                        startPlatformApply {
                            withInt("page_origin", 1)
                            withBoolean("isMine", false)
                            withBoolean("isClicked", true)
                            withString("jumpTitle", it.title)
                        }

                    }

                    2 -> {
                        startPlatformReport {
                            withInt("page_origin", 1)
                            withBoolean("isMine", false)
                            withBoolean("isClicked", true)
                            withString("jumpTitle", it.title)
                        }

                    }

                    else -> startUndefined()
                }
            }
        if (fragments.isNotEmpty()) {
            // With one tab, the transparent indicator and equal selected and unselected colours
            // make the strip read as a plain title.
            if (fragments.size == 1) {
                binding.tabLayout.apply {
                    setIndicatorColor(toColorInt(R.color.transparent))
                    setTextSelectColor(toColorInt(R.color.app_main_text_color_90))
                    setTextUnselectColor(toColorInt(R.color.app_main_text_color_90))
                }
            } else {
                binding.tabLayout.setIndicatorColor(SkinTheme.colorPrimary())
                binding.tabLayout.setTextSelectColor(SkinTheme.colorPrimary())
                // This keeps every page alive, for example a limit of 1 for two tabs. It sits only
                // in the multi-tab branch because size − 1 would be 0 for one tab, and ViewPager2
                // rejects 0.
                binding.viewPager2.offscreenPageLimit = fragments.size - 1
            }
        }
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabs.size
            }

            // The position ranges over tabs.size, which equals fragments.size, so the index is
            // always in range.
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        // The titles are passed in tab order so that each label lines up with the pager position
        // of its fragment.
        binding.tabLayout.setViewPager(binding.viewPager2, tabs.map { it.title }.toTypedArray())
        // The divider is hidden when there are zero or one tabs.
        binding.divider.visibility = if (tabs.size <= 1) View.GONE else View.VISIBLE
    }
}
