/*
 * Shows the groups the view model loads for an optional id, sorted by pinyin, and hands the tapped
 * group back to the hosting activity. The id is read from the fragment arguments in init, and both
 * the state layout's refresh and pull-to-refresh pass it to the same getGroups call. LiveData
 * observers switch the state layout between error, empty and content, and end the refresh
 * animation. A character index bar scrolls the list to the first entry whose first character
 * matches.
 */
package com.welmenia.media.platform.ui.fragment

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.platform.R
import com.welmenia.media.platform.databinding.PlatformObjectItemBinding
import com.welmenia.media.platform.ui.adapter.GroupAdapter
import com.welmenia.media.platform.viewmodels.GroupViewModel
import com.welmenia.media.style.model.pinyin.CNPinyinFactory
import com.welmenia.media.widget.text.CharIndexView

class GroupFragment : BaseFragment(R.layout.platform_object_item) {
    companion object {
        /**
         * The id is stored under "intent_id" and read back in init, where a null id is passed on
         * to getGroups unchanged.
         */
        fun create(id: String?) = GroupFragment().apply {
            arguments = bundleOf("intent_id" to id)
        }
    }

    private val binding: PlatformObjectItemBinding by viewBinding()

    private val viewModel: GroupViewModel by viewModels()

    private val mAdapter: GroupAdapter by lazy { GroupAdapter() }
    /**
     * Kept as a field so the index listener can scroll it with an offset; lazy because
     * requireContext only works once the fragment is attached.
     */
    private val mLinearLayoutManager by lazy { LinearLayoutManager(requireContext()) }

    private var mGroupId: String? = null

    override fun init() {
        mGroupId = requireArguments().getString("intent_id")
        binding.stateLayout.onRefresh {
            viewModel.getGroups(mGroupId)
        }.showLoading()
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showError()
        }

        viewModel.emptyLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showEmpty()
        }

        viewModel.refreshCompleteLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
        }

        binding.refreshLayout.setOnRefreshListener {
            viewModel.getGroups(mGroupId)
        }

        binding.recycleView.layoutManager = mLinearLayoutManager
        binding.recycleView.adapter = mAdapter

        viewModel.groupLiveData.observe(viewLifecycleOwner) { list ->
            binding.stateLayout.showContent()
            // The list is converted to pinyin entries and sorted before it reaches the adapter, so
            // adapter positions follow that sort order, which the index scan relies on.
            CNPinyinFactory.createCNPinyinList(list).sorted().let { mAdapter.setList(it) }
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItemOrNull(position)
            if (item != null) {
                with(requireActivity()) {
                    setResult(Activity.RESULT_OK, Intent().apply {
                        this.putExtra("intent_id", item.data.id)
                        this.putExtra("intent_title", item.data.institutionName)
                    })
                    finish()
                }
            }
        }
        binding.ivMain.setOnCharIndexChangedListener(object : CharIndexView.OnCharIndexChangedListener{
            override fun onCharIndexSelected(currentIndex: String) {
            }

            override fun onCharIndexChanged(currentIndex: Char) {
                // Linear scan that stops at the first matching item and pins it to the top; if
                // nothing matches, the list stays where it is.
                mAdapter.data.forEachIndexed { index, item ->
                    if (item.firstChar == currentIndex) {
                        mLinearLayoutManager.scrollToPositionWithOffset(index, 0)
                        return
                    }
                }
            }
        })
    }

}
