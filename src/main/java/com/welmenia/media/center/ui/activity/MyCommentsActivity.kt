/*
 * Shows the user's own comments in a paged list, with pull-to-refresh, load-more and an edit mode
 * for deleting selected items or clearing all of them. The activity watches the view model's live
 * data: the first page replaces the list and later pages are appended, while error and empty
 * signals switch the state layout. Delete and clear-all results remove items from the adapter and
 * may end edit mode. The isEditStatus flag is copied onto each item's isEdit field, and each
 * item's isChecked decides whether the bottom delete button is enabled.
 */
package com.welmenia.media.center.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivityMyCommentsBinding
import com.welmenia.media.center.ui.adapter.MyCommentAdapter
import com.welmenia.media.center.viewmodels.viewmodel.MyCommentViewModel
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.addItemSpaceDivider
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist

@PageTypeWhitelist
@PageWhitelist
class MyCommentsActivity : BaseActivity(R.layout.center_activity_my_comments) {
    private val binding by viewBinding<CenterActivityMyCommentsBinding>()
    private val viewModel: MyCommentViewModel by viewModels()
    /**
     * The adapter reports a checkbox toggle together with its adapter position, and
     * updateItemChecked handles it.
     */
    private var mAdapter: MyCommentAdapter = MyCommentAdapter { isChecked, position ->
        updateItemChecked(isChecked, position)
    }
    /**
     * True while in edit mode; during it the right title reads cancel and the bottom bar is
     * visible.
     */
    private var isEditStatus: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化状态栏
        showTitleBarLightCompat(binding.titleBar)
        binding.titleBar.setTitleCompat(R.string.center_my_comment)
        binding.titleBar.setRightTitle(R.string.center_edit)
        showEditButton()
        showBottom()
        // A retry from the state layout calls refresh; the loading state stays until a result,
        // error or empty signal arrives.
        binding.stateLayout.onRefresh { _, _ ->
            viewModel.refresh()
        }.showLoading()

        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }

        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }

        // Both finish calls are made because a single signal ends either a refresh or a load-more.
        viewModel.refreshCompleteLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }

        viewModel.loadMoreEnableLiveData.observe(this) {
            binding.refreshLayout.setEnableLoadMore(it)
        }

        binding.recycleView.layoutManager = LinearLayoutManager(this)
        binding.recycleView.addItemSpaceDivider()
        binding.recycleView.adapter = mAdapter
        viewModel.resultLiveData.observe(this) {
            binding.stateLayout.showContent()
            // Page 1 replaces the whole list, for example after pull-to-refresh; any later page is
            // appended, and null records count as an empty page.
            if (it.current == 1) {
                mAdapter.setList(it.records)
            } else {
                mAdapter.addData(it.records ?: emptyList())
            }
            showEditButton()
            showBottom()
            // Items that have just loaded take on the current edit mode, so appended pages match
            // the rows already shown.
            updateItemEdit()
        }
        binding.tvDelete.throttleClick {
            val ids = mAdapter.data.filter { it.isChecked }
                .map { it.id }
            if (ids.isNotEmpty()) {
                viewModel.deleteMyComment(this@MyCommentsActivity, ids)
            }
        }
        viewModel.deleteLiveData.observe(this) { ids ->
            mAdapter.data.removeAll { ids.contains(it.id) }
            mAdapter.notifyDataSetChanged()
            // The button and bottom-bar checks are posted to run after the current message on the
            // UI thread.
            binding.stateLayout.post {
                showEditButton()
                if (mAdapter.itemCount > 0) {
                    showBottom()
                } else {
                    binding.stateLayout.showEmpty()
                    binding.liBottom.isVisible = false
                    binding.titleBar.setRightTitle(R.string.center_edit)
                    isEditStatus = false
                }
            }
        }
        binding.tvClearAll.throttleClick {
            // The ids are used only to skip the request when the list is empty; clearMyComment
            // receives no ids.
            val ids = mAdapter.data.map { it.id }
            if (ids.isNotEmpty()) {
                viewModel.clearMyComment(this@MyCommentsActivity)
            }
        }
        viewModel.clearAllLiveData.observe(this) {
            mAdapter.setList(emptyList())
            binding.stateLayout.post {
                binding.stateLayout.showEmpty()
                binding.titleBar.setRightTitle(R.string.center_edit)
                isEditStatus = false
                showEditButton()
                binding.liBottom.isVisible = false
            }
        }
    }

    /**
     * Toggles edit mode. Leaving edit mode also unchecks every item, so the next edit session
     * starts with nothing selected.
     */
    private val mEditViewClickListener: View.OnClickListener = View.OnClickListener {
        if (isEditStatus) {
            binding.titleBar.setRightTitle(R.string.center_edit)
            isEditStatus = false
            updateItemEdit()
            showBottom()
            clearItemChecked()
        } else {
            binding.titleBar.setRightTitle(R.string.cancel)
            isEditStatus = true
            updateItemEdit()
            showBottom()
        }
    }

    /**
     * With no items the right title is greyed out and has no listener, so edit mode cannot be
     * entered on an empty list.
     */
    private fun showEditButton() {
        if (mAdapter.itemCount > 0) {
            binding.titleBar.setRightColor(R.color.app_main_text_color_90.toColorInt())
            binding.titleBar.setOnRightListener(mEditViewClickListener)
        } else {
            binding.titleBar.setRightColor(R.color.app_main_text_color_40.toColorInt())
            binding.titleBar.setOnRightListener(null)
        }
    }

    /**
     * Only the item at the given position changes; if the position is out of range, no item is
     * changed. The bottom bar refresh is posted.
     */
    fun updateItemChecked(isChecked: Boolean, position: Int) {
        mAdapter.data.forEachIndexed { index, myCommentModel ->
            if (index == position) {
                myCommentModel.isChecked = isChecked
            }
        }
        mAdapter.notifyItemChanged(position)
        binding.recycleView.post {
            showBottom()
        }
    }

    private fun clearItemChecked() {
        mAdapter.data.forEach {
            it.isChecked = false
        }
        mAdapter.notifyDataSetChanged()
    }

    private fun updateItemEdit() {
        mAdapter.data.forEach {
            it.isEdit = isEditStatus
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * The bottom bar is visible only in edit mode. Delete is enabled when at least one item is
     * checked, for example one checked item out of ten.
     */
    private fun showBottom() {
        binding.liBottom.isVisible = isEditStatus
        val hasChecked=mAdapter.data.any { it.isChecked }
        if(hasChecked){
            binding.tvDelete.setTextColor(R.color.app_main_text_color_90.toColorInt())
            binding.tvDelete.isEnabled=true
        }else{
            binding.tvDelete.setTextColor(R.color.app_main_text_color_40.toColorInt())
            binding.tvDelete.isEnabled=false
        }
    }
}
