/*
 * Shows one mall order's details and lets the user cancel it. onCreate starts the state layout in
 * loading and ties refreshes to getOrderInfo(mOrderId). The view model's error, empty and
 * order-info live data switch the layout to the matching state, and order info is bound to views
 * by initOrder. Cancelling goes through a confirmation dialog to cancelOrder; a true result
 * updates the status views in place and posts a "cancel_order" event.
 */
package com.welmenia.media.mall.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.mall.R
import com.welmenia.media.mall.databinding.MallOrderDetailBinding
import com.welmenia.media.mall.model.OrderDetailBean
import com.welmenia.media.mall.viewmodels.MallOrderDetailViewModel
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.theme.SkinTheme

class MallOrderDetailActivity : BaseActivity(R.layout.mall_order_detail) {

    private val binding by viewBinding<MallOrderDetailBinding>()
    private val viewModel: MallOrderDetailViewModel by viewModels()

    /**
     * Exposed as a plain Java field without accessors; nothing here assigns it, and it is read at
     * each refresh and cancel call, null included.
     */
    @JvmField
    var mOrderId: String? = null // 订单id

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showTitleBarLightCompat(binding.titleBar)
        // The lambda reads mOrderId when a refresh runs, not when it is registered.
        binding.stateLayout.onRefresh { viewModel.getOrderInfo(mOrderId) }.showLoading()

        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }

        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }

        // The content state is shown before binding, so the layout leaves loading or error even if
        // some fields are empty.
        viewModel.orderInfoLiveData.observe(this) { data ->
            binding.stateLayout.showContent()
            initOrder(data)
        }

        // Only the dialog's positive action cancels; dismissing it sends nothing.
        binding.tvOrderOperation.throttleClick {
            DialogManager.showMessageDialog(
                this@MallOrderDetailActivity,
                message = R.string.mall_cancel_order.toText(),
                positiveAction = {
                    viewModel.cancelOrder(mOrderId)
                })
        }

        // A false result changes nothing on screen. On true, the status is set to the same look as
        // status "3" in initOrder without reloading the order, and other observers of the
        // "cancel_order" key are notified.
        viewModel.cancelOrderLiveData.observe(this) {
            if (it) {
                ToastUtils.showShort(R.string.mall_cancel_success.toText())
                binding.tvOrderStatus.text = R.string.txt_order_canceled.toText()
                binding.tvOrderStatus.setTextColor(R.color.app_main_text_color_60.toColorInt())
                // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                // shift.
                binding.tvOrderOperation.isInvisible = true
                LiveEventBus.get<String>("cancel_order").post("")
            }
        }
    }

    // 订单详情
    private fun initOrder(data: OrderDetailBean) {
        // 封面
        imageLoaderOf().loadImage(
            binding.ivPic, data.productCover,
            drawablePlaceholderResId = R.mipmap.pic_placeholder_1_1,
            drawableErrorResId = R.mipmap.pic_placeholder_1_1
        )

        binding.tvTitle.text = data.productName

        // 订单信息
        binding.tvScore.text = "${data.integralAmount}${R.string.txt_score.toText()}"
        binding.tvNumber.text = "${data.count}${R.string.txt_unit.toText()}"

        // 收货人信息
        binding.tvName.text = data.receiverName
        binding.tvPhone.text = data.receiverPhone
        binding.tvAddress.text = data.receiverAddress

        binding.tvOrderNumber.text = data.no

        // 快递信息
        binding.liOrder.isVisible = data.expressNo.isNullOrEmpty().not()

        if (data.expressNo.isNullOrEmpty().not()) {
            binding.tvExpressNo.text = data.expressNo
        }

        // When the time is null or empty, tvOrderTime keeps its earlier or layout text.
        if (data.orderCreateTime.isNullOrEmpty().not()) {
            binding.tvOrderTime.text = data.orderCreateTime
        }

        binding.tvOrderScore.text = "${data.integralTotalPrice}${R.string.txt_score.toText()}"

        // Only "1" and "2" are mapped; any other type leaves tvOrderType unchanged.
        if (data.productType.isNullOrEmpty().not()) {
            val productType = data.productType
            when (productType) {
                "1" -> binding.tvOrderType.text = R.string.txt_type_1.toText()
                "2" -> binding.tvOrderType.text = R.string.txt_type_2.toText()
            }
        }

        // Only status "1" shows the cancel button. An unknown status leaves both the status text
        // and the button as they were.
        if (data.status.isNullOrEmpty().not()) {
            when (data.status) {
                "1" -> {
                    binding.tvOrderStatus.text = R.string.txt_order_undone.toText()
                    binding.tvOrderStatus.setTextColor(R.color.color_E07B0E.toColorInt())
                    binding.tvOrderOperation.isInvisible = false
                }
                "2" -> {
                    binding.tvOrderStatus.text = R.string.txt_order_done.toText()
                    binding.tvOrderStatus.setTextColor(SkinTheme.colorPrimary())
                    binding.tvOrderOperation.isInvisible = true
                }
                "3" -> {
                    binding.tvOrderStatus.text = R.string.txt_order_canceled.toText()
                    binding.tvOrderStatus.setTextColor(R.color.app_main_text_color_60.toColorInt())
                    binding.tvOrderOperation.isInvisible = true
                }
                "4" -> {
                    binding.tvOrderStatus.text = R.string.txt_order_terminated.toText()
                    binding.tvOrderStatus.setTextColor(R.color.app_main_text_color_60.toColorInt())
                    binding.tvOrderOperation.isInvisible = true
                }
            }
        }
    }
}
