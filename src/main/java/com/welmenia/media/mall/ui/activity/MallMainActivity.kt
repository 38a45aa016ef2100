/*
 * Shows the points mall screen: a themed header with the user's balance, buttons to earn points or
 * view records, and a two-column goods list with pull-to-refresh and paging. MainViewModel drives
 * the page through LiveData for goods pages, empty and error states, refresh completion, load-more
 * enabling and the balance. The activity forwards retry, refresh and load-more gestures to the
 * ViewModel. The latest balance is cached in currentIntegral so IntegralRecordAction can pass it
 * on when routing.
 */
package com.welmenia.media.mall.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toIntColorDrawable
import com.welmenia.media.mall.R
import com.welmenia.media.mall.databinding.MallActivityMainBinding
import com.welmenia.media.mall.ui.adapter.MainListAdapter
import com.welmenia.media.mall.viewmodels.MainViewModel
import com.welmenia.media.provider.mall.startEarnIntegral
import com.welmenia.media.provider.mall.startGoodsDetail
import com.welmenia.media.provider.mall.startIntegralRecord
import com.welmenia.media.provider.mall.startOrderList
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.CornersRadius
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.RefreshLayoutMediator
import com.welmenia.media.widget.decoration.GridSpaceItemDecoration
import com.welmenia.media.widget.toolbar.OnSimpleTitleBarListener

/**
 * 融媒体-积分商城
 */
@PageWhitelist
@PageTypeWhitelist
internal class MallMainActivity : BaseActivity(R.layout.mall_activity_main) {

    /**
     * The binding is taken from the first child of the content frame, which is the layout
     * BaseActivity inflates from the constructor's layout id. Reading it before that layout exists
     * finds no child and throws.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        val contentView = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            ?: throw IllegalStateException("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        MallActivityMainBinding.bind(contentView)
    }
    private val viewModel by viewModels<MainViewModel>()

    private fun stretching() {
        // The mediator links the refresh layout, scroll view, header and title bar. Its callback
        // flag switches the title bar between a light style and a dark style.
        RefreshLayoutMediator(
            refreshLayout = binding.refreshLayout,
            scrollView = binding.scrollView,
            header = binding.ivHeader,
            toolbar = binding.titleBar,
            titleView = null,
            bgColor = R.color.white.toColorInt()
        ).stretching {
            // When true, the title bar uses white icons and text so they stay readable over the
            // coloured header. Otherwise it switches to dark text.
            if (it) {
                binding.titleBar.apply {
                    setLeftIcon(R.mipmap.icon_com_return_white_24)
                    setTitleColor(R.color.white.toColorInt())
                    setRightColor(R.color.color_white_90.toColorInt())
                    showTitleBarTransparentCompat(this)
                }
            } else {
                binding.titleBar.apply {
                    setLeftIcon(R.mipmap.icon_com_return_back_24)
                    setTitleColor(R.color.app_main_text_color_90.toColorInt())
                    setRightColor(R.color.app_main_text_color_60.toColorInt())
                    showTitleBarTransparentCompat(this, true)
                }
            }
        }
        // Runs after the mediator is set up so the bar starts transparent over the header.
        binding.titleBar.setBackgroundColor(Color.TRANSPARENT)
    }

    private var adapter: MainListAdapter? = null
    /**
     * The last balance from myIntegralLiveData is stored here and stays 0 until the first update.
     * IntegralRecordAction reads it when opening the record page.
     */
    internal var currentIntegral = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarTransparentCompat(binding.titleBar)
        binding.titleBar.setOnTitleBarListener(object : OnSimpleTitleBarListener() {

            override fun onLeftClick(v: View) = onBackPressed()

            override fun onRightClick(v: View) {
                // Opening the order list is wrapped in withLogin. StartOrderListAction adds no
                // extras.
                withLogin(this@MallMainActivity) { startOrderList(StartOrderListAction) }
            }

        })
        stretching()
        binding.ivHeader.background = SkinTheme.colorPrimary().toIntColorDrawable()
        binding.currentTv.setTextColor(SkinTheme.colorPrimary())
        binding.currentIntegralTv.setTextColor(SkinTheme.colorPrimary())

        binding.receiveIntegralBtn.drawableBackground(
            cornersRadius = CornersRadius(18f)
        )

        binding.integralRecordBtn.drawableBackground(
            solidColor = R.color.white.toColorInt(),
            cornersRadius = CornersRadius(18f),
            strokeWidthDP = 1f,
            strokeColor = R.color.color_D9D9D9.toColorInt()
        )
        binding.receiveIntegralBtn.throttleClick {
            startEarnIntegral { }
        }
        // Retry turns load-more back on, because an earlier page may have turned it off, and then
        // reloads through initialize.
        binding.stateLayout.onRefresh {
            binding.refreshLayout.setEnableLoadMore(true)
            viewModel.initialize()
        }.showLoading()
        binding.refreshLayout.apply {
            // Pull-to-refresh turns load-more back on, reloads the goods and also refreshes the
            // balance.
            setOnRefreshListener {
                setEnableLoadMore(true)
                viewModel.refresh()
                viewModel.updateMyIntegral()
            }
            setOnLoadMoreListener {
                viewModel.loadMore()
            }
        }
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }
        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        // Both indicators are stopped, so whichever gesture started the request ends the same way.
        viewModel.refreshCompleteLiveData.observe(this) {
            binding.refreshLayout.apply {
                finishRefresh()
                finishLoadMore()
            }
        }
        // The paging control follows the ViewModel's flag, so the list stops asking for more once
        // the flag is false.
        viewModel.loadMoreEnableLiveData.observe(this) {
            binding.refreshLayout.setEnableLoadMore(it)
        }
        adapter = MainListAdapter().apply {
            with(binding.recyclerView) {
                layoutManager = StaggeredGridLayoutManager(
                    2, StaggeredGridLayoutManager.VERTICAL
                )
                addItemDecoration(
                    GridSpaceItemDecoration(7f.dp2px().toInt(), 12f.dp2px().toInt(), false)
                )
                // Inside with(recyclerView), adapter refers to the RecyclerView's adapter, not the
                // activity field. The field is set from the apply result.
                adapter = this@apply
            }
        }
        viewModel.goodsLiveData.observe(this) {
            binding.stateLayout.showContent()
            // A page numbered 1 replaces the list, for example after a refresh or retry. Any later
            // page, such as current = 3, is appended.
            if (it.current == 1) {
                adapter?.setList(it.records)
            } else {
                adapter?.addData(it.records)
            }
        }
        // getItemOrNull skips clicks whose position no longer matches an item after the list has
        // changed.
        adapter?.setOnItemClickListener { _, _, position ->
            adapter?.getItemOrNull(position)?.let { data ->
                startGoodsDetail {
                    withString("jumpId", data.id)
                    withString("jumpTitle", data.name)
                    withInt("contentType", 1001)
                }
            }
        }
        binding.integralRecordBtn.setOnClickListener {
            // Here this is the activity, since the click lambda has no receiver. The action
            // therefore reads currentIntegral at the moment of navigation.
            withLogin(this) { startIntegralRecord(IntegralRecordAction(this)) }
        }
        // The shown text and the cached field are updated together, so the routed value matches
        // what the user sees.
        viewModel.myIntegralLiveData.observe(this) { integral ->
            binding.currentIntegralTv.text = "$integral"
            currentIntegral = integral
        }
    }

    override fun onResume() {
        super.onResume()
        // The balance is re-requested each time the screen resumes, so it is current after
        // returning from other pages.
        viewModel.updateMyIntegral()
    }

}
