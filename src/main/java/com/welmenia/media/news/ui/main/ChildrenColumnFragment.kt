/*
 * Shows the content of one Column passed in through create, built in lazyInit rather than init. It
 * reads the Column back from the arguments and shows the empty state if none is there. A column
 * without children gets one generated page in the container. A column with children gets a
 * view-stub layout with a tab strip and pager holding one generated page per child. Back presses
 * go to the child fragments.
 */
package com.welmenia.media.news.ui.main

import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.FragmentUtils
import com.welmenia.media.base.BaseLazyFragment
import com.welmenia.media.extensions.applyAlpha
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsFragmentChildrenColumnBinding
import com.welmenia.media.news.databinding.NewsFragmentChildrenColumnViewstubBinding
import com.welmenia.media.news.ui.generateTypeFragment
import com.welmenia.media.style.model.Column
import com.welmenia.media.theme.SkinTheme

class ChildrenColumnFragment : BaseLazyFragment(R.layout.news_fragment_children_column) {
    private val binding: NewsFragmentChildrenColumnBinding by viewBinding()

    /**
     * This holds the inflated view-stub root, so the stub is inflated at most once for this
     * fragment.
     */
    private var mChildrenColumnView: View? = null

    override fun init() {
    }

    override fun lazyInit() {
        // This key matches the one create writes into the bundle.
        val column = arguments?.getParcelable<Column>(KEY_COLUMN)
        if (column != null) {
            binding.stateLayout.showContent()
            if (column.children.isNullOrEmpty()) {
                // 没有子栏目时直接显示该栏目对应的页面
                FragmentUtils.replace(childFragmentManager, generateTypeFragment(column.jumpContentType, column.jumpId, column.jumpUrl, column.title), R.id.container)
            } else {
                binding.container.visibility = View.GONE
                // A ViewStub can only be inflated once, so a later lazyInit reuses the view it
                // kept instead of calling inflate again.
                mChildrenColumnView = mChildrenColumnView ?: binding.viewStub.inflate()
                mChildrenColumnView?.visibility = View.VISIBLE
                mChildrenColumnView?.let {
                    // The binding is made over the inflated root because the stub's own views do
                    // not exist in the main binding.
                    val viewStubBinding = NewsFragmentChildrenColumnViewstubBinding.bind(it)
                    // The indicator uses the theme primary colour at 8% alpha, while the selected
                    // tab text uses the full colour.
                    viewStubBinding.tabLayoutContainer.tabLayout.setIndicatorColor(SkinTheme.colorPrimary().applyAlpha(0.08F))
                    viewStubBinding.tabLayoutContainer.tabLayout.setTextSelectColor(SkinTheme.colorPrimary())
                    // This keeps every child page alive off screen: with 3 children the limit is
                    // 3.
                    viewStubBinding.viewPager.offscreenPageLimit = column.children?.size ?: -1
                    // Titles and fragments are both mapped from the same children list, so tab i
                    // matches page i.
                    viewStubBinding.tabLayoutContainer.tabLayout.setViewPager(viewStubBinding.viewPager, column.children.orEmpty().map { it.title }.toTypedArray(), this, column.children.orEmpty().map {
                        generateTypeFragment(it.jumpContentType, it.jumpId, it.jumpUrl, it.title)
                    })
                }
            }
        } else {
            binding.stateLayout.showEmpty()
        }
    }

    override fun onBackClick(): Boolean {
        // This returns true only when a child fragment handled the back press.
        return FragmentUtils.dispatchBackPress(childFragmentManager)
    }

    companion object {
        private const val KEY_COLUMN = "column"

        fun create(column: Column): ChildrenColumnFragment {
            val fragment = ChildrenColumnFragment()
            // Column travels as a Parcelable in the arguments, so it is restored along with the
            // fragment.
            fragment.arguments = bundleOf(KEY_COLUMN to column)
            return fragment
        }
    }
}
