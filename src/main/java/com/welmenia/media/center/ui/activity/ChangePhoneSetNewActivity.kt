/*
 * Lets the user enter a new phone number and a verification code, then submits both for checking.
 * Edits to either field re-tint the Next button, and the code button asks the view model for a
 * code and starts a 60-second countdown on itself. Next checks the input before calling the view
 * model, and a true result from resultLiveData shows a toast, returns RESULT_OK and closes the
 * screen. The countdown is kept in a field so onDestroy can cancel it.
 */
package com.welmenia.media.center.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivityChangePhoneSetNewBinding
import com.welmenia.media.center.viewmodels.viewmodel.ChangePhoneSetNewViewModel
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.provider.center.startContainer
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.drawableBackground
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ChangePhoneSetNewActivity : BaseActivity(R.layout.center_activity_change_phone_set_new) {
    /**
     * Binds to the first child of the content view, so it must not be read before the layout is in
     * place; with no child it throws with the message below.
     */
    private val binding: CenterActivityChangePhoneSetNewBinding by lazy(LazyThreadSafetyMode.NONE) {
        CenterActivityChangePhoneSetNewBinding.bind(
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
                ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        )
    }
    private val viewModel: ChangePhoneSetNewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        KeyboardUtils.showSoftInput(binding.loginEtPhone)
        binding.apply {
            tvTitle.setTypeface(tvTitle.typeface, Typeface.BOLD)
            tvUnableCode.throttleClick {
                startContainer {
                    withInt("fragment_type", 1)
                }
            }
            // Both watchers call buttonFocusable on every change, so the button tint always
            // reflects both fields together.
            loginEtPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    buttonFocusable()
                }
                override fun afterTextChanged(s: Editable?) {}
            })
            loginEtCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    buttonFocusable()
                }
                override fun afterTextChanged(s: Editable?) {}
            })
            // Only emptiness is checked here; the mobile-format check is done only in
            // buttonFocusable and verification.
            loginBtnCode.throttleClick {
                loginEtPhone.text.toString().also { phone ->
                    if (phone.isNotEmpty()) {
                        getCode(phone)
                        // A 60000 ms timer with 1000 ms ticks shows whole seconds left, truncated
                        // by integer division, so 59400 ms shows 59.
                        mCountDownTimer = object : CountDownTimer(60000, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                // getCode has already disabled the button, and it stays disabled
                                // through every tick until onFinish enables it again.
                                loginBtnCode.isEnabled = false
                                loginBtnCode.text = String.format(
                                    getString(R.string.has_send_s),
                                    (millisUntilFinished / 1000).toInt()
                                )
                            }

                            override fun onFinish() {
                                loginBtnCode.isEnabled = true
                                loginBtnCode.text = R.string.get_agin.toText()
                            }
                        }
                        mCountDownTimer?.start()
                    }
                }
            }
            btNext.apply {
                // The button starts dimmed at alpha 0.37 until buttonFocusable sees valid input,
                // and verification attaches its click handler.
                drawableBackground(alpha = 0.37f)
                verification()
            }
        }
        // Only true reacts; a false result leaves the user on this screen.
        viewModel.resultLiveData.observe(this) {
            if (it) {
                ToastUtils.showShort(R.string.center_set_new_success)
                setResult(RESULT_OK, null)
                finish()
            }
        }
    }

    /**
     * Kept so onDestroy can stop pending ticks that would otherwise keep updating the button after
     * the screen is gone.
     */
    private var mCountDownTimer: CountDownTimer? = null

    override fun onDestroy() {
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        super.onDestroy()
    }

    /**
     * Disables the code button at once, before the countdown starts, and moves focus to the code
     * field so the user can type the code.
     */
    private fun getCode(phone:String) {
        binding.loginBtnCode.isEnabled = false
        binding.loginEtCode.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
        lifecycleScope.launch {
            // Runs in lifecycleScope, so collection stops when the activity is destroyed. The
            // first component of each emitted value is read as the code, and in debug builds it
            // fills the code field, which also fires buttonFocusable through the watcher.
            viewModel.sendCode(phone,"checkNewPhone").collectLatest { (code) ->
                if (AppUtils.isAppDebug()) {
                    binding.loginEtCode.setText(code)
                }
            }
        }
    }

    private fun verification() {
        binding.apply {
            btNext.throttleClick {
                val phone = loginEtPhone.text.toString()
                val code = loginEtCode.text.toString()
                // Checks run in order (empty phone, bad format, empty code), and only the first
                // failure shows a toast.
                when {
                    phone.isEmpty() -> {
                        ToastUtils.showShort(R.string.txt_input_phone_not_null)
                    }
                    !(RegexUtils.isMobileSimple(phone)) -> {
                        ToastUtils.showShort(R.string.txt_format_wrong)
                    }
                    code.isEmpty() -> {
                        ToastUtils.showShort(R.string.txt_input_code_not_null)
                    }
                    else -> {
                        //发送请求 验证手机号
                        viewModel.verification(phone, code)
                    }
                }
            }
        }
    }

    private fun buttonFocusable() {
        val phone = binding.loginEtPhone.text.toString()
        val password = binding.loginEtCode.text.toString()
        // Uses the same three conditions as verification, so full opacity means a tap will reach
        // viewModel.verification. A dimmed button still takes clicks and shows the matching toast.
        if (phone.isNotEmpty() && RegexUtils.isMobileSimple(phone) && password.isNotEmpty()) {
            binding.btNext.drawableBackground()
        } else {
            binding.btNext.drawableBackground(alpha = 0.37f)
        }
    }

}
