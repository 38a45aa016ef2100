/*
 * Shows the user's current points and a list of rules for earning more, loaded through
 * EarnIntegralViewModel. The points label starts from a lazily computed value and is then
 * overwritten by each emission of myIntegralLiveData, which is requested again on every resume. A
 * sign-in success event from LiveEventBus reloads both the rules and the points.
 */
package com.welmenia.media.mall.ui.activity

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.mall.R
import com.welmenia.media.mall.databinding.MallActivityEarnIntegralBinding
import com.welmenia.media.mall.ui.adapter.EarnIntegralAdapter
import com.welmenia.media.mall.viewmodels.EarnIntegralViewModel
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.theme.SkinTheme

@PageTypeWhitelist
@PageWhitelist
class EarnIntegralActivity : BaseActivity(
    R.layout.mall_activity_earn_integral
) {
    /**
     * The adapter is nullable because a new one is built on each rules emission, since the sign-in
     * flag goes into its constructor.
     */
    private var adapter: EarnIntegralAdapter? = null
    private val binding by viewBinding<MallActivityEarnIntegralBinding>()

    private val viewModel: EarnIntegralViewModel by viewModels()

    /**
     * Computed once, on first read at the label assignment; later values come only from
     * myIntegralLiveData.
     */
    private val myIntegral by lazy { computeMyIntegral() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        // Tints the image with the skin theme's primary colour.
        binding.integralScreenImage.imageTintList = ColorStateList.valueOf(SkinTheme.colorPrimary())

        binding.stateLayout.onRefresh {
            viewModel.initialize()
        }.showLoading()
        binding.refreshLayout.setOnRefreshListener {
            viewModel.initialize()
        }

        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        viewModel.refreshCompleteLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
        }

        binding.currentIntegralTv.text = myIntegral.toString()
        viewModel.integralLiveData.observe(this) {
            binding.stateLayout.showContent()
            adapter = EarnIntegralAdapter(it.hasSignIn)
            binding.recyclerView.adapter = adapter
            adapter?.setList(it.rules)
        }
        //签到成功后回调
        LiveEventBus.get("sign_in_success", Boolean::class.java).observe(this) {
            // A false value is ignored; only a true value reloads the page.
            if (it) {
                //更新页面签到状态
                viewModel.initialize()
                viewModel.updateMyIntegral()
            }
        }
        viewModel.myIntegralLiveData.observe(this) {
            //更新页面我的积分
            binding.currentIntegralTv.text = it.toString()
        }

    }

    override fun onResume() {
        super.onResume()
        // Asks for the points on every return to the screen, including the first show after
        // onCreate.
        viewModel.updateMyIntegral()
    }
}
