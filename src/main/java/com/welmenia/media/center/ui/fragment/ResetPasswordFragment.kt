/*
 * Runs the reset-password screen. Each edit of either password field is copied into the view
 * model, which then decides whether the next button is enabled. On click, both entries must match
 * the password rule and each other before checkPassword is collected; success pops back to the
 * login fragment.
 */
package com.welmenia.media.center.ui.fragment

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.LoginResetPasswordBinding
import com.welmenia.media.center.extensions.popBackTo
import com.welmenia.media.center.viewmodels.viewmodel.ResetPasswordViewModel
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.style.extensions.drawableBackground
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ResetPasswordFragment : BaseFragment(R.layout.login_reset_password) {

    /**
     * Because it is resolved through requireView, the binding is only usable while the fragment's
     * view exists.
     */
    private val binding: LoginResetPasswordBinding by ResetPasswordBindingDelegate(this)
    private val viewModel by viewModels<ResetPasswordViewModel>()

    override fun init() {
        viewModel.apply {
            // A missing argument gives an empty phone rather than null.
            phone = arguments?.getString(PHONE) ?: ""
        }
        binding.apply {
            tvTitle.setTypeface(tvTitle.typeface, Typeface.BOLD)
            // Starts dimmed at the same 0.37 alpha that checkLoginStatus uses for the disabled
            // state.
            btNext.drawableBackground(alpha = 0.37f)
        }

        binding.etPsaaword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is stored as an empty string, so the view model never holds null
                // text.
                viewModel.newFirstPw = s?.toString() ?: ""
                checkLoginStatus()
            }

        })
        binding.etRepsaaword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.newSecondPw = s?.toString() ?: ""
                checkLoginStatus()
            }

        })

        //btn next
        binding.btNext.throttleClick {
            // 8-16 non-space characters, not only letters, only digits or only symbols
            val passwordRule = "^(?![A-Za-z]+\$)(?!\\d+\$)(?![\\W_]+\$)\\S{8,16}\$"
            // For example, "abc12345" passes, while "abcdefgh" (letters only), "12345678" (digits
            // only) or a 17-character entry fails.
            if (viewModel.newFirstPw.matches(passwordRule.toRegex()) && viewModel.newSecondPw.matches(
                    passwordRule.toRegex()
                )
            ) {
                // Equality is compared only after both entries pass the rule, so two invalid
                // entries show the rule tip instead of a mismatch message.
                if (viewModel.newFirstPw != viewModel.newSecondPw) {
                    toast(toText(R.string.txt_password_nor_same))
                    return@throttleClick
                }
                lifecycleScope.launch {
                    // Results that are not successes are ignored here, and the user stays on this
                    // screen.
                    viewModel.checkPassword().collect {
                        if (it.isSuccess()) {
                            requireActivity().popBackTo(R.id.login_loginfragment)
                        }
                    }
                }
            } else {
                toast(toText(R.string.txt_psw_input_again_tips))
            }
        }
    }

    /**
     * Each text change launches a new collection, and every boolean emitted by longinBtnStatus
     * updates the button.
     */
    private fun checkLoginStatus() {
        lifecycleScope.launch {
            viewModel.longinBtnStatus().collect {
                binding.apply {
                    btNext.isClickable = it
                    btNext.isEnabled = it
                    // Full opacity when enabled and 0.37 when disabled, so the look matches the
                    // click state.
                    btNext.drawableBackground(alpha = if (it) 1f else 0.37f)
                }
            }
        }
    }

    companion object {
        /**
         * Argument key that callers use to pass the phone read in init.
         */
        const val PHONE = "phone"
    }
}
