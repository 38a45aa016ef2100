/*
 * Shows the result of an exchange. The icon and the title switch on isSuccess, and on success a
 * line with the points spent is shown. Each of the two buttons starts another page with the
 * clear-top and single-top flags and then finishes this one.
 */
package com.welmenia.media.mall.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.mall.R
import com.welmenia.media.mall.databinding.MallActivityPayResultBinding
import com.welmenia.media.provider.main.startMain
import com.welmenia.media.provider.mall.startMallMain
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist

/**
 * 兑换结果: the outcome of an exchange (pram_pay_state) and the points it cost (pram_pay_integral).
 */
@PageTypeWhitelist
@PageWhitelist
class PayResultActivity : BaseActivity(R.layout.mall_activity_pay_result) {

    private val binding by viewBinding<MallActivityPayResultBinding>()

    /**
     * Read only once, in onCreate, so it must be set before onCreate runs; if it is left false,
     * the page shows the failure state.
     */
    @JvmField
    var isSuccess: Boolean = false

    /**
     * The points text for the success line; null becomes an empty string in the formatted text.
     */
    @JvmField
    var integralTotalPrice: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        if (isSuccess) {
            binding.ivIcon.setImageResource(R.mipmap.icon_mall_pay_success)
            binding.tvResult.setText(R.string.mall_exchange_success)
            binding.tvExchange.text = getString(R.string.mall_exchange_spend, integralTotalPrice.orEmpty())
        } else {
            binding.ivIcon.setImageResource(R.mipmap.icon_mall_pay_fail)
            binding.tvResult.setText(R.string.mall_exchange_fail)
        }
        // The message block, which holds the spent-points line, is visible only on success, so the
        // failure branch need not clear its text.
        binding.messageRoot.isVisible = isSuccess
        binding.btnBack.drawableBackground()
        // Both ways out close the exchange pages above the page they go back to.
        binding.btnBack.throttleClick {
            startMallMain { withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP) }
            finish()
        }
        binding.tvBackAppHome.throttleClick {
            startMain { withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP) }
            finish()
        }
    }
}
