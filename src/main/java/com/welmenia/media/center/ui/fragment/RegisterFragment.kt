/*
 * Runs a phone-number registration screen: the user types a phone number and an SMS code, must
 * tick the agreement box, and the number is then checked before moving to the set-password
 * destination. Text watchers copy each field into RegisterViewModel and then collect view-model
 * flows that enable or disable the code and next buttons. Clicking the code button builds and
 * starts a countdown whose ticks and finish flip viewModel.isTimerTicking and re-check the code
 * button. The view model's loading LiveData shows or hides a wait dialog, and the agreement links
 * open protocol pages.
 */
package com.welmenia.media.center.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.LoginRegisterFragmentBinding
import com.welmenia.media.center.extensions.navigate
import com.welmenia.media.center.extensions.withRule
import com.welmenia.media.center.ui.helper.TimerHelper
import com.welmenia.media.center.viewmodels.viewmodel.RegisterViewModel
import com.welmenia.media.extensions.startShakeAnimation
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.style.common.startNativeContainer
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.extensions.tintCheckedDrawable
import com.welmenia.media.style.model.ProtocolModel
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.utils.Protocol
import com.welmenia.media.theme.SkinTheme
import kotlinx.coroutines.launch

/**
 * 登录注册fragment
 */
class RegisterFragment : BaseFragment(R.layout.login_register_fragment) {

    private val binding by viewBinding<LoginRegisterFragmentBinding>()
    private val viewModel: RegisterViewModel by viewModels()

    /**
     * Assigned only in initTimer, which each code-button click runs right before onStart, so every
     * click replaces the previous TimerHelper.
     */
    private lateinit var countDownTimer: TimerHelper
    override fun init() {
        // Starts dimmed at 0.37 alpha, the same value checkLoginBtnStatus uses for the disabled
        // state.
        binding.btNext.drawableBackground(alpha = 0.37f)
        binding.agreeCheck.background = tintCheckedDrawable(
            R.mipmap.icon_login_sel_16,
            R.mipmap.icon_login_unsel_16
        )
        SkinTheme.setLogo(binding.ivHead, SkinTheme.LogoType.APP_LOGO)
        // The first handler opens the user agreement and the second opens the privacy policy; each
        // opens a page for every value its flow emits.
        binding.content.withRule({
            lifecycleScope.launch {
                viewModel.getProtocol(Protocol.USER_AGREEMENT).collect {
                    toActivity(it)
                }
            }
        }, {
            lifecycleScope.launch {
                viewModel.getProtocol(Protocol.PRIVACY).collect {
                    toActivity(it)
                }
            }
        })

        /**
         * 手机号码输入
         */
        binding.loginEtPhone.addTextChangedListener(

            object : TextWatcher {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // A null Editable is stored as an empty string, and a phone change re-checks
                    // both buttons while a code change re-checks only the next button.
                    viewModel.phone = s?.toString() ?: ""
                    checkCodeStatus()
                    checkLoginBtnStatus()
                }

            }

        )
        /**
         * 手机验证码输入
         */
        binding.loginEtCode.addTextChangedListener(
            object : TextWatcher {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.code = s?.toString() ?: ""
                    checkLoginBtnStatus()
                }

            }
        )
        /**
         * 获取验证码
         */
        binding.loginBtnCode.throttleClick {
            // The countdown is built and started before the code request is sent.
            initTimer()
            countDownTimer.onStart()
            lifecycleScope.launch {
                viewModel.authCode().collect {
                    // 调试包自动填入验证码
                    if (AppUtils.isAppDebug()) {
                        // In debug builds each emitted result fills the code field, passing
                        // authCode through even when the result is null.
                        binding.loginEtCode.setText(it?.authCode)
                    }
                }
            }
        }
        /**
         * 验证手机号码是否注册
         */
        binding.btNext.throttleClick {
            KeyboardUtils.hideSoftInput(it)
            // The keyboard is hidden first, and the agreement check runs before phone validation,
            // so an unticked box shakes the agreement row even for an invalid number.
            if (!binding.agreeCheck.isChecked) {
                binding.rlAgree.startShakeAnimation()
                return@throttleClick
            }
            if (RegexUtils.isMobileSimple(viewModel.phone)) {
                lifecycleScope.launch {
                    // Navigation runs once per value checkAccount emits, passing the phone under
                    // the key "phone".
                    viewModel.checkAccount().collect {
                        requireActivity().navigate(
                            R.id.login_set_password,
                            bundleOf("phone" to viewModel.phone)
                        )
                    }
                }
            } else {
                toast(R.string.please_input_valued_phone.toText())
            }
        }
        //验证码不可用
        binding.tvUnableCode.throttleClick {
            requireActivity().navigate(R.id.login_unablegetcodefragment)
        }
        // loading加载
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it) {
                DialogManager.wait(requireContext())
            } else {
                DialogManager.waitDismiss()
            }
        }
    }


    /**
     * 验证码获取按钮状态
     */
    private fun checkCodeStatus() {
        // launchWhenResumed pauses collection while the fragment is not resumed; each call
        // launches a new coroutine.
        lifecycleScope.launchWhenResumed {
            viewModel.codeStatus().collect {
                // The same boolean drives both clickability and the enabled state.
                binding.loginBtnCode.isClickable = it
                binding.loginBtnCode.isEnabled = it
            }
        }
    }

    /**
     * 登录按钮状态
     */
    private fun checkLoginBtnStatus() {
        lifecycleScope.launchWhenResumed {
            viewModel.longinBtnStatus().collect {
                binding.btNext.isClickable = it
                binding.btNext.isEnabled = it
                // Enabled gives full opacity (1f), disabled gives 0.37f.
                binding.btNext.drawableBackground(alpha = if (it) 1f else 0.37f)
            }
        }

    }

    /**
     * 初始化倒计时器
     */
    private fun initTimer() {
        // Each tick sets isTimerTicking to true before re-checking codeStatus, so the view model
        // sees the flag, and the tick value is formatted into has_send_s; on finish the flag is
        // cleared and the label resets to get_agin.
        countDownTimer = TimerHelper(onTick = {
            viewModel.isTimerTicking = true
            lifecycleScope.launchWhenResumed {
                checkCodeStatus()
                binding.loginBtnCode.text = String.format(getString(R.string.has_send_s), it)
            }
        }, onFinish = {
            viewModel.isTimerTicking = false
            lifecycleScope.launchWhenResumed {
                checkCodeStatus()
                binding.loginBtnCode.setText(R.string.get_agin)
            }
        })
    }


    /**
     * 点击协议
     */
    private fun toActivity(protocol: ProtocolModel?) {
        // A null protocol passes null for both url and name.
        startNativeContainer(protocol?.url, protocol?.name)
    }


}
