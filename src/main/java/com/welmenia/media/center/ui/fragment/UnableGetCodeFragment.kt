/*
 * Shows the help screen for a verification code that does not arrive, only making its title bold.
 */
package com.welmenia.media.center.ui.fragment

import android.graphics.Typeface
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.LoginUnableCodeBinding

/**
 * 登录－》收不到验证码
 */
class UnableGetCodeFragment : BaseFragment(R.layout.login_unable_code) {

    private val binding: LoginUnableCodeBinding by viewBinding()

    override fun init() {
        // Keeps the title's current typeface and adds the bold style.
        binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)
    }
}
