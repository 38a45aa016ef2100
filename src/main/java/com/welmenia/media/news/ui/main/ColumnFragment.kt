/*
 * Loads a list of columns for jumpId through ColumnViewModel and shows each one as a tab, with a
 * ChildrenColumnFragment as its page. init sends the first request, makes the state layout's
 * refresh repeat it, and observes three LiveData streams. Each stream drives one companion helper
 * that switches the state layout to content, empty or error. The helpers take the fragment as an
 * explicit argument.
 */
package com.welmenia.media.news.ui.main

import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.FragmentUtils
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsFragmentColumnBinding
import com.welmenia.media.news.viewmodels.ColumnViewModel
import com.welmenia.media.style.model.Column
import com.welmenia.media.theme.SkinTheme

class ColumnFragment : BaseFragment(R.layout.news_fragment_column) {
    private val binding: NewsFragmentColumnBinding by viewBinding()

    private val viewModel: ColumnViewModel by viewModels()

    /**
     * Set this before init runs, because both the first load and every refresh read it.
     */
    @JvmField
    var jumpId: String? = null

    override fun init() {
        // Refresh sends the same request again, so retrying after an error or empty result uses
        // the same jumpId.
        binding.stateLayout.onRefresh {
            viewModel.getStaticColumns(jumpId)
        }

        viewModel.getStaticColumns(jumpId)

        // Observers use viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.columnTables.observe(viewLifecycleOwner) {
            showColumns(this, it)
        }

        viewModel.emptyLiveData.observe(viewLifecycleOwner) {
            showEmpty(this, it)
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            showError(this, it)
        }
    }

    override fun onBackClick(): Boolean {
        return FragmentUtils.dispatchBackPress(childFragmentManager)
    }

    companion object {
        private fun showColumns(fragment: ColumnFragment, columns: List<Column>) {
            // The tab row stays hidden until columns arrive.
            fragment.binding.stateLayout.showContent()
            fragment.binding.tabLayoutRoot.visibility = View.VISIBLE
            fragment.binding.tabLayoutContainer.tabLayout.setIndicatorColor(SkinTheme.colorPrimary());
            fragment.binding.tabLayoutContainer.tabLayout.setTextSelectColor(SkinTheme.colorPrimary())
            // This keeps all other tabs alive: with 4 columns the limit is 3.
            fragment.binding.viewPager.offscreenPageLimit = columns.size - 1
            fragment.binding.tabLayoutContainer.tabLayout.setViewPager(
                fragment.binding.viewPager,
                columns.map { it.title }.toTypedArray(),
                fragment,
                columns.map {
                    ChildrenColumnFragment.create(it)
                })
        }

        private fun showEmpty(fragment: ColumnFragment, emptyColumnVisibly: Boolean) {
            fragment.binding.stateLayout.showEmpty()
        }

        private fun showError(fragment: ColumnFragment, emptyColumnVisibly: Boolean) {
            fragment.binding.stateLayout.showError()
        }
    }
}
