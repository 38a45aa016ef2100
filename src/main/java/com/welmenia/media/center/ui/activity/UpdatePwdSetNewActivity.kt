/*
 * Lets the user choose a new password on a reused reset-password layout. onCreate relabels the
 * shared views and dims the submit button until both fields hold text. A throttled click checks
 * the two entries and passes a valid password to the view model. The view model's result LiveData
 * then closes the screen on true.
 */
package com.welmenia.media.center.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.LoginResetPasswordBinding
import com.welmenia.media.center.viewmodels.viewmodel.UpdatePwdSetNewViewModel
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.widget.toolbar.TitleBar

/**
 * 修改密码-设置新密码: reached from [UpdatePwdActivity] once the SMS code is accepted. The new
 * password, typed twice, follows the same rule as registering; on success the result is
 * RESULT_OK so the code step closes too.
 */
class UpdatePwdSetNewActivity : BaseActivity(R.layout.center_activity_update_pwd_set_new) {

    /**
     * Bound on first read to the included set_new_content view; the first read is in onCreate
     * after super.onCreate. NONE skips locking, as only UI callbacks read it here.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        LoginResetPasswordBinding.bind(findViewById(R.id.set_new_content))
    }
    private val viewModel by viewModels<UpdatePwdSetNewViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(findViewById<TitleBar>(R.id.titleBar))
        binding.tvTitle.text = R.string.center_set_new_pwd.toText()
        binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)
        binding.etPsaaword.hint = R.string.center_input_new_pwd.toText()
        binding.etRepsaaword.hint = R.string.center_input_new_pwd_again.toText()
        binding.btNext.text = R.string.center_submit.toText()
        // Starts at the same dimmed alpha that buttonStatus uses, because both fields begin empty.
        binding.btNext.drawableBackground(alpha = .37f)
        binding.etPsaaword.doAfterTextChanged { buttonStatus() }
        binding.etRepsaaword.doAfterTextChanged { buttonStatus() }
        binding.btNext.throttleClick {
            val first = binding.etPsaaword.text.toString()
            val second = binding.etRepsaaword.text.toString()
            // 8-16 non-space characters, not only letters, only digits or only symbols.
            val rule = "^(?![A-Za-z]+\$)(?!\\d+\$)(?![\\W_]+\$)\\S{8,16}\$".toRegex()
            // The format check runs before the equality check. For example, "abcd1234" passes the
            // rule, while "abcdefgh" (only letters) and "12345678" (only digits) fail it. Two
            // different entries that both pass the rule get the mismatch toast.
            when {
                !first.matches(rule) || !second.matches(rule) -> toast(R.string.txt_psw_input_again_tips.toText())
                first != second -> toast(R.string.txt_password_nor_same.toText())
                else -> viewModel.updateUserPwd(first)
            }
        }
        // Only true finishes the screen; false is ignored here, so the fields stay for another
        // try.
        viewModel.resultLiveData.observe(this) {
            if (it) {
                ToastUtils.showShort(R.string.center_update_pwd_success)
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Only emptiness is tested, so two full but invalid or different entries still light the
     * button; the rule is enforced on click.
     */
    private fun buttonStatus() {
        val filled = !binding.etPsaaword.text.isNullOrEmpty() && !binding.etRepsaaword.text.isNullOrEmpty()
        binding.btNext.drawableBackground(alpha = if (filled) 1f else .37f)
    }
}
