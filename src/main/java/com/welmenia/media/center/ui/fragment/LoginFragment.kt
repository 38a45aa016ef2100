/*
 * Hosts a login screen with two child login forms, phone and account, in a tabbed ViewPager2, plus
 * third-party login buttons. Each child reports clicks, the entered phone and the privacy checkbox
 * state back through callbacks. The host keeps phone and privacyChecked and replays them into
 * whichever child becomes visible, so both tabs show the same values. Third-party login is allowed
 * only after the privacy box is checked. It ends either in finishing the activity or in a
 * phone-verification screen.
 */
package com.welmenia.media.center.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.LoginFragmentLoginBinding
import com.welmenia.media.center.extensions.buildTab
import com.welmenia.media.center.extensions.navigate
import com.welmenia.media.center.ui.adapter.LoginStateAdapter
import com.welmenia.media.center.viewmodels.viewmodel.LoginViewModel
import com.welmenia.media.style.common.startNativeContainer
import com.welmenia.media.style.model.ProtocolModel
import com.welmenia.media.style.share.SharePlatform
import com.welmenia.media.style.share.mapToServiceType
import com.welmenia.media.style.share.thirdLogin
import com.welmenia.media.style.share.thirdLoginWithName
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.utils.LoginHelper
import com.welmenia.media.style.utils.Protocol
import com.welmenia.media.theme.SkinTheme
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LoginFragment : BaseFragment(R.layout.login_fragment_login) {

    private val binding by viewBinding<LoginFragmentLoginBinding>()

    private lateinit var vpAdapter: LoginStateAdapter
    private val viewModel by viewModels<LoginViewModel>()
    /**
     * Shared by both tabs: written by either child's callback and pushed to the newly shown child
     * on each page change.
     */
    private var phone = ""
    private var privacyChecked = false
    private val callback = object : ViewPager2.OnPageChangeCallback() {
        // Records the visible child for notifyPrivacy and copies the shared phone and privacy
        // values into it.
        override fun onPageSelected(position: Int) {
            currentFragment = fragments[position]
            val child = fragments[position]
            (child as? PhoneLoginFragment)?.notifyUiChange(phone, privacyChecked)
                ?: (child as? AccountLoginFragment)?.notifyUiChange(phone, privacyChecked)
        }
    }

    /**
     * List order sets the tab order: position 0 is the phone form and position 1 is the account
     * form. onPageSelected indexes this list by that position. The three lambdas passed to each
     * child handle click events, phone edits and privacy toggles, in that order.
     */
    private val fragments = listOf(
        PhoneLoginFragment.create({
            clickAction(it)
        }, { phone = it }, { privacyChecked = it }),
        AccountLoginFragment.create({
            clickAction(it)
        }, { phone = it }, { privacyChecked = it })
    )

    /**
     * Stays null until onPageSelected first runs; while it is null, notifyPrivacy does nothing.
     */
    private var currentFragment: BaseFragment? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        vpAdapter = LoginStateAdapter(this, fragments)
        SkinTheme.setLogo(binding.appIconView, SkinTheme.LogoType.APP_LOGO)
        binding.vp.adapter = vpAdapter
        // Swiping is off, so pages change only through the tab layout.
        binding.vp.isUserInputEnabled = false
        binding.vp.registerOnPageChangeCallback(callback)
        binding.tabLayout.buildTab().setupWithViewPager(binding.vp)
        thirdLogin(binding.includeThird.thirdLogin) {
            // Instead of logging in, the visible child is asked to prompt the user about privacy.
            if (!privacyChecked) {
                notifyPrivacy()
                return@thirdLogin
            }
            thirdLoginWithName(it.type) { _, platform ->
                val openId = platform.db.userId
                val openType = it.mapToServiceType()
                lifecycleScope.launch {
                    // onCompletion also runs on error or cancellation, so the wait dialog is
                    // dismissed in every case.
                    viewModel.thirdPartyLogin(openId, openType).onStart {
                        DialogManager.wait(requireContext())
                    }.onCompletion {
                        DialogManager.waitDismiss()
                    }.collect {
                        // Success needs both isSuccess and non-null data. A failed request of any
                        // kind takes the else branch, not only a missing linked account.
                        if (it.isSuccess && it.data != null) {
                            LoginHelper.success(it.data) {
                                requireActivity().finish()
                            }
                        } else {
                            // No linked account yet: continue with phone verification
                            requireActivity().navigate(R.id.login_check_phone_login, Bundle().apply {
                                putString("openId",openId)
                                putString("openType",openType)
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the two known child types handle this; any other or null currentFragment is ignored.
     */
    private fun notifyPrivacy() {
        val child = currentFragment
        (child as? PhoneLoginFragment)?.notifyPrivacy()
            ?: (child as? AccountLoginFragment)?.notifyPrivacy()
    }

    override fun init() {
        // Observing with viewLifecycleOwner stops dialog updates once the view is destroyed.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it) {
                DialogManager.wait(requireContext())
            } else {
                DialogManager.waitDismiss()
            }
        }
    }

    /**
     * Maps each child click type to a navigation destination or a protocol fetch.
     */
    private fun clickAction(type: LoginClickType) {
        when (type) {
            LoginClickType.FORGET_PASSWORD -> {
                requireActivity().navigate(R.id.login_forget_password)
            }
            LoginClickType.UNABLE_GET_CODE -> {
                requireActivity().navigate(R.id.login_unablegetcodefragment)
            }
            LoginClickType.NEW_USER -> requireActivity().navigate(R.id.login_register_fragment)
            LoginClickType.USER_AGREEMENT -> {
                // Each tap starts a new collection, and every emitted result opens a container.
                lifecycleScope.launch {
                    viewModel.getProtocol(Protocol.USER_AGREEMENT).collect {
                        toActivity(it.data)
                    }
                }
            }
            LoginClickType.PRIVACY -> {
                lifecycleScope.launch {
                    viewModel.getProtocol(Protocol.PRIVACY).collect {
                        toActivity(it.data)
                    }
                }
            }
        }
    }

    /**
     * A null protocol passes null url and name through to startNativeContainer.
     */
    private fun toActivity(protocol: ProtocolModel?) {
        startNativeContainer(
            protocol?.url, protocol?.name
        )
    }
}
