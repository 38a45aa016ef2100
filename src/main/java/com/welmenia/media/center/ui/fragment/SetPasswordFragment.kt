/*
 * Collects a new password twice for the phone number passed in the arguments, keeps both entries
 * in SetPwdViewModel, and then opens the user-info screen. Each text change copies its field into
 * the view model and asks longinBtnStatus whether the Next button should be enabled and fully
 * opaque. On a throttled Next click, both entries must match the same pattern and equal each other
 * before checkPassword runs.
 */
package com.welmenia.media.center.ui.fragment

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.LoginSetPasswordFragmentBinding
import com.welmenia.media.center.extensions.navigate
import com.welmenia.media.center.viewmodels.viewmodel.SetPwdViewModel
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.style.extensions.drawableBackground
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.regex.Pattern

/**
 * 登录－》设置密码
 */
class SetPasswordFragment : BaseFragment(R.layout.login_set_password_fragment) {

    private val binding: LoginSetPasswordFragmentBinding by viewBinding()

    private val viewModel: SetPwdViewModel by viewModels()

    companion object {
        // Argument key read in init; a missing argument leaves the phone as an empty string.
        const val PHONE = "phone"
    }

    override fun init() {
        viewModel.phone = arguments?.getString(PHONE) ?: ""
        binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)
        // Starts dimmed at 0.37 alpha, the same look checkLoginStatus gives a false status.
        binding.btNext.drawableBackground(
            alpha = 0.37f
        )
        binding.tvFirstPw.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(text: Editable?) {
                // A cleared or null field is stored as an empty string, then the button state is
                // checked again.
                viewModel.password = text?.toString() ?: ""
                checkLoginStatus()
            }
        })
        binding.tvSecondPw.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(text: Editable?) {
                // Mirrors the first field's watcher, so either field can change the button state.
                viewModel.rePassword = text?.toString() ?: ""
                checkLoginStatus()
            }
        })
        /**
         * 密码至少需要8至16个字符
         *
         * （必须包含英文、数字和符号的任二、空格除外），否则请重新输入！
         * 1.数字、字母
         * 2.数字、符号
         * 3.字母、符号
         * 4.数字、字母、符号
         *
         * 1. 不允许存在空格
         * 2. 长度为8~16位
         */
        binding.btNext.throttleClick {
            // Lookaheads reject letters only, digits only, or symbols and underscore only; the
            // body needs 8 to 16 non-whitespace characters, so "abcd1234" matches while
            // "abcdefgh", "12345678" and "abc 1234" fail.
            val regex = Pattern.compile("^(?![A-Za-z]+$)(?!\\d+$)(?![\\W_]+$)\\S{8,16}\$")
            val passwordMeeRule = regex.matcher(viewModel.password).matches()
            val rePasswordMeetRule = regex.matcher(viewModel.rePassword).matches()
            if (passwordMeeRule && rePasswordMeetRule) {
                // Equality is checked only after both entries match the pattern, so a mismatch
                // toast never hides a format error.
                if (viewModel.password != viewModel.rePassword) {
                    toast(toText(R.string.txt_password_nor_same))
                    return@throttleClick
                }
                lifecycleScope.launch {
                    // Every value the flow emits triggers navigation, passing the phone and
                    // password under literal keys.
                    viewModel.checkPassword().collect {
                        requireActivity().navigate(
                            R.id.login_edit_user_info,
                            bundleOf(
                                "phone" to viewModel.phone,
                                "password" to viewModel.password
                            )
                        )
                    }
                }
            } else {
                // Shown when either entry fails the pattern, whether or not the two are equal.
                toast(toText(R.string.txt_psw_input_again_tips))
            }
        }
    }

    /**
     * 校验是否可以登录
     */
    private fun checkLoginStatus() {
        // Each call starts a new collector, and every status it receives sets clickability,
        // enabled state and alpha together.
        lifecycleScope.launch {
            viewModel.longinBtnStatus().collect { loginStatus ->
                binding.btNext.isClickable = loginStatus
                binding.btNext.isEnabled = loginStatus
                binding.btNext.drawableBackground(
                    alpha = if (loginStatus) 1f else 0.37f
                )
            }
        }
    }
}
