/*
 * Hosts one fragment, chosen by an integer type code, under a title bar. The caller sets
 * fragmentType and optionally fragmentData before onCreate runs. onCreate styles the bar, then
 * initView turns the type code into both the bar title and the fragment placed in R.id.container.
 */
package com.welmenia.media.center.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.ViewGroup
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterContainerActivityBinding
import com.welmenia.media.center.extensions.getFragment
import com.welmenia.media.center.extensions.getTitle
import com.welmenia.media.style.base.BaseActivity

class FragmentContainerActivity : BaseActivity(R.layout.center_container_activity) {

    /**
     * Binds on first access, which is in onCreate after super.onCreate. It throws if the content
     * root has no child view at that point.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        CenterContainerActivityBinding.bind(
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
                ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        )
    }

    /**
     * This value is read only once, in initView. If it is null, no fragment is added and the bar
     * title is left unchanged.
     */
    @JvmField
    var fragmentType: Int? = null

    /**
     * Passed through unchanged to getFragment. Null is allowed here.
     */
    @JvmField
    var fragmentData: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.bar)
        initView()
    }

    private fun initView() {
        binding.bar.titleView.typeface = Typeface.DEFAULT_BOLD
        fragmentType?.let {
            binding.bar.title = it.getTitle()
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragmentType!!.getFragment(fragmentData))
                .commit()
        }
    }
}
