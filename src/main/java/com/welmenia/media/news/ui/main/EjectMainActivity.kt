/*
 * Hosts one content fragment under a title bar. onCreate styles the bar, shows jumpTitle, then
 * fills R.id.container with the fragment that generateTypeFragment builds from the four jump
 * fields, so those fields must be set before onCreate runs.
 */
package com.welmenia.media.news.ui.main

import android.os.Bundle
import android.view.ViewGroup
import com.blankj.utilcode.util.FragmentUtils
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsActivityEjectBinding
import com.welmenia.media.news.ui.generateTypeFragment
import com.welmenia.media.style.base.BaseActivity

class EjectMainActivity : BaseActivity(R.layout.news_activity_eject) {

    @JvmField
    var jumpId: String? = null

    @JvmField
    var jumpUrl: String? = null

    @JvmField
    var jumpTitle: String? = null

    @JvmField
    var jumpContentType: String? = null

    // Binds to the root view of the layout passed to the constructor
    private val binding: NewsActivityEjectBinding by lazy(LazyThreadSafetyMode.NONE) {
        // If the content frame has no child yet, this throws IllegalStateException, so binding
        // must not be read before the layout is inflated.
        val contentView = checkNotNull(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) {
            "Call setContentView or Use Activity's secondary constructor passing layout res id."
        }
        NewsActivityEjectBinding.bind(contentView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        setTitleCompat(binding.titleBar, jumpTitle)
        val fragment =
            generateTypeFragment(jumpContentType ?: "1", jumpId, jumpUrl, jumpTitle)
        FragmentUtils.replace(supportFragmentManager, fragment, R.id.container)
    }

    override fun onBackPressed() {
        if (FragmentUtils.dispatchBackPress(supportFragmentManager)) {
            super.onBackPressed()
        }
    }
}
