/*
 * Shows one page of the user's collection inside CollectActivity, as a two-column staggered grid
 * when the type is 2 and as a vertical list otherwise. init connects the refresh and load-more
 * gestures to the view model. The view model's LiveData streams then drive the state layout and
 * feed each page into the adapter. The host title bar's right button is enabled and opens a
 * clear-all dialog only while the adapter holds items. This is rechecked whenever a page arrives,
 * on resume and after a successful clear.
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
import com.welmenia.media.center.ui.activity.CollectActivity
import com.welmenia.media.center.ui.adapter.CollectAndRecordAdapter
import com.welmenia.media.center.viewmodels.viewmodel.CollectListViewModel
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.widget.decoration.GridSpaceItemDecoration
import com.welmenia.media.widget.toolbar.TitleBar
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 我的收藏列表
 */
class CollectListFragment : BaseFragment(R.layout.center_fragment_list) {

    companion object {

        private const val TYPE = "type"

        /**
         * Puts the type into the arguments bundle, which Android keeps across fragment recreation,
         * so the lazy type property can read it back.
         */
        operator fun invoke(type: Int): CollectListFragment = CollectListFragment().apply {
            arguments = bundleOf(TYPE to type)
        }
    }

    private val binding: CenterFragmentListBinding by viewBinding()

    private val viewModel: CollectListViewModel by viewModels()

    /**
     * 列表类型，未传参时为 1
     */
    private val type: Int by lazy { arguments?.getInt(TYPE) ?: 1 }

    /**
     * Built with the same type that init passes to the view model, so both work on the same kind
     * of list.
     */
    private val mAdapter: CollectAndRecordAdapter by lazy { CollectAndRecordAdapter(type) }

    override fun init() {
        // Set before any refresh listener is registered, so every request the view model makes
        // already uses this type.
        viewModel.type = type
        binding.recycleView.adapter = mAdapter
        if (type == 2) {
            binding.recycleView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // Only the grid gets spacing between items; the linear list has no decoration.
            binding.recycleView.addItemDecoration(
                GridSpaceItemDecoration(
                    dp2px(5F).toInt(),
                    dp2px(4F).toInt(),
                    true
                )
            )
        } else {
            binding.recycleView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        // The state layout's retry and pull-to-refresh both call refresh. The screen stays in the
        // loading state until content, an empty result or an error arrives.
        binding.stateLayout.onRefresh {
            viewModel.refresh()
        }.showLoading()
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
        viewModel.emptyLiveData.observe(viewLifecycleOwner) { binding.stateLayout.showEmpty() }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { binding.stateLayout.showError() }
        // Only true stops paging; false leaves load-more available.
        viewModel.loadMoreWithNoMoreDataLiveData.observe(viewLifecycleOwner) {
            if (it) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        // Both finish calls run every time, because this signal does not say whether a refresh or
        // a load-more has just ended.
        viewModel.refreshCompleteLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        }
        viewModel.recordLiveData.observe(viewLifecycleOwner) { model ->
            binding.stateLayout.showContent()
            // Page 1, for example after a pull-to-refresh, replaces the list, while later pages
            // are appended. Null items are dropped, and a null list on a later page appends
            // nothing.
            if (model.current == 1) {
                mAdapter.setList(model.dataList?.filterNotNull()?.toMutableList())
            } else {
                mAdapter.addData(model.dataList?.filterNotNull()?.toMutableList() ?: emptyList())
            }
            updateButton()
        }
    }

    override fun onResume() {
        super.onResume()
        updateButton()
    }

    private val mDeleteClickListener = View.OnClickListener {
        DialogManager.showMessageDialog(
            context = requireContext(),
            message = R.string.center_clear_collect.toText(),
            positiveAction = {
                lifecycleScope.launch {
                    // The wait dialog opens when collection starts and closes on completion,
                    // whether the delete succeeded or failed. A thrown error is shown as a toast
                    // and emits no value.
                    viewModel.deleteCollection(type)
                        .catch { toast(it.message) }
                        .onStart { DialogManager.wait(requireContext()) }
                        .onCompletion { DialogManager.waitDismiss() }
                        .collectLatest {
                            toast(
                                R.string.center_delete_collect.toText() +
                                        (if (it) R.string.center_success else R.string.center_failed).toText()
                            )
                            // On success the adapter is emptied locally instead of being reloaded,
                            // so updateButton disables the delete button at once.
                            if (it) {
                                mAdapter.setList(emptyList())
                                binding.stateLayout.showEmpty()
                                updateButton()
                            }
                        }
                }
            }
        )
    }

    private fun updateButton() {
        // The host must be CollectActivity; the cast fails for any other activity.
        val activity = requireActivity() as CollectActivity
        setDeleteButtonEnable(activity.titleBar)
        if (mAdapter.itemCount > 0) {
            activity.titleBar.setOnRightListener(mDeleteClickListener)
        } else {
            // Removing the listener as well as disabling the view means an empty list can never
            // open the clear dialog.
            activity.titleBar.setOnRightListener(null)
        }
    }

    private fun setDeleteButtonEnable(titleBar: TitleBar) {
        if (mAdapter.itemCount > 0) {
            // With items the text is darker and the button enabled; with none it turns lighter and
            // disabled.
            titleBar.setRightColor(R.color.app_main_text_color_90.toColorInt())
            titleBar.isRightViewEnabled = true
        } else {
            titleBar.setRightColor(R.color.app_main_text_color_40.toColorInt())
            titleBar.isRightViewEnabled = false
        }
    }
}
