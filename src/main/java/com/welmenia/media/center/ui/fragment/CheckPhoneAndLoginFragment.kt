/*
 * Drives a phone-number login screen. It copies an open id and open type from the fragment
 * arguments into the view model, mirrors each edit of the phone and code fields into it, and
 * collects the view model's status flows to enable or disable the code and login buttons. A valid
 * code request starts a one-minute countdown that sets the view model's timer flag, then re-checks
 * the code button's status. Login collects the view model's result and passes it to LoginHelper
 * with a block that finishes the activity.
 */
package com.welmenia.media.center.ui.fragment

import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.RegexUtils
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.LoginCheckPhoneAndLoginBinding
import com.welmenia.media.center.extensions.navigate
import com.welmenia.media.center.viewmodels.viewmodel.BindPhoneLoginViewModel
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.utils.LoginHelper
import kotlinx.coroutines.launch

class CheckPhoneAndLoginFragment :
    BaseFragment(R.layout.login_check_phone_and_login) {

    companion object {
        const val OPEN_ID = "openId"
        const val OPEN_TYPE = "openType"
    }

    private val viewModel: BindPhoneLoginViewModel by viewModels()
    private val binding: LoginCheckPhoneAndLoginBinding by viewBinding()

    private var timer: CountDownTimer? = null

    override fun init() {
        // Missing arguments become empty strings rather than null.
        viewModel.openId = arguments?.getString(OPEN_ID) ?: ""
        viewModel.openType = arguments?.getString(OPEN_TYPE) ?: ""

        binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)

        // The login button starts dimmed at 0.37 alpha, the same value checkLoginStatus uses for
        // the disabled state, until the first status emission.
        binding.btNext.drawableBackground(alpha = 0.37f)
        binding.loginEtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(text: Editable?) {
                viewModel.phone = text?.toString() ?: ""
                // Phone edits re-check both buttons because the code request also depends on the
                // phone. Code edits below re-check only the login button.
                checkCodeStatus()
                checkLoginStatus()
            }
        })

        binding.loginEtCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(text: Editable?) {
                viewModel.code = text?.toString() ?: ""
                checkLoginStatus()
            }
        })

        binding.loginBtnCode.throttleClick {
            // An invalid number shows a toast and returns before any countdown starts or any
            // request is made.
            if(!RegexUtils.isMobileSimple(viewModel.phone)) {
                toast(R.string.please_input_valued_phone.toText())
                return@throttleClick
            }
            // initTimer must run before start(), because timer stays null until the first valid
            // click. This is also why onDestroy uses a safe call.
            initTimer()
            timer?.start()
            lifecycleScope.launch {
                viewModel.authCode().collect {
                    // Debug builds fill in the received code automatically
                    if(AppUtils.isAppDebug()) binding.loginEtCode.setText(it?.authCode)
                }
            }
        }

        binding.tvUnableCode.throttleClick {
            requireActivity().navigate(R.id.login_unablegetcodefragment)
        }

        binding.btNext.throttleClick {
            lifecycleScope.launch {
                lifecycleScope.launch {
                    viewModel.phoneLogin().collect {
                        LoginHelper.success(it) {
                            requireActivity().finish()
                        }
                    }
                }
            }
        }
    }

    private fun checkCodeStatus() {
        // launchWhenResumed suspends the collector while the fragment is below the resumed state,
        // so button changes only apply while the screen is resumed.
        lifecycleScope.launchWhenResumed {
            viewModel.codeStatus().collect {
                binding.loginBtnCode.apply { isClickable = it; isEnabled = it }
            }
        }
    }

    private fun checkLoginStatus() {
        lifecycleScope.launchWhenResumed {
            viewModel.longinBtnStatus().collect {
                binding.btNext.apply {
                    isClickable = it
                    isEnabled = it
                    // The button is fully opaque when login is allowed and drops back to 0.37
                    // alpha when it is not.
                    drawableBackground(alpha = if (it) 1f else 0.37f)
                }
            }
        }
    }

    // One-minute countdown before a new code can be requested
    private fun initTimer() {
        // The countdown runs for 60,000 ms with a tick every 1,000 ms. The label shows whole
        // seconds left, so 59,400 ms left becomes 59.
        timer = object : CountDownTimer(DateUtils.MINUTE_IN_MILLIS, DateUtils.SECOND_IN_MILLIS) {
            override fun onTick(millisUntilFinished: Long) {
                // The flag is set before checkCodeStatus runs, so the status read during the
                // countdown sees the timer as active.
                viewModel.isTimerTicking = true
                lifecycleScope.launchWhenResumed {
                    checkCodeStatus()
                    binding.loginBtnCode.text = String.format(
                        getString(R.string.has_send_s),
                        millisUntilFinished / 1000
                    )
                }
            }

            override fun onFinish() {
                // Clearing the flag lets the next status check reflect the finished countdown, and
                // the label changes to the retry text.
                viewModel.isTimerTicking = false
                lifecycleScope.launchWhenResumed {
                    checkCodeStatus()
                    binding.loginBtnCode.setText(R.string.get_agin)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops ticks from launching work for a fragment that has been destroyed.
        timer?.cancel()
        timer = null
    }
}
