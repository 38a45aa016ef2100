/*
 * Shows a bottom sheet for exchanging one goods item for points. It displays the item, recomputes
 * the cost as unit points times the chosen quantity, and takes the delivery address posted on the
 * "choise_address" bus by the address-management screen. Pressing the exchange button checks the
 * balance, the quantity and the address, then opens the pay screen with an order model. The cost
 * and the address live as locals inside onViewCreated and are shared by the listeners registered
 * there.
 */
package com.welmenia.media.mall.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.extensions.withArguments
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.mall.R
import com.welmenia.media.mall.databinding.MallDialogExchangeBinding
import com.welmenia.media.mall.model.AddressBean
import com.welmenia.media.mall.model.GoodsModel
import com.welmenia.media.provider.mall.startMallAddressManage
import com.welmenia.media.provider.mall.startMallPay
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.model.OrderCreaterModel
import com.welmenia.media.utils.UserSaved

/**
 * The empty primary constructor is what the system calls when it recreates the fragment. The
 * secondary constructor only fills in the arguments.
 */
class ExchangeDialog() : BottomSheetDialogFragment() {

    // The goods and the points go in the arguments, so a dialog that the system restores has them too.
    constructor(model: GoodsModel, integral: Int) : this() {
        withArguments("model" to model, "integral" to integral)
    }

    /**
     * The value is read from the arguments on every access, and the !! throws if the "model" entry
     * is missing.
     */
    val model: GoodsModel get() = requireArguments().getParcelable("model")!!
    /**
     * getInt returns 0 when "integral" was never put, so the dialog then treats the balance as 0.
     */
    private val integral: Int get() = requireArguments().getInt("integral")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.mall_dialog_exchange, container, false
    ).let { MallDialogExchangeBinding.bind(it).root }

    override fun onDestroyView() {
        // This removes the window listener registered in onViewCreated, so it does not outlive the
        // view.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MallDialogExchangeBinding.bind(view).run {
            // These locals are captured by the listeners below, so each new view starts over with
            // no address. For example, 30 points times a quantity of 2 gives 60.
            var amountTotal = model.integralAmount * amountView.currentAmount
            var address: AddressBean? = null
            btnExchange.drawableBackground()
            imageLoaderOf().loadImage(
                ivCover,
                model.coverUrl,
                R.mipmap.pic_placeholder_1_1,
                R.mipmap.pic_placeholder_1_1
            )
            goodsName.text = model.name
            tvIntegral.text = "${model.integralAmount}${R.string.mall_score.toText()}"
            tvStock.text = "${R.string.mall_left.toText()}${model.stock}"
            tvSpend.text = SpanUtils()
                .append(R.string.mall_payed.toText())
                .append("${amountTotal}${R.string.mall_score.toText()}")
                .setForegroundColor(R.color.color_E03131.toColorInt()).create()
            tvBalance.text = "${R.string.mall_left_amount.toText()}${integral}${R.string.mall_score.toText()}"
            // Stock caps the quantity the amount view allows.
            amountView.setMaxValue(model.stock)
            amountView.onAmountChange = {
                amountTotal = model.integralAmount * amountView.currentAmount
                tvSpend.text = SpanUtils()
                    .append(R.string.mall_payed.toText())
                    .append("${amountTotal}${R.string.mall_score.toText()}")
                    .setForegroundColor(R.color.color_E03131.toColorInt()).create()
            }
            // A height of 0 means the keyboard has closed. A quantity left at 0 after typing is
            // reset to 1, and the field loses focus.
            KeyboardUtils.registerSoftInputChangedListener(requireActivity()) {
                if (it == 0) {
                    if (amountView.currentAmount == 0) amountView.setDefaultValue(1)
                    amountView.clearAmountFocus()
                }
            }
            // The observer is tied to viewLifecycleOwner, so it stops with the view. Each posted
            // address replaces the last one and swaps the add-address prompt for the address card.
            LiveEventBus.get("choise_address", AddressBean::class.java)
                .observe(viewLifecycleOwner, {
                    address = it
                    addressRoot.visibility = View.VISIBLE
                    llAddAddress.visibility = View.GONE
                    tvPhone.text = "${it.receiverName} ${it.receiverPhone}"
                    tvAddress.text =
                        "${it.receiverProvince}${it.receiverCity}${it.receiverRegion}${it.receiverAddress}"
                })


            addressRoot.throttleClick {
                // The card and the prompt both open the same screen with an empty builder. The
                // chosen address comes back through the bus observer above.
                startMallAddressManage { }
            }
            llAddAddress.throttleClick {
                startMallAddressManage { }
            }

            /**立即支付*/
            btnExchange.throttleClick {
                // Checks run in this order: with a total of 60 and a balance of 50, the shortage
                // toast shows even if the quantity or address is missing.
                when {
                    amountTotal > integral -> toast(R.string.mall_integral_shortage.toText())
                    amountView.currentAmount == 0 -> toast(R.string.mall_pay_count.toText())
                    address == null -> toast(R.string.mall_information_tip.toText())
                    else -> {
                        address?.let {
                            // The total is computed again from the current quantity rather than
                            // taken from amountTotal. The address is joined the same way as the
                            // text shown on the card.
                            val dto = OrderCreaterModel(
                                amountView.currentAmount,
                                model.integralAmount,
                                model.integralAmount * amountView.currentAmount,
                                model.coverUrl,
                                model.id,
                                model.name,
                                model.productType,
                                "${it.receiverProvince}${it.receiverCity}${it.receiverRegion}${it.receiverAddress}",
                                it.receiverName,
                                it.receiverPhone,
                                UserSaved.userId,
                                model.stock
                            )
                            // The pay screen receives the order as a parcelable under the key
                            // "dto".
                            startMallPay { withParcelable("dto", dto) }
                        }
                    }
                }
            }
        }
    }
}
