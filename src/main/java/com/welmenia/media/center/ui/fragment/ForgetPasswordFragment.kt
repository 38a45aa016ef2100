/*
 * Runs the forgot-password screen. Text watchers copy the phone and code into the view model, then
 * re-collect its status flows to enable or disable the code and Next buttons. A valid phone starts
 * a 60-second countdown and requests a code. Next checks the account and navigates to the
 * reset-password screen with the phone. The countdown sets isTimerTicking on the view model before
 * re-running the code-button check, and the timer is cancelled in onDestroy.
 */
package com.welmenia.media.center.ui.fragment

import android.graphics.Typeface.BOLD
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.RegexUtils
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.LoginForgetPasswordBinding
import com.welmenia.media.center.extensions.navigate
import com.welmenia.media.center.viewmodels.viewmodel.ForgetPasswordViewModel
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.style.extensions.drawableBackground
import kotlinx.coroutines.launch

class ForgetPasswordFragment : BaseFragment(R.layout.login_forget_password) {
    /**
     * Every access goes through the delegate, which calls requireView, so the binding is only
     * usable while the view exists.
     */
    private val binding: LoginForgetPasswordBinding by ForgetPasswordBindingDelegate(this)
    private val viewModel: ForgetPasswordViewModel by viewModels()
    /**
     * Null until the first valid code request and again after onDestroy; initTimer replaces it on
     * each request.
     */
    private var timer: CountDownTimer? = null

    override fun init() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super so the view, and therefore the binding, already exists.
        initView()
    }

    private fun initView() {
        binding.tvTitle.setTypeface(binding.tvTitle.typeface, BOLD)
        // Next starts dimmed at the same 0.37 alpha that checkLoginStatus uses for the disabled
        // state.
        binding.btNext.drawableBackground(alpha = 0.37f)
        binding.loginEtPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.phone = (s?.toString() ?: "")
                // A phone change can affect both buttons, while a code change only affects Next.
                checkCodeStatus()
                checkLoginStatus()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.loginEtCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.code = (s?.toString() ?: "")
                checkLoginStatus()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.loginBtnCode.throttleClick {
            when {
                // An invalid phone only shows a toast: no timer starts and no code is requested.
                !RegexUtils.isMobileSimple(viewModel.phone) ->
                    toast(toText(R.string.please_input_valued_phone))
                else -> {
                    // The countdown starts before the request is launched, so it runs whatever the
                    // request returns.
                    initTimer()
                    timer?.start()

                    lifecycleScope.launch {
                        viewModel.authCode().collect {
                            // The received code is filled into the field only in debug builds.
                            if (AppUtils.isAppDebug()) {
                                binding.loginEtCode.setText(it?.authCode)
                            }
                        }
                    }
                }
            }
        }
        binding.tvUnableCode.throttleClick {
            requireActivity().navigate(R.id.login_unablegetcodefragment)
        }
        binding.btNext.throttleClick {
            lifecycleScope.launch {
                viewModel.checkAccount().collect {
                    // Navigates once for every value the flow emits, passing the phone under the
                    // key "phone".
                    requireActivity().navigate(R.id.login_reset_password_fragment, bundleOf("phone" to viewModel.phone))
                }
            }
        }
    }

    private fun checkCodeStatus() {
        // Each call starts another collector, which suspends while the fragment is not resumed.
        lifecycleScope.launchWhenResumed {
            viewModel.codeStatus().collect {
                binding.loginBtnCode.isClickable = it
                binding.loginBtnCode.isEnabled = it
            }
        }
    }

    private fun checkLoginStatus() {
        lifecycleScope.launchWhenResumed {
            viewModel.longinBtnStatus()
                .collect {
                    binding.btNext.isClickable = it
                    binding.btNext.isEnabled = it
                    // Fully opaque when enabled, 0.37 alpha when disabled.
                    binding.btNext.drawableBackground(alpha = if (it) 1.0f else 0.37f)
                }
        }
    }

    private fun initTimer() {
        // 60000 ms total with a tick every 1000 ms.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Set before checkCodeStatus so the code-button check sees the countdown as
                // running.
                viewModel.isTimerTicking = true
                lifecycleScope.launchWhenResumed {
                    checkCodeStatus()
                    binding.loginBtnCode.text =
                        String.format(getString(R.string.has_send_s), (millisUntilFinished / 1000))
                }
            }

            override fun onFinish() {
                viewModel.isTimerTicking = false
                lifecycleScope.launchWhenResumed {
                    checkCodeStatus()
                    // Once the countdown ends, the button shows the retry text instead of seconds.
                    binding.loginBtnCode.setText(R.string.get_agin)
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from touching the binding after the fragment is
        // destroyed.
        timer?.cancel()
        timer = null
    }
}
