/*
 * Hosts a keyword search screen that shows its results in the container view, either as an apply
 * list (type 1) or as a report list (type 2). Pressing the search button or the keyboard's search
 * action saves the text in mSearchContent and swaps in a new result fragment. Picking a type from
 * the title popup changes mSearchType and rebuilds the list with the saved text. Both paths go
 * through switchFragmentType, which builds nothing until some content exists.
 */
package com.welmenia.media.platform.ui.activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.XPopup
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.platform.R
import com.welmenia.media.platform.databinding.PlatformActivitySearchBinding
import com.welmenia.media.provider.platform.startPlatformApply
import com.welmenia.media.provider.platform.startPlatformReport
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.ui.popup.PlatformSearchPopup
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.StatisticsManager

/**
 * 搜索
 */
@PageTypeWhitelist
class PlatformSearchActivity : BaseActivity(R.layout.platform_activity_search) {

    private val binding: PlatformActivitySearchBinding by viewBinding()

    /**
     * Last submitted query. It stays null until a search runs, so switching type before that
     * leaves the container unchanged.
     */
    @JvmField
    internal var mSearchContent: String? = null

    /**
     * 默认展示报名
     */
    @JvmField
    var mSearchType = 1

    /**
     * 是否展示切换类型
     */
    @JvmField
    var isSearchWindow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleRoot)
        binding.ivBack.throttleClick {
            onBackPressed()
        }
        // isSearchWindow is read only here, so the type switcher is shown or hidden based on its
        // value when onCreate runs.
        binding.tvTitle.visibility = if (isSearchWindow) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.tvTitle.throttleClick {
            XPopup.Builder(this@PlatformSearchActivity)
                .atView(it)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .asCustom(PlatformSearchPopup(this@PlatformSearchActivity) { type ->
                    mSearchType = type
                    // Type 1 sets the title to apply, and type 2 sets it to news plus report. Any
                    // other value keeps the old title but still reaches switchFragmentType, which
                    // then does nothing.
                    when (mSearchType) {
                        1 -> {
                            binding.tvTitle.text = R.string.txt_apply_text.toText()
                        }
                        2 -> {
                            binding.tvTitle.text = "${getString(R.string.txt_news)}${R.string.txt_report_text.toText()}"
                        }
                    }
                    switchFragmentType(mSearchType, mSearchContent)
                })
                .show()
        }
        binding.tvSearch.throttleClick {
            search()
        }
        // Returning true only for the search action consumes it, and every other action falls back
        // to the default handling.
        binding.etSearch.setOnEditorActionListener { _, actionId: Int, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    search()
                    true
                }
                else -> false
            }
        }
        if (binding.etSearch.requestFocus()) {
            KeyboardUtils.showSoftInput()
        }
        // With mSearchContent still null, this builds no fragment, so the container starts empty
        // unless a query was set before onCreate.
        switchFragmentType(mSearchType, mSearchContent)
    }

    /**
     * 搜索请求
     */
    private fun search() {
        KeyboardUtils.hideSoftInput(this)
        // A blank field still gives a non-null string, so a fragment is built even when no keyword
        // was typed.
        val keywords = binding.etSearch.text.toString()
        mSearchContent = keywords
        switchFragmentType(mSearchType, keywords)
        //埋点：搜索
        StatisticsManager.getInstance().trackerClick("搜索", null, null, keywords, null, null)
    }

    /**
     * 切换类型
     */
    private fun switchFragmentType(type: Int, content: String?) {
        // Both branches pass the same extras and differ only in the route. A null content or an
        // unknown type gives null, and the current fragment stays.
        val fragment: Fragment? = when (type) {
            2 -> {
                if (content != null) {
                    startPlatformReport {
                        withString("keyword", content)
                        withInt("page_origin", 1)
                        withBoolean("isMine", false)
                        withBoolean("isClicked", true)
                    }
                } else {
                    null
                }
            }
            1 -> {
                if (content != null) {
                    startPlatformApply {
                        withString("keyword", content)
                        withInt("page_origin", 1)
                        withBoolean("isMine", false)
                        withBoolean("isClicked", true)
                    }
                } else {
                    null
                }
            }
            else -> null
        }
        //切换fragment
        if (fragment != null) {
            // The replace drops the previous result fragment, so each search or type change shows
            // one new list.
            FragmentUtils.replace(supportFragmentManager, fragment, R.id.container)
        }
    }
}
