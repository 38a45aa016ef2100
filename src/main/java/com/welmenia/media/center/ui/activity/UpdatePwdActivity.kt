/*
 * Drives the SMS-code step of changing the password: it shows the saved phone number with its
 * middle digits masked, requests a code through the view model and runs a 60-second resend
 * countdown. Next asks the view model to verify the entered code. A true value on resultLiveData
 * opens UpdatePwdSetNewActivity through mActivityLauncher, and an OK result from that screen
 * closes this one too.
 */
package com.welmenia.media.center.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivityUpdatePwdBinding
import com.welmenia.media.center.viewmodels.viewmodel.UpdatePwdViewModel
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.provider.center.startContainer
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**修改密码-短信验证码验证*/
@OptIn(ExperimentalCoroutinesApi::class)
class UpdatePwdActivity : BaseActivity(R.layout.center_activity_update_pwd) {

    private val binding: CenterActivityUpdatePwdBinding by viewBinding()
    private val viewModel: UpdatePwdViewModel by viewModels()
    private var mCountDownTimer: CountDownTimer? = null


    /**
     * Finishes this screen only when the new-password screen returns RESULT_OK; any other result
     * leaves the user here.
     */
    private val mActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)
        // Numbers already containing "*" or shorter than 7 characters are shown as they are, which
        // also keeps substring(7) in range; for example "13812345678" becomes "138****5678".
        if (UserSaved.phone.contains("*") || UserSaved.phone.length < 7) {  //如果 电话里已经包含*，显示原始电话
            binding.loginEtPhone.text = UserSaved.phone
        } else {  //保存的手机号，中间4个数字 需要用*替换
            val sb = StringBuilder()
            sb.append(UserSaved.phone.substring(0, 3))
            sb.append("****")
            sb.append(UserSaved.phone.substring(7))
            binding.loginEtPhone.text = sb.toString()
        }

        binding.tvUnableCode.throttleClick {
            startContainer {
                withInt("fragment_type", 1)
            }
        }

        KeyboardUtils.showSoftInput(binding.loginEtCode)
        val verCodeWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Only changes how Next looks: full background when text is present, alpha .37 when
            // empty; verification() still rejects an empty code on click.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (!p0.isNullOrEmpty()) {
                    binding.btNext.drawableBackground()
                } else {
                    binding.btNext.drawableBackground(alpha = .37f)
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        }

        binding.loginEtCode.addTextChangedListener(verCodeWatcher)

        binding.loginBtnCode.throttleClick {
            getCode()
            // Each click builds a new 60-second timer ticking every second; the label shows whole
            // seconds left, so 59999 ms shows 59.
            mCountDownTimer = object : CountDownTimer(60 * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Disabled again on every tick so the button stays unusable for the whole
                    // countdown.
                    binding.loginBtnCode.isEnabled = false
                    binding.loginBtnCode.text =
                        java.lang.String.format(getString(R.string.has_send_s), (millisUntilFinished / 1000).toInt())
                }

                override fun onFinish() {
                    binding.loginBtnCode.isEnabled = true
                    binding.loginBtnCode.text = toText(R.string.get_agin)
                }
            }
            mCountDownTimer?.start()
        }
        // The code field has not fired the watcher yet, so Next starts dimmed here.
        binding.btNext.drawableBackground(alpha = .37f)
        verification()


        // Only a true result advances; false leaves the user on this screen.
        viewModel.resultLiveData.observe(this) {
            if (it) mActivityLauncher.launch(Intent(this, UpdatePwdSetNewActivity::class.java))
        }

    }

    override fun onDestroy() {
        // Cancelled before teardown so later ticks do not write to views of a destroyed activity.
        mCountDownTimer?.cancel()
        super.onDestroy()
    }

    /**获取验证码*/
    private fun getCode() {
        // Disabled at once, before the timer's first tick, so a second tap cannot send another
        // request.
        binding.loginBtnCode.isEnabled = false
        binding.loginEtCode.isFocusable = true
        binding.loginEtCode.isFocusableInTouchMode = true
        binding.loginEtCode.requestFocus()
        lifecycleScope.launch {
            // collectLatest handles only the newest emission; the first destructured component is
            // the code, and only debug builds copy it into the field.
            viewModel.sendCode(UserSaved.phone, "updatePwd").collectLatest {
                val (authCode) = it
                if (AppUtils.isAppDebug()) binding.loginEtCode.setText(authCode)
            }
        }
    }

    /**
     * Checks the saved phone before the typed code, so an empty phone shows only the phone
     * message.
     */
    private fun verification() {
        binding.btNext.throttleClick {
            val phone = UserSaved.phone
            val code = binding.loginEtCode.text.toString()
            when {
                phone.isEmpty() -> ToastUtils.showShort(R.string.txt_input_phone_not_null)

                code.isEmpty() -> ToastUtils.showShort(R.string.txt_input_code_not_null)

                else -> {
                    // The outcome arrives through resultLiveData, observed in onCreate, rather
                    // than as a return value.
                    viewModel.verification(authCode = code)
                }
            }
        }
    }
}
