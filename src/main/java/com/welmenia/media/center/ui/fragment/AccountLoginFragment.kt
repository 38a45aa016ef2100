/*
 * Runs an account-and-password login screen whose results and link clicks are reported to the host
 * through three callbacks. Phone and password edits are copied into AccountViewModel, and each
 * edit re-checks whether the login button should be enabled. A click on login checks the agreement
 * box and the phone format before it collects the view model's login flow. The last saved phone
 * number is loaded from MMKVTenantOwner, and it is written back only after a successful login with
 * the remember box checked. The host can push a phone number and agreement state in with
 * notifyUiChange, or shake the agreement row with notifyPrivacy.
 */
package com.welmenia.media.center.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.LoginFragmentAccountBinding
import com.welmenia.media.center.extensions.withRule
import com.welmenia.media.center.viewmodels.viewmodel.AccountViewModel
import com.welmenia.media.coroutines.onCheckedChange
import com.welmenia.media.extensions.startShakeAnimation
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toast
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.extensions.tintCheckedDrawable
import com.welmenia.media.style.utils.LoginHelper
import kotlinx.coroutines.launch

class AccountLoginFragment(
    private val clickAction: (LoginClickType) -> Unit = {},
    private val phoneAction: (String) -> Unit = {},
    private val privacyAction: (Boolean) -> Unit = {}
) : BaseFragment(R.layout.login_fragment_account) {

    // The delegate calls requireView, so the binding can only be read while the fragment has a
    // view.
    private val binding: LoginFragmentAccountBinding by AccountLoginBindingDelegate()
    private val viewModel by viewModels<AccountViewModel>()

    override fun init() {
        with(binding) {
            // Starts at 0.37 alpha, the same look checkLoginStatus gives a disabled button.
            btnLogin.drawableBackground(alpha = 0.37f)
            checkRem.background = tintCheckedDrawable(
                R.mipmap.icon_login_sel_16,
                R.mipmap.icon_login_unsel_16
            )
            agreeCheck.background = tintCheckedDrawable(
                R.mipmap.icon_login_sel_16,
                R.mipmap.icon_login_unsel_16
            )
            content.withRule(
                userClick = {
                    clickAction(LoginClickType.USER_AGREEMENT)
                },
                privacyClick = {
                    clickAction(LoginClickType.PRIVACY)
                }
            )
            tvForget.throttleClick {
                clickAction(LoginClickType.FORGET_PASSWORD)
            }
            tvRegister.throttleClick {
                clickAction(LoginClickType.NEW_USER)
            }
            loginEtPhone.postDelayed({ KeyboardUtils.showSoftInput(loginEtPhone) }, 200)
            loginEtPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                // A null Editable becomes an empty string. The view model is updated before
                // checkLoginStatus runs, so the check sees the new phone number.
                override fun afterTextChanged(s: Editable?) {
                    phoneAction(s?.toString() ?: "")
                    viewModel.phone = s?.toString() ?: ""
                    checkLoginStatus()
                }
            })
            // This runs after the watcher is added, so the restored phone number also goes through
            // afterTextChanged and reaches both the view model and phoneAction.
            loginEtPhone.setText(MMKVTenantOwner.user_phone)
            etPsaaword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.password = s?.toString() ?: ""
                    checkLoginStatus()
                }
            })

            // The agreement check comes before the phone-format check. If either fails, no login
            // request is made.
            btnLogin.throttleClick {
                KeyboardUtils.hideSoftInput(it)
                if (!agreeCheck.isChecked) {
                    rlAgree.startShakeAnimation()
                    return@throttleClick
                }
                if (!RegexUtils.isMobileSimple(viewModel.phone)) {
                    ToastUtils.showShort(R.string.please_input_valued_phone)
                    return@throttleClick
                }
                lifecycleScope.launch {
                    viewModel.accountLogin().collect {
                        // A response only counts as a success when data is also non-null. If
                        // remember is unchecked, the phone number saved earlier is left as it was.
                        if (it.isSuccess() && it.data != null) {
                            if (checkRem.isChecked) {
                                MMKVTenantOwner.user_phone = viewModel.phone
                            }
                            // If the fragment is no longer attached to an activity, activity is
                            // null and the finish is skipped.
                            LoginHelper.success(it.data) {
                                activity?.finish()
                            }
                        } else {
                            toast(it.msg)
                        }
                    }
                }
            }

            agreeCheck.onCheckedChange { _, isChecked ->
                privacyAction(isChecked)
            }
        }
    }

    fun notifyUiChange(phone: String, privacyChecked: Boolean) {
        // This waits until the fragment is resumed before it touches the binding. Setting the text
        // fires the phone watcher, so phoneAction is called with the same value.
        lifecycleScope.launchWhenResumed {
            with(binding) {
                loginEtPhone.setText(phone)
                agreeCheck.isChecked = privacyChecked
            }
        }
    }

    fun notifyPrivacy() {
        binding.rlAgree.startShakeAnimation()
    }

    // Each call starts a new collection. Every emitted boolean sets clickable and enabled, and
    // switches the alpha between 1.0 and 0.37.
    private fun checkLoginStatus() {
        lifecycleScope.launch {
            viewModel.loginBtnStatus().collect {
                binding.btnLogin.isClickable = it
                binding.btnLogin.isEnabled = it
                binding.btnLogin.drawableBackground(alpha = if (it) 1.0f else 0.37f)
            }
        }
    }

    companion object {
        /**
         * Passes the three callbacks straight to the constructor.
         */
        fun create(
            clickAction: (LoginClickType) -> Unit,
            phoneAction: (String) -> Unit,
            privacyAction: (Boolean) -> Unit
        ): AccountLoginFragment {
            return AccountLoginFragment(clickAction, phoneAction, privacyAction)
        }
    }
}
