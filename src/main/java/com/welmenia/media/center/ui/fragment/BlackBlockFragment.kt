/*
 * Shows a paged list of users for a relation type passed in the arguments, and removes an entry
 * once the user confirms. init connects the pull-to-refresh and load-more gestures to the view
 * model. The view model answers through LiveData: error, empty, completion and load-more
 * availability drive the two layouts, and record pages fill the adapter. The adapter calls back
 * into black, which chooses the cancel request by type and removes the row from that request's
 * callback.
 */
package com.welmenia.media.center.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.center.R
import com.welmenia.media.center.model.BlockDataModel
import com.welmenia.media.center.ui.adapter.BlackAdapter
import com.welmenia.media.center.viewmodels.viewmodel.BlockBlackViewModel
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.databinding.CommonRecycleviewBinding
import com.welmenia.media.style.ui.dialog.DialogManager

class BlackBlockFragment : BaseFragment(R.layout.common_recycleview) {

    /**
     * Read from the arguments on every access, so requireArguments throws if the fragment has no
     * arguments bundle; a missing key gives null.
     */
    private val relationType get() = requireArguments().getString(TYPE)

    private val binding by viewBinding<CommonRecycleviewBinding>()

    private val viewModel by viewModels<BlockBlackViewModel>()

    private var mAdapter: BlackAdapter? = null

    override fun init() {
        binding.apply {
            stateLayout.onRefresh {
                viewModel.refresh()
            }.showLoading()
            refreshLayout.setOnRefreshListener { viewModel.refresh() }
            refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
            viewModel.errorLiveData.observe(viewLifecycleOwner) {
                stateLayout.showError()
            }
            viewModel.emptyLiveData.observe(viewLifecycleOwner) {
                stateLayout.showEmpty()
            }
            viewModel.refreshCompleteLiveData.observe(viewLifecycleOwner) {
                // Both spinners are stopped whatever gesture started the load, so one signal ends
                // either a refresh or a load-more.
                refreshLayout.finishLoadMore()
                refreshLayout.finishRefresh()
            }
            viewModel.loadMoreEnableLiveData.observe(viewLifecycleOwner) {
                refreshLayout.setEnableLoadMore(it)
            }
            mAdapter = BlackAdapter(relationType, this@BlackBlockFragment::black)
            recycleView.layoutManager = LinearLayoutManager(requireContext())
            recycleView.adapter = mAdapter
            viewModel.recordLiveData.observe(viewLifecycleOwner) {
                stateLayout.showContent()
                // Page 1 replaces the list; later pages append, and a null records list on a later
                // page appends nothing.
                if (it.current == 1) {
                    mAdapter?.setList(it.records)
                } else {
                    mAdapter?.addData(it.records ?: emptyList())
                }
            }
        }
    }

    /**
     * Type "1" cancels a black entry and "2" cancels a shield entry; any other type does nothing
     * after confirmation.
     */
    private fun black(user: BlockDataModel, position: Int) {
        DialogManager.showMessageDialog(
            requireActivity(), R.string.center_sure_do_this.toText(),
            positiveAction = {
                when (relationType) {
                    "1" -> DefaultApiRepository.getInstance()
                        .cancelBlack(user.id) {
                            mAdapter?.removeAt(position)
                        }
                    "2" -> DefaultApiRepository.getInstance()
                        .cancelShield(user.id) {
                            mAdapter?.removeAt(position)
                        }
                }
            })
    }

    companion object {

        private const val TYPE = "type"

        /**
         * Stores the type under TYPE, the key relationType reads back.
         */
        fun create(type: String): BlackBlockFragment {
            return BlackBlockFragment().apply {
                arguments = bundleOf(TYPE to type)
            }
        }
    }
}
