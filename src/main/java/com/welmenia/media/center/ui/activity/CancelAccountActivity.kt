/*
 * Cancels the account in three steps: request an SMS code for the saved phone, type it, then
 * confirm in a dialog before CancelAccountViewModel is asked to cancel. Sending the code starts a
 * 60-second countdown on the code button, and the typed text only changes how the next button
 * looks. A true value on resultLiveData ends the flow: the tenant store is cleared, the tracker
 * logs out and the page closes.
 */
package com.welmenia.media.center.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivityCancelAccountBinding
import com.welmenia.media.center.viewmodels.viewmodel.CancelAccountViewModel
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.provider.center.startContainer
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.utils.TrackerManager
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 注销账号 (/center/cancel): an SMS code to the saved phone, then, once confirmed, the account is
 * cancelled and the user logged out here.
 */
class CancelAccountActivity : BaseActivity(R.layout.center_activity_cancel_account) {

    private val binding by viewBinding<CenterActivityCancelAccountBinding>()
    private val viewModel by viewModels<CancelAccountViewModel>()
    /**
     * Kept so onDestroy can cancel it; otherwise onTick would keep writing to the views after the
     * page is gone.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        binding.tvTitle.text = R.string.center_cancel_account.toText()
        binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)
        binding.tvTips.text = R.string.center_cancel_account_tips.toText()
        // A phone with fewer than seven characters, or one that already contains '*', is shown
        // unmasked, because substring(7) needs at least seven characters.
        val phone = UserSaved.phone
        // The middle four digits are masked, e.g. 138****5678.
        binding.loginEtPhone.text =
            if (phone.length >= 7 && !phone.contains("*")) phone.substring(0, 3) + "****" + phone.substring(7) else phone
        binding.tvUnableCode.throttleClick {
            startContainer { withInt("fragment_type", 1) }
        }
        binding.loginEtCode.doAfterTextChanged {
            // Only the look changes: the button stays clickable, so the empty check in the click
            // handler is still needed.
            binding.btNext.drawableBackground(alpha = if (it.isNullOrEmpty()) .37f else 1f)
        }
        // Dims the button at the start, since doAfterTextChanged fires only after an edit.
        binding.btNext.drawableBackground(alpha = .37f)
        binding.loginBtnCode.throttleClick { getCode() }
        binding.btNext.throttleClick {
            val code = binding.loginEtCode.text.toString()
            if (code.isEmpty()) {
                ToastUtils.showShort(R.string.txt_input_code_not_null)
            } else {
                // Nothing is sent to the server until the user accepts this dialog.
                DialogManager.showMessageDialog(
                    this@CancelAccountActivity,
                    R.string.center_cancel_account_confirm.toText(),
                    positiveAction = { viewModel.cancelAccount(code) }
                )
            }
        }
        viewModel.resultLiveData.observe(this) {
            // Only success acts; a false result leaves the page open and the local session
            // untouched.
            if (it) {
                ToastUtils.showShort(R.string.center_cancel_account_success)
                MMKVTenantOwner.clear()
                TrackerManager.getInstance().trackerLogout()
                finish()
            }
        }
    }

    private fun getCode() {
        // Disabled at once so a second tap cannot send another code before the first tick arrives.
        binding.loginBtnCode.isEnabled = false
        binding.loginEtCode.requestFocus()
        lifecycleScope.launch {
            // In debug builds the returned authCode is filled in, so testing needs no real SMS.
            viewModel.sendCode(UserSaved.phone, "cancelAccount").collectLatest {
                if (AppUtils.isAppDebug()) binding.loginEtCode.setText(it.authCode)
            }
        }
        // The countdown starts whatever the request's outcome. It ticks once per second, and
        // integer division floors the label, so 59,400 ms left shows 59.
        countDownTimer = object : CountDownTimer(60_000L, 1_000L) {
            override fun onTick(millisUntilFinished: Long) {
                binding.loginBtnCode.isEnabled = false
                binding.loginBtnCode.text = String.format(getString(R.string.has_send_s), (millisUntilFinished / 1000).toInt())
            }

            override fun onFinish() {
                binding.loginBtnCode.isEnabled = true
                binding.loginBtnCode.text = R.string.get_agin.toText()
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks and onFinish from touching the views after destruction.
        countDownTimer?.cancel()
    }
}
