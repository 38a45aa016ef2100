/*
 * Shows a paged list of saved addresses and lets the user pick one or add a new one. The view
 * model drives everything through LiveData: error, empty and content states go to the state
 * layout, refresh completion and a boolean page flag control the pull-to-refresh layout, and each
 * address page is either set or appended on the adapter. Adding an address goes through an
 * activity-result launcher whose OK result triggers a refresh. Picking an address posts it on a
 * LiveEventBus channel and closes the screen.
 */
package com.welmenia.media.mall.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.mall.R
import com.welmenia.media.mall.databinding.MallAddressManageBinding
import com.welmenia.media.mall.model.AddressBean
import com.welmenia.media.mall.ui.adapter.AddressAdapter
import com.welmenia.media.mall.viewmodels.MallAddressManageViewModel
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist

@PageTypeWhitelist
@PageWhitelist
class AddressManageActivity : BaseActivity(R.layout.mall_address_manage) {
    private val binding by viewBinding<MallAddressManageBinding>()

    private val viewModel: MallAddressManageViewModel by viewModels()

    /**
     * 新增地址
     */
    private val mAddressActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only an OK result reloads from page one; a cancelled add leaves the list as it is.
        if (it.resultCode == RESULT_OK) {
            viewModel.refresh()
        }
    }

    /**
     * The adapter gets the same launcher, so results of any launch it makes pass through the
     * RESULT_OK check above.
     */
    private val mAdapter by lazy {
        AddressAdapter(
            mAddressActivityLauncher,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)

        // Loading shows until the first LiveData emission; the retry action on the state layout
        // reloads from the first page.
        binding.stateLayout.onRefresh {
            viewModel.refresh()
        }.showLoading()

        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }

        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        // One signal ends both a pull-to-refresh and a load-more, since either may be the one in
        // progress.
        viewModel.refreshCompleteLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }
        // The view model's boolean decides whether load-more stays enabled.
        viewModel.pageLiveData.observe(this) {
            binding.refreshLayout.setEnableLoadMore(it)
        }

        initViews()

        viewModel.addressLiveData.observe(this) {
            binding.stateLayout.showContent()
            // Page 1 replaces the list and later pages append, e.g. page 1 with 10 records then
            // page 2 with 5 shows 15 rows.
            if (it.current==1){
                mAdapter.setList(it.records)
            }else{
                mAdapter.addData(it.records)
            }
        }
    }

    private fun initViews() {
        binding.btnSave.drawableBackground()
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        binding.recycleView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItemOrNull(position)?.let {
                LiveEventBus.get("choise_address", AddressBean::class.java)
                    .post(it)
                finish()
            }
        }
        binding.btnSave.throttleClick {
            mAddressActivityLauncher.launch(
                Intent(this@AddressManageActivity, AddressActivity::class.java)
            )
        }
    }

}
