/*
 * Shows the service home list, backed by ServiceMainViewModel, inside a refresh layout and a state
 * layout. init styles the header according to mPageOrigin and wires both the retry action and
 * pull-to-refresh to viewModel.refresh. It maps the view model's list, empty, error and
 * refresh-complete LiveData onto the two layouts. A bus event for a used service stores it as a
 * recent record and reloads the list. lazyInit only switches the state layout to loading.
 */
package com.welmenia.media.service.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.base.BaseLazyFragment
import com.welmenia.media.extensions.setSystemPadding
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.service.KEY_ADD_SERVICE_RECORD
import com.welmenia.media.service.R
import com.welmenia.media.service.ServiceHelper
import com.welmenia.media.service.databinding.ServiceMainFragmentBinding
import com.welmenia.media.service.model.ServiceItemModel
import com.welmenia.media.service.ui.adapter.ServiceAdapter
import com.welmenia.media.service.viewmodels.ServiceMainViewModel
import com.welmenia.media.theme.SkinTheme

/**
 * 服务首页：最近使用 + 服务分区（page_origin 1 底部导航，带标题栏；2 栏目内，不带）
 */
class ServiceFragment : BaseLazyFragment(R.layout.service_main_fragment) {

    @JvmField
    var mPageOrigin: Int = 0

    private val binding by viewBinding(ServiceMainFragmentBinding::bind)

    private val viewModel by viewModels<ServiceMainViewModel>()

    private val mAdapter by lazy { ServiceAdapter() }

    /**
     * Keeps the bus observer registered at most once per fragment instance. It is observed with
     * the fragment, not the view, as owner, so a later init would otherwise add a second observer.
     */
    private var mRecordObserved = false

    override fun init() {
        if (mPageOrigin == 1) {
            binding.toolbar.setSystemPadding()
            binding.titleView.text = R.string.txt_service.toText()
            binding.titleView.setTextColor(SkinTheme.serviceFontColor())
            SkinTheme.setServiceTopBackground(binding.ivHeader)
            // With no saved weather, the location, degree and weather texts keep their layout
            // values. A missing district falls back to the city.
            MMKVAppSettings.weather?.let {
                binding.tvLocation.text = it.district ?: it.city
                binding.tvDegree.text = it.temperature
                binding.tvWeather.text = it.weather
            }
        } else {
            binding.toolbar.visibility = View.GONE
            binding.ivHeader.visibility = View.GONE
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapter
        binding.stateLayout.onRefresh { _, _ -> viewModel.refresh() }
        // Load more is disabled, so the whole list arrives in one refresh.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        viewModel.serviceListLiveData.observe(viewLifecycleOwner) {
            // The content state is shown before the data is set, so a list arriving after an empty
            // or error state makes the content visible again.
            binding.stateLayout.showContent()
            mAdapter.setList(it)
        }
        viewModel.emptyLiveData.observe(viewLifecycleOwner) { binding.stateLayout.showEmpty() }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { binding.stateLayout.showError() }
        // Stops the pull-to-refresh spinner whenever the view model signals that a load has
        // finished.
        viewModel.refreshCompleteLiveData.observe(viewLifecycleOwner) { binding.refreshLayout.finishRefresh() }
        // 点过的服务记入最近使用，回到本页时列表随之更新
        if (!mRecordObserved) {
            mRecordObserved = true
            // Each event first stores the item through ServiceHelper and then reloads, so the
            // recent section includes it.
            LiveEventBus.get(KEY_ADD_SERVICE_RECORD, ServiceItemModel::class.java).observe(this) {
                ServiceHelper.putServiceRecord(it)
                viewModel.refresh()
            }
        }
    }

    override fun lazyInit() {
        binding.stateLayout.showLoading()
    }
}
