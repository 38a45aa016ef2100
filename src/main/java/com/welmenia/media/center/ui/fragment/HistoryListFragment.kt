/*
 * Shows a paged history list inside HistoryActivity, using a two-column staggered grid when the
 * type argument is 2 and a vertical list otherwise. Pull-to-refresh, load-more and the state
 * layout's retry all call into HistoryListViewModel. Its LiveData streams then switch the screen
 * between loading, empty, error and content, and end the refresh or load-more gestures. The title
 * bar's right button in the activity clears all history after a confirm dialog. It is enabled and
 * given a listener only while the adapter holds items, and this is re-checked on resume, after
 * each page and after a successful delete.
 */
package com.welmenia.media.center.ui.fragment

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterFragmentListBinding
import com.welmenia.media.center.ui.activity.HistoryActivity
import com.welmenia.media.center.ui.adapter.CollectAndRecordAdapter
import com.welmenia.media.center.viewmodels.viewmodel.HistoryListViewModel
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.widget.decoration.GridSpaceItemDecoration
import com.welmenia.media.widget.toolbar.TitleBar
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class HistoryListFragment : BaseFragment(R.layout.center_fragment_list) {

    companion object {
        private const val TYPE = "type"

        /**
         * Lets callers write HistoryListFragment(type); the value goes into the arguments bundle
         * so it is restored when the fragment is recreated.
         */
        operator fun invoke(type: Int) = HistoryListFragment().apply {
            arguments = bundleOf(TYPE to type)
        }
    }

    private val binding by viewBinding<CenterFragmentListBinding>()
    private val viewModel by viewModels<HistoryListViewModel>()

    /**
     * The fallback 1 applies only when arguments is null; if the bundle lacks the key, getInt
     * returns 0, which then takes the linear-list branch.
     */
    private val type: Int by lazy { arguments?.getInt(TYPE) ?: 1 }
    private val mAdapter: CollectAndRecordAdapter by lazy { CollectAndRecordAdapter(type) }

    override fun init() {
        // The type is set on the view model before any refresh can be triggered by the listeners
        // wired below.
        viewModel.type = type
        binding.recycleView.adapter = mAdapter
        when (type) {
            2 -> {
                binding.recycleView.layoutManager =
                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                binding.recycleView.addItemDecoration(
                    GridSpaceItemDecoration(
                        5f.dp2px().toInt(),
                        4f.dp2px().toInt(),
                        true
                    )
                )
            }
            else -> {
                binding.recycleView.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            }
        }

        binding.stateLayout
            .onRefresh { viewModel.refresh() }
            .showLoading()

        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }

        viewModel.emptyLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showEmpty()
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showError()
        }
        viewModel.loadMoreWithNoMoreDataLiveData.observe(viewLifecycleOwner) {
            if (it) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        // Both calls are made because the same completion event ends either a pull-to-refresh or a
        // load-more gesture.
        viewModel.refreshCompleteLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        }
        viewModel.recordLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showContent()
            // Page 1 replaces the adapter contents, so a refresh returning current == 1 discards
            // older pages, while page 2 onward is appended; null entries are dropped in both
            // cases.
            if (it.current == 1) {
                mAdapter.setList(it.dataList?.filterNotNull()?.toMutableList())
            } else {
                mAdapter.addData(it.dataList?.filterNotNull()?.toMutableList() ?: emptyList())
            }
            updateButton()
        }
    }

    override fun onResume() {
        super.onResume()
        updateButton()
    }

    private fun updateButton() {
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        val activity = requireActivity() as HistoryActivity
        setDeleteButtonEnable(activity.titleBar)
        if (mAdapter.itemCount > 0) {
            activity.titleBar.setOnRightListener(mDeleteClickListener)
        } else {
            activity.titleBar.setOnRightListener(null)
        }
    }

    private val mDeleteClickListener = View.OnClickListener {
        DialogManager.showMessageDialog(requireContext(), R.string.center_clear_histories.toText(), positiveAction = {
            // 确认后删除历史记录
            lifecycleScope.launch {
                // onStart shows the wait dialog before the delete runs, onCompletion dismisses it
                // on success or error, and catch turns a failure into a toast.
                viewModel.deleteViewHistory(type)
                    .catch { toast(it.message) }
                    .onStart { DialogManager.wait(requireContext()) }
                    .onCompletion { DialogManager.waitDismiss() }
                    .collectLatest {
                        toast(R.string.center_delete_histories.toText() +
                                if (it) R.string.center_success.toText() else R.string.center_failed.toText())
                        // After a successful delete, the list is cleared locally instead of
                        // reloaded, and updateButton then disables the button and removes its
                        // listener.
                        if (it) {
                            mAdapter.setList(listOf())
                            binding.stateLayout.showEmpty()
                            updateButton()
                        }
                    }
            }
        })
    }

    /**
     * The 90 and 40 text colours mark the right button as active or inactive alongside the enabled
     * flag.
     */
    private fun setDeleteButtonEnable(titleBar: TitleBar) {
        if (mAdapter.itemCount > 0) {
            titleBar.setRightColor(R.color.app_main_text_color_90.toColorInt())
            titleBar.setRightViewEnabled(true)
        } else {
            titleBar.setRightColor(R.color.app_main_text_color_40.toColorInt())
            titleBar.setRightViewEnabled(false)
        }
    }
}
