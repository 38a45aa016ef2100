/*
 * Shows one goods item's details and lets the user exchange it for points. onCreate passes the
 * goods id to GoodsViewModel, and both the state layout's retry and pull-to-refresh call
 * getProductDetail. The view model's error, empty, refresh-complete and goods LiveData then decide
 * what the page shows. Each goods emission fills in the name, points price, intro and images,
 * stores the model in mGoodsModel, and styles the exchange button by comparing the price with the
 * cached balance. A click then rereads mGoodsModel and opens ExchangeDialog only when a model has
 * loaded and the balance covers the price.
 */
package com.welmenia.media.mall.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.mall.R
import com.welmenia.media.mall.databinding.MallActivityGoodsDetailBinding
import com.welmenia.media.mall.model.GoodsModel
import com.welmenia.media.mall.ui.adapter.GoodsImageAdapter
import com.welmenia.media.mall.ui.dialogs.ExchangeDialog
import com.welmenia.media.mall.viewmodels.GoodsViewModel
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.style.widget.viewer.ViewerHelper

@PageWhitelist
@PageTypeWhitelist
class GoodsDetailActivity : BaseActivity(R.layout.mall_activity_goods_detail) {

    //商品id
    @JvmField
    var mGoodsId: String? = null

    private val viewModel: GoodsViewModel by viewModels()
    private val binding: MallActivityGoodsDetailBinding by viewBinding()
    /**
     * The lazy delegate reads the balance once, on first access, and both the button styling and
     * the click check compare against that same value.
     */
    private val myIntegral by lazy { IntegralHelper.myIntegral }
    private val adapter by lazy { GoodsImageAdapter() }
    private var mGoodsModel: GoodsModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        // The id is set before either refresh trigger is wired up, so every fetch started below
        // uses it.
        viewModel.setGoodsId(mGoodsId)

        //初始化状态数据
        binding.stateLayout.onRefresh {
            viewModel.getProductDetail()
        }.showLoading()
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getProductDetail()
        }
        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        viewModel.refreshCompleteLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
        }
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }
        viewModel.goodsLiveData.observe(this) { goodsModel ->
            binding.stateLayout.showContent()
            mGoodsModel = goodsModel
            binding.goodsName.text = goodsModel.name
            binding.goodsName.setTypeface(binding.goodsName.typeface, Typeface.BOLD)
            //积分
            binding.goodsIntegral.text = "${goodsModel.integralAmount}${R.string.mall_score.toText()}"
            binding.goodsIntroName.text = goodsModel.intro
            // The intro row is hidden when the intro is null or empty, so no blank line is left
            // behind.
            binding.goodsIntroName.visibility = if (goodsModel.intro.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Equal amounts count as affordable, so an item priced at 500 with a balance of 500
            // gets the active button and the exchange text.
            if (goodsModel.integralAmount <= myIntegral) {
                binding.btnExchange.drawableBackground()
                binding.btnExchange.text = R.string.mall_integral_exchange.toText()
            } else {
                // The dimmed button stays clickable, which is why the click handler repeats the
                // balance check.
                binding.btnExchange.drawableBackground(alpha = 0.37f)
                binding.btnExchange.text = R.string.mall_integral_shortage.toText()
            }
            adapter.setList(goodsModel.productImageList)
            binding.recyclerView.adapter = adapter
            // Each emission sets a new listener, so a tapped position indexes into the image list
            // of the latest model.
            adapter.setOnItemClickListener { _, view, position ->
                ViewerHelper.Builder().imageUrls2(goodsModel.productImageList).build().show(this, position, view)
            }
        }
        binding.btnExchange.throttleClick {
            // The mutable property is copied into a local so the null check can smart-cast it.
            val goodsModel = mGoodsModel
            if (goodsModel != null && goodsModel.integralAmount <= myIntegral) {
                ExchangeDialog(goodsModel, myIntegral).show(supportFragmentManager, "ExchangeDialog")
            } else {
                R.string.mall_integral_shortage.toast()
            }
        }
    }
}
