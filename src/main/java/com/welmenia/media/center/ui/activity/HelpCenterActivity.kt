/*
 * Shows a paged list of help entries. Tapping an entry opens its detail page. The refresh layout
 * drives loading: each refresh or page request calls getHelpList for the current index. It then
 * appends the returned records to the shared adapter, which also backs the click handler.
 */
package com.welmenia.media.center.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivityHelpBinding
import com.welmenia.media.center.extensions.getCenterString
import com.welmenia.media.center.ui.adapter.HelpCenterAdapter
import com.welmenia.media.center.viewmodels.viewmodel.HelpViewModel
import com.welmenia.media.provider.center.startHelpDetail
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@PageTypeWhitelist
@PageWhitelist
class HelpCenterActivity : BaseActivity(R.layout.center_activity_help) {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        CenterActivityHelpBinding.bind(
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
                ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        )
    }

    private val viewModel: HelpViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        setTitleCompat(binding.titleBar, "PF09".getCenterString())
        binding.recycleView.adapter = adapter
        // getItemOrNull can return null. In that case the detail page is still started, but all
        // three extras are null.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItemOrNull(position)
            startHelpDetail {
                withParcelable("model", item)
                withString("jumpTitle", item?.question)
                withString("jumpId", item?.id)
            }
        }
        // The block runs per load with the layout's current page index. showLoading, chained on
        // the result, begins the first load.
        binding.refreshLayout.onRefresh {
            lifecycleScope.launch {
                viewModel.getHelpList(index)
                    .catch { if (index == 1) showError() }
                    .collectLatest {
                        // Records are appended, and more pages are allowed while current is below
                        // pages. For example, current 2 of 3 pages allows another load, but 3 of 3
                        // stops.
                        addData(it.records, adapter) { it.current < it.pages }
                    }
            }
        }.showLoading()
    }

    /**
     * The lazy delegate exists from construction. The adapter itself is built on first use in
     * onCreate, even though it is declared below.
     */
    private val adapter: HelpCenterAdapter by lazy { HelpCenterAdapter() }
}
