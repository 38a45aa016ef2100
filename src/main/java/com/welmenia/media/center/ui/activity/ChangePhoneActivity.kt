/*
 * Verifies the signed-in user's current phone number with an SMS code before the user can set a
 * new number. The saved number is shown masked. Tapping the code button requests a code for the
 * unmasked number and starts a 60-second countdown held in mCountDownTimer, which onDestroy
 * cancels. The next button sends the typed code to the view model. When resultLiveData emits true,
 * ChangePhoneSetNewActivity opens through mActivityLauncher, and this screen closes only if that
 * activity returns RESULT_OK.
 */
package com.welmenia.media.center.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivityChangePhoneBinding
import com.welmenia.media.center.viewmodels.viewmodel.ChangePhoneViewModel
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.provider.center.startContainer
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 更换手机号
 */
class ChangePhoneActivity : BaseActivity(R.layout.center_activity_change_phone) {

    internal val binding by viewBinding<CenterActivityChangePhoneBinding>()
    private val viewModel by viewModels<ChangePhoneViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)
        // Masking keeps the first 3 and the last characters from index 7, e.g. "13812345678"
        // becomes "138****5678". The length check keeps substring(7) in range, and a number that
        // already contains '*' is shown unchanged.
        if (!UserSaved.phone.contains("*") && UserSaved.phone.length >= 7) {
            binding.loginEtPhone.setText(
                StringBuilder().apply {
                    append(UserSaved.phone.substring(0, 3))
                    append("****")
                    append(UserSaved.phone.substring(7))
                }.toString()
            )
        } else {
            binding.loginEtPhone.setText(UserSaved.phone)
        }
        binding.tvUnableCode.throttleClick {
            startContainer {
                withInt("fragment_type", 1)
            }
        }
        KeyboardUtils.showSoftInput(binding.loginEtCode)

        binding.loginEtCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Only the button's look changes here; the click handler in verification() still
            // rejects an empty code on its own.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    binding.btNext.drawableBackground(alpha = 0.37f)
                } else {
                    binding.btNext.drawableBackground()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.loginBtnCode.throttleClick {
            getCode()
            //倒计时显示
            mCountDownTimer = object : CountDownTimer(60 * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.loginBtnCode.isEnabled = false
                    // Integer division truncates the remaining time, e.g. 59400 ms shows as 59.
                    binding.loginBtnCode.text = String.format(
                        getString(R.string.has_send_s),
                        (millisUntilFinished / 1000).toInt()
                    )
                }

                override fun onFinish() {
                    binding.loginBtnCode.isEnabled = true
                    binding.loginBtnCode.text = R.string.get_agin.toText()
                }
            }
            mCountDownTimer?.start()
        }

        // The code field starts empty and onTextChanged fires only on edits, so the dimmed initial
        // state is set explicitly.
        binding.btNext.drawableBackground(alpha = 0.37f)
        verification()
        viewModel.resultLiveData.observe(this) {
            if (it) {
                mActivityLauncher.launch(Intent(this, ChangePhoneSetNewActivity::class.java))
            }
        }
    }

    /**
     * Registered in a property initializer so registration happens during construction, before the
     * activity is started. Any result other than RESULT_OK leaves this screen open.
     */
    private val mActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                finish()
            }
        }
    }

    /**
     * 倒计时
     * */
    private var mCountDownTimer: CountDownTimer? = null

    override fun onDestroy() {
        // Cancelling stops pending onTick/onFinish callbacks from touching binding after the
        // activity is destroyed.
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        super.onDestroy()
    }

    private fun getCode() {
        // The button stays disabled from here until the countdown's onFinish re-enables it.
        binding.loginBtnCode.isEnabled = false
        binding.loginEtCode.isFocusable = true
        binding.loginEtCode.isFocusableInTouchMode = true
        binding.loginEtCode.requestFocus()
        lifecycleScope.launch {
            // The unmasked saved number is sent, not the masked text in loginEtPhone. In debug
            // builds the returned code is filled in automatically.
            viewModel.sendCode(UserSaved.phone, "checkOldPhone").collectLatest {
                val authCode = it.authCode
                if (AppUtils.isAppDebug()) {
                    binding.loginEtCode.setText(authCode)
                }
            }
        }
    }


    /**
     * 验证旧手机号
     * */
    private fun verification() {
        binding.btNext.throttleClick {
            val oldPhone = UserSaved.phone  //手机号
            val mCode = binding.loginEtCode.text.toString()      //验证码
            // The saved phone is checked before the typed code, so only one toast appears per
            // click.
            when {
                oldPhone.isEmpty() -> {
                    ToastUtils.showShort(R.string.txt_input_phone_not_null)
                }
                mCode.isEmpty() -> {
                    ToastUtils.showShort(R.string.txt_input_code_not_null)
                }
                else -> {
                    // The result is not returned here; it arrives asynchronously through
                    // resultLiveData, observed in onCreate.
                    viewModel.verification(mCode)
                }
            }
        }
    }
}
