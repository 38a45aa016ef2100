/*
 * Shows the child media list for one parent model passed in the fragment arguments, and switches
 * the state layout between loading, error, empty and content. init reads that model, wires refresh
 * and LiveData observers to the view model, then hooks item clicks and a follow event bus onto the
 * adapter. Without a model, only the empty state is shown.
 */
package com.welmenia.media.news.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.extensions.notifyChanged
import com.welmenia.media.extensions.setPayloadData
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsFragmentMediaBinding
import com.welmenia.media.news.model.MediaParentModel
import com.welmenia.media.news.ui.adapter.MediaChildAdapter
import com.welmenia.media.news.viewmodels.MediaViewModel
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.model.EventFollowModel

class MediaFragment : BaseFragment(R.layout.news_fragment_media) {

    companion object {
        private const val KEY = "model"

        /**
         * The model goes into the arguments under KEY, which is where init reads it back.
         */
        fun create(model: MediaParentModel): MediaFragment {
            return MediaFragment().apply {
                arguments = bundleOf(KEY to model)
            }
        }
    }

    private val viewModel: MediaViewModel by viewModels()

    /**
     * init replaces this instance before any observer uses it, so the click and follow handlers
     * act on the replacement.
     */
    var mAdapter: MediaChildAdapter = MediaChildAdapter()

    private val binding: NewsFragmentMediaBinding by viewBinding()

    override fun init() {
        arguments?.getParcelable<MediaParentModel>(KEY)?.run {
            // The state layout's retry and the pull-to-refresh listener both reload with this
            // parent's id.
            binding.stateLayout.onRefresh { viewModel.getMediaListChildWithType(this@run.id) }.showLoading()

            viewModel.errorLiveData.observe(viewLifecycleOwner) {
                binding.stateLayout.showError()
            }
            viewModel.emptyLiveData.observe(viewLifecycleOwner) {
                binding.stateLayout.showEmpty()
            }
            viewModel.refreshCompleteLiveData.observe(viewLifecycleOwner) {
                binding.refreshLayout.finishRefresh()
            }

            mAdapter = MediaChildAdapter()
            viewModel.childData.observe(viewLifecycleOwner) {
                binding.stateLayout.showContent()
                // The adapter is attached only when data first arrives, not earlier.
                binding.recycleView.adapter = mAdapter
                mAdapter.setList(it)
            }
            binding.refreshLayout.setOnRefreshListener {
                viewModel.getMediaListChildWithType(id)
            }
        } ?: binding.stateLayout.showEmpty()

        // This listener is attached even when the arguments hold no model.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItemOrNull(position)?.let {
                startDetails("2", "24", it.id, jumpTitle = it.institutionName)
            }
        }

        LiveEventBus.get("event_follow", EventFollowModel::class.java).observe(viewLifecycleOwner) {
            // Only the first item whose id matches contentId is updated; if none matches, the
            // event is ignored.
            mAdapter.data.firstOrNull { item -> item.id == it.contentId }?.let { item ->
                val position = mAdapter.getItemPosition(item)
                mAdapter.notifyChanged {
                    item.fans = it.isFollow
                    mAdapter.setPayloadData(position, item, "payload_follow")
                }
            }
        }
    }
}
