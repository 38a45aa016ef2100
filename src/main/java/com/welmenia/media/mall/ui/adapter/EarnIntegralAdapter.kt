/*
 * Binds earn-points tasks to rows whose action button reflects the task's state, and dispatches
 * the task on tap. The button style depends on ruleType. The sign-in case checks the hasSignIn
 * flag given at construction. The register case checks UserSaved.isLogin() at bind time. Every
 * other type gets the plain outlined style. Taps go to TaskDispatch with the row's ruleType,
 * except for a register row while the user is logged in.
 */
package com.welmenia.media.mall.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.extensions.toText
import com.welmenia.media.mall.R
import com.welmenia.media.mall.TaskDispatch
import com.welmenia.media.mall.databinding.MallEarnIntegralItemBinding
import com.welmenia.media.mall.model.EarnIntegralModel
import com.welmenia.media.mall.descMap
import com.welmenia.media.mall.iconMap
import com.welmenia.media.mall.introMap
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.UserSaved

/**
 * 赚取积分
 * @property hasSignIn Boolean
 */
internal class EarnIntegralAdapter(private var hasSignIn: Boolean) : BaseQuickAdapter<EarnIntegralModel, BaseViewHolder>(R.layout.mall_earn_integral_item) {
    override fun convert(holder: BaseViewHolder, item: EarnIntegralModel) {

        val binding = MallEarnIntegralItemBinding.bind(holder.itemView)

        // Every branch sets background, text colour and text together, because rows are recycled
        // and a partial update would leave styling from another task.
        if (item.ruleType == 1) {// 签到
            if (hasSignIn) {
                binding.taskIntro.background = R.drawable.mall_integral_sign_radius_bkg.toDrawable()
                binding.taskIntro.setTextColor(R.color.app_main_text_color_40.toColorInt())
                binding.taskIntro.text = R.string.mall_sign_done.toText()
            } else {
                binding.taskIntro.drawableBackground(solidColor = -1, strokeWidthDP = 0.5F, strokeColor = SkinTheme.colorPrimary())
                binding.taskIntro.setTextColor(SkinTheme.colorPrimary())
                binding.taskIntro.text = introMap[item.ruleType]
            }
        } else if (item.ruleType == 5) {// 注册
            if (UserSaved.isLogin()) {
                binding.taskIntro.background = R.drawable.mall_integral_sign_radius_bkg.toDrawable()
                binding.taskIntro.setTextColor(R.color.app_main_text_color_40.toColorInt())
                binding.taskIntro.text = R.string.mall_register_done.toText()
            } else {
                binding.taskIntro.drawableBackground(solidColor = -1, strokeWidthDP = 0.5F, strokeColor = SkinTheme.colorPrimary())
                binding.taskIntro.setTextColor(SkinTheme.colorPrimary())
                binding.taskIntro.text = introMap[item.ruleType]
            }
        } else {
            binding.taskIntro.drawableBackground(solidColor = -1, strokeWidthDP = 0.5F, strokeColor = SkinTheme.colorPrimary())
            binding.taskIntro.setTextColor(SkinTheme.colorPrimary())
            binding.taskIntro.text = introMap[item.ruleType]
        }

        // Rule types with no iconMap entry fall back to resource id 0.
        binding.taskImage.setImageResource(iconMap[item.ruleType] ?: 0)
        binding.taskTitle.text = item.name
        // A null integralCount counts as 0, so "15" gives 15 and null gives 0; a non-numeric
        // string makes toInt throw NumberFormatException.
        binding.taskDesc.text = descMap(item.ruleType, (item.integralCount ?: "0").toInt(), item.upperBound)

        if (!(item.ruleType == 5 && UserSaved.isLogin())) {// 注册
            binding.taskIntro.throttleClick {
                TaskDispatch.dispatch(this.context, item.ruleType)
            }
        } else {
            // Clearing the listener matters on recycled views: without it, a logged-in register
            // row would still dispatch through the listener left by an earlier bind.
            binding.taskIntro.setOnClickListener(null)
        }
    }
}
