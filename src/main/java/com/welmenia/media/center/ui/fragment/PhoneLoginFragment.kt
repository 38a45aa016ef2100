/*
 * Runs a phone and SMS-code login screen: each edit to either field goes into PhoneViewModel and
 * is passed on to the host, and each edit re-collects the view model's status flows to enable or
 * disable the code and login buttons. Tapping the code button starts the TimerHelper countdown and
 * requests a code. Tapping login checks the agreement box and the phone format, then collects
 * phoneLogin. A successful result goes to LoginHelper with a callback that finishes the activity.
 * The timer callbacks set viewModel.isTimerTicking before refreshing the code button, and
 * onDestroy releases the timer.
 */
package com.welmenia.media.center.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.center.databinding.LoginFragmentPhoneBinding
import com.welmenia.media.center.extensions.withRule
import com.welmenia.media.center.ui.helper.TimerHelper
import com.welmenia.media.center.viewmodels.viewmodel.PhoneViewModel
import com.welmenia.media.coroutines.onCheckedChange
import com.welmenia.media.extensions.startShakeAnimation
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toast
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.extensions.tintCheckedDrawable
import com.welmenia.media.style.utils.LoginHelper
import com.welmenia.media.extensions.viewBinding
import kotlinx.coroutines.launch

/**
 * The host makes instances with create(); the three callbacks report link taps, phone edits and
 * agreement changes to it. The system restores one without them, and the host's pager replaces it.
 */
class PhoneLoginFragment(
    private val clickAction: (LoginClickType) -> Unit = {},
    private val phoneAction: (phone: String) -> Unit = {},
    private val privacyAction: (selected: Boolean) -> Unit = {}
) : BaseFragment(com.welmenia.media.center.R.layout.login_fragment_phone) {
    private val binding by viewBinding<LoginFragmentPhoneBinding>()
    private val viewModel by viewModels<PhoneViewModel>()
    // Assigned only in initTimer at the start of init; reading it before then throws
    // UninitializedPropertyAccessException.
    private lateinit var mCountDownTimer: TimerHelper

    companion object {
        fun create(
            clickAction: (LoginClickType) -> Unit,
            phoneAction: (phone: String) -> Unit,
            privacyAction: (selected: Boolean) -> Unit
        ): PhoneLoginFragment {
            return PhoneLoginFragment(clickAction, phoneAction, privacyAction)
        }
    }

    override fun init() {
        // Runs first so mCountDownTimer is set before the code button's click handler can reach
        // it.
        initTimer()
        // The button starts dimmed; checkLoginBtnStatus raises alpha to 1 only when the view model
        // reports login allowed.
        binding.btnLogin.drawableBackground(alpha = 0.37f) // 背景透明度
        binding.agreeCheck.background = tintCheckedDrawable(
            com.welmenia.media.center.R.mipmap.icon_login_sel_16,
            com.welmenia.media.center.R.mipmap.icon_login_unsel_16
        )
        // withRule takes two handlers in order, the first for the user agreement link and the
        // second for the privacy policy link; both only forward to the host.
        binding.content.withRule({
            // 点击用户协议
            clickAction.invoke(LoginClickType.USER_AGREEMENT)
        }, {
            // 点击隐私政策
            clickAction.invoke(LoginClickType.PRIVACY)
        })

        binding.tvUnableCode.throttleClick {
            clickAction.invoke(LoginClickType.UNABLE_GET_CODE)
        }
        binding.tvRegister.throttleClick {
            clickAction.invoke(LoginClickType.NEW_USER)
        }
        // Posted with a 200 ms delay rather than called directly, so the keyboard request runs
        // once this field is attached and shown.
        // The field itself is kept: the view may be gone by then, and binding with it.
        val phoneField = binding.loginEtPhone
        phoneField.postDelayed({
            KeyboardUtils.showSoftInput(phoneField)
        }, 200)
        binding.loginEtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty string, so the view model's phone is never
                // null.
                viewModel.phone = s?.toString() ?: ""
                phoneAction(s.toString())
                // Both checks run on every phone edit, since code availability and login
                // availability each depend on the phone.
                checkCodeStatus()
                checkLoginBtnStatus()
            }
        })
        // The stored number is set after the watcher is attached, so the view model and the host
        // receive it as if typed.
        binding.loginEtPhone.setText(MMKVTenantOwner.user_phone)
        binding.loginEtCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A code edit can only change login availability, so the code button is left
                // alone.
                viewModel.code = s?.toString() ?: ""
                checkLoginBtnStatus()
            }
        })
        binding.loginBtnCode.throttleClick {
            // The countdown starts on the tap itself, whether or not the authCode flow later
            // emits.
            mCountDownTimer.onStart()
            lifecycleScope.launch {
                viewModel.authCode().collect { code ->
                    // 调试包自动填入验证码
                    if (AppUtils.isAppDebug())
                        binding.loginEtCode.setText(code?.authCode)
                }
            }
        }
        binding.btnLogin.throttleClick {
            // The keyboard is hidden on every tap, including taps that the checks below reject.
            KeyboardUtils.hideSoftInput(it)
            // 校验
            if (!binding.agreeCheck.isChecked) {
                binding.rlAgree.startShakeAnimation()
                return@throttleClick
            }
            if (!RegexUtils.isMobileSimple(viewModel.phone)) {
                ToastUtils.showShort(com.welmenia.media.center.R.string.please_input_valued_phone)
                return@throttleClick
            }
            lifecycleScope.launch {
                viewModel.phoneLogin().collect {
                    // Success needs both the success flag and non-null data; any other result
                    // shows its message as a toast.
                    if (it.isSuccess() && it.data != null) {
                        LoginHelper.success(it.data, true) {
                            activity?.finish()
                        }
                    } else {
                        it.msg.toast()
                    }
                }
            }
        }
        binding.agreeCheck.onCheckedChange { _, isChecked ->
            privacyAction.invoke(isChecked)
        }
    }

    // Lets the host trigger the same shake the login button uses when the agreement is unchecked.
    fun notifyPrivacy() {
        binding.rlAgree.startShakeAnimation()
    }

    private fun checkCodeStatus() {
        // launchWhenResumed suspends this block while the fragment is below RESUMED, so button
        // state is only applied when the fragment is resumed.
        lifecycleScope.launchWhenResumed {
            viewModel.codeStatus().collect {
                binding.loginBtnCode.isClickable = it
                binding.loginBtnCode.isEnabled = it
            }
        }
    }

    private fun checkLoginBtnStatus() {
        lifecycleScope.launchWhenResumed {
            viewModel.longinBtnStatus().collect {
                binding.btnLogin.isClickable = it
                binding.btnLogin.isEnabled = it
                binding.btnLogin.drawableBackground(alpha = if (it) 1f else 0.37f) // 背景透明度
            }
        }
    }

    private fun initTimer() {
        // The tick value is substituted into the has_send_s format string on the code button.
        mCountDownTimer = TimerHelper(onTick = {
            viewModel.isTimerTicking = true
            lifecycleScope.launchWhenResumed {
                checkCodeStatus()
                binding.loginBtnCode.text = String.format(getString(com.welmenia.media.center.R.string.has_send_s), it)
            }
        }, onFinish = {
            viewModel.isTimerTicking = false
            lifecycleScope.launchWhenResumed {
                checkCodeStatus()
                // After the countdown, the button shows the get_agin text and the code status is
                // re-collected with isTimerTicking false.
                binding.loginBtnCode.setText(com.welmenia.media.center.R.string.get_agin)
            }
        })
    }

    // Host pushes shared state in here; setText fires the phone watcher as typing would, so the
    // view model updates and phoneAction echoes the number back to the host.
    fun notifyUiChange(phone: String, privacyChecked: Boolean) {
        lifecycleScope.launchWhenResumed {
            binding.loginEtPhone.setText(phone)
            binding.agreeCheck.isChecked = privacyChecked
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is released with the fragment rather than its view, and relies on init having
        // assigned it.
        mCountDownTimer.onDestroy()
    }
}
