/*
 * Shows a two-pane service search screen: a vertical list of service entries on the left and a
 * three-column grid on the right. The activity keeps selection state in each entry's isChoose
 * flag, marks one entry when the service list arrives, and hands the flagged list to
 * SearchViewModel.setSelectedItem. The view model then emits itemListLiveData, which fills the
 * grid. Tapping a left row repeats the marking and hand-off, and tapping a grid cell opens details
 * from that cell's jump fields.
 */
package com.welmenia.media.service.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.service.R
import com.welmenia.media.service.databinding.ServiceSearchBinding
import com.welmenia.media.service.model.ServiceDataModel
import com.welmenia.media.service.ui.adapter.ServiceSearchLeftAdapter
import com.welmenia.media.service.ui.adapter.ServiceSearchRightAdapter
import com.welmenia.media.service.viewmodels.SearchViewModel
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.common.startDetails
import kotlin.LazyThreadSafetyMode

class ServiceSearchActivity : BaseActivity(R.layout.service_search) {

    /**
     * Id read from the "intent_data" extra; when present, only a left entry with this exact id is
     * marked, so an unmatched id leaves every entry unmarked.
     */
    private var mItemId: String? = null

    // Binds to the layout inflated by the BaseActivity constructor
    private val binding: ServiceSearchBinding by lazy(LazyThreadSafetyMode.NONE) {
        // The first child of the content frame is the root of the layout passed to the
        // constructor; error() throws if nothing was inflated yet.
        val contentView = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        ServiceSearchBinding.bind(contentView)
    }
    private val viewModel: SearchViewModel by viewModels()
    private val mLeftAdapter: ServiceSearchLeftAdapter by lazy { ServiceSearchLeftAdapter() }
    private val mRightAdapter: ServiceSearchRightAdapter by lazy { ServiceSearchRightAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleRoot)
        mItemId = intent.getStringExtra("intent_data")
        binding.titleBar.ivBack.throttleClick { finish() }
        // The state layout stays in loading until an observer below switches it to error, empty or
        // content; a refresh calls getServiceSearch again.
        binding.stateLayout
            .onRefresh{ _,_ -> viewModel.getServiceSearch() }
            .showLoading()
        viewModel.errorLiveData.observe(this){ binding.stateLayout.showError() }
        viewModel.emptyLiveData.observe(this){ binding.stateLayout.showEmpty() }
        binding.recycleViewTvLeft.layoutManager = LinearLayoutManager(this)
        binding.recycleViewTvRight.layoutManager = GridLayoutManager(this, 3)
        binding.recycleViewTvLeft.adapter = mLeftAdapter
        binding.recycleViewTvRight.adapter = mRightAdapter
        viewModel.serviceListLiveData.observe(this) {
            binding.stateLayout.showContent()
            val finalList: List<ServiceDataModel>
            // Without a requested item the first entry is selected
            if (mItemId.isNullOrEmpty()) {
                finalList = it.mapIndexed { index: Int, serviceModel: ServiceDataModel ->
                    serviceModel.isChoose = index == 0
                    serviceModel
                }
            } else {
                // With ids "a", "b", "c" and mItemId "b", only the second entry gets isChoose
                // true; the models are changed in place and map returns the same objects.
                finalList = it.map { serviceModel: ServiceDataModel ->
                    serviceModel.isChoose = serviceModel.id == mItemId
                    serviceModel
                }
            }
            mLeftAdapter.setList(finalList)
            // The whole flagged list is passed, not just the chosen entry.
            viewModel.setSelectedItem(finalList)
        }
        viewModel.itemListLiveData.observe(this) {
            mRightAdapter.setList(it)
        }
        // Tapping position 2 sets isChoose true for index 2 and false for every other row. The
        // whole list is redrawn because up to two rows change, and the updated list is sent again.
        mLeftAdapter.setOnItemClickListener { _, _, position ->
            mLeftAdapter.data.forEachIndexed { index, item ->
                item.isChoose = position == index
            }
            mLeftAdapter.notifyDataSetChanged()
            viewModel.setSelectedItem(mLeftAdapter.data)
        }
        mRightAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // getItemOrNull yields null for an out-of-range position, in which case every jump
                // argument passed below is null.
                val item = mRightAdapter.getItemOrNull(position)
                startDetails(
                    jumpType = item?.jumpType,
                    jumpContentType = item?.jumpContentType,
                    jumpId = item?.jumpId,
                    jumpUrl = item?.jumpUrl,
                    jumpTitle = item?.name,
                    context = this@ServiceSearchActivity
                )
            }
        })
    }

}
