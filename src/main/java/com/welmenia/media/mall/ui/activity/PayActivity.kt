/*
 * Confirms a points exchange for one product: it fills the screen from mDto, recomputes the points
 * total as the quantity changes, and compares it with the user's stored balance to set the
 * exchange button's look and behaviour. A valid click sends an order to CreateOrderViewModel. The
 * view model's LiveData result then opens the pay-result page. Tapping the address row opens
 * address management, and an address posted on the "choise_address" event bus replaces the shown
 * receiver and the receiver used in the order.
 */
package com.welmenia.media.mall.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.mall.R
import com.welmenia.media.mall.databinding.MallActivityPayBinding
import com.welmenia.media.mall.model.AddressBean
import com.welmenia.media.mall.viewmodels.CreateOrderViewModel
import com.welmenia.media.provider.mall.startMallAddressManage
import com.welmenia.media.provider.mall.startMallPayResult
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.model.OrderCreaterModel
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.utils.UserSaved

/**
 *  付款
 */
@PageTypeWhitelist
@PageWhitelist
class PayActivity : BaseActivity(R.layout.mall_activity_pay) {

    /**
     * If this stays null, none of the product views, the amount listener or the exchange click
     * handler are set up.
     */
    @JvmField
    var mDto: OrderCreaterModel? = null

    // binds the first child of the content view, which the layout passed to the constructor provides
    private val binding: MallActivityPayBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Throws with the given message when the content view has no child.
        MallActivityPayBinding.bind(
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
                ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        )
    }

    private val viewModel: CreateOrderViewModel by viewModels()

    private var mAddress: AddressBean? = null

    /**
     * Read once, on first access. Later balance changes during this screen are not picked up.
     */
    private val myIntegral: Int by lazy { UserSaved.getIntegral() }
    /**
     * Holds the points total that is compared with myIntegral and sent in the order.
     */
    private var mIntegralTotal: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        mDto?.run {
            binding.tvPhone.text = receiverName + " " + receiverPhone
            binding.tvAddress.text = receiverAddress
            imageLoaderOf().loadImage(binding.ivCover, productCover)
            binding.goodsName.text = productName
            binding.tvIntegral.text = integralAmount.toString() + toText(R.string.mall_score)
            binding.tvIntegralTotal.text = integralTotalPrice.toString() + toText(R.string.mall_score)
            // Seeds the total from mDto, so a click before any quantity change uses
            // integralTotalPrice rather than integralAmount times count.
            mIntegralTotal = integralTotalPrice
            binding.amountView.setDefaultValue(count)
            binding.amountView.setMaxValue(stock)
            // Recomputes the total as unit points times current amount. For example, 200 points
            // times 3 is 600; with a balance of 500 the button is dimmed to 0.37 alpha and shows
            // the shortage text.
            binding.amountView.onAmountChange = {
                mIntegralTotal = (integralAmount * binding.amountView.currentAmount)
                binding.tvIntegralTotal.text = mIntegralTotal.toString() + toText(R.string.mall_score)
                //积分不够时提示
                if (mIntegralTotal > myIntegral) {
                    binding.btnExchange.drawableBackground(alpha = 0.37f)
                    binding.btnExchange.setText(toText(R.string.mall_integral_shortage))
                } else {
                    binding.btnExchange.drawableBackground()
                    binding.btnExchange.setText(toText(R.string.mall_confirm_pay))
                }
            }
            // Starts the button in its normal style, whatever the initial total is.
            binding.btnExchange.drawableBackground()
            binding.btnExchange.throttleClick {
                // The shortage check comes before the zero-quantity check. A zero amount with
                // enough points gets the count toast, and anything else creates the order.
                when {
                    mIntegralTotal > myIntegral -> {
                        toast(R.string.mall_integral_shortage)
                    }
                    binding.amountView.currentAmount == 0 -> toast(R.string.mall_pay_count)
                    else -> {
                        // A chosen address wins over mDto's receiver fields. Its province, city,
                        // region and street are joined with no separator. The product fields and
                        // stock always come from mDto.
                        viewModel.createOrder(
                            if (mAddress != null) OrderCreaterModel(
                                binding.amountView.currentAmount,
                                integralAmount,
                                mIntegralTotal,
                                productCover,
                                productId,
                                productName,
                                productType,
                                mAddress!!.receiverProvince + mAddress!!.receiverCity + mAddress!!.receiverRegion + mAddress!!.receiverAddress,
                                mAddress!!.receiverName,
                                mAddress!!.receiverPhone,
                                UserSaved.getUserId(),
                                stock
                            )
                            else OrderCreaterModel(
                                binding.amountView.currentAmount,
                                integralAmount,
                                mIntegralTotal,
                                productCover,
                                productId,
                                productName,
                                productType,
                                receiverAddress,
                                receiverName,
                                receiverPhone,
                                UserSaved.getUserId(),
                                stock
                            )
                        )
                    }
                }
            }
        }

        // Each emitted result opens the result page with its success flag and its total price.
        viewModel.orderInLiveData.observe(this) {
            startMallPayResult {
                withBoolean("pram_pay_state", it.isSuccess)
                withString("pram_pay_integral", it.integralTotalPrice)
            }
        }

        // A height of zero means the soft keyboard was hidden.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height == 0) {//收起键盘
                // Resets an amount left at 0 to 1 so the quantity does not stay at zero after
                // typing.
                if (binding.amountView.currentAmount == 0) {
                    binding.amountView.setDefaultValue(1)
                }
                binding.amountView.clearAmountFocus()
            }
        }

        binding.addressRoot.throttleClick {
            startMallAddressManage {  }
        }

        // Observed with this activity as lifecycle owner. Each event overwrites mAddress and the
        // receiver text.
        LiveEventBus.get("choise_address", AddressBean::class.java).observe(
            this
        ) {
            mAddress = it
            binding.tvPhone.text = it.receiverName + " " + it.receiverPhone
            binding.tvAddress.text =
                it.receiverProvince + it.receiverCity + it.receiverRegion + it.receiverAddress
        }

    }
}
