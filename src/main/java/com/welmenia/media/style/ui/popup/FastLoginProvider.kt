/*
 * Builds and opens a one-key login page through the JVerification SDK, with two inflated custom
 * views laid over it. createCustomView shows a wait dialog, wires clicks on the views and returns
 * the provider so withProtocol can be chained after it. withProtocol fetches the user and privacy
 * protocols and passes their paths to oneKeyLogin. oneKeyLogin requests a token, configures the
 * auth page and opens it; a login token from the page is sent to DefaultApi and the result is
 * handed to LoginHelper. Missing protocols, a failed token request and unhandled auth codes end in
 * the initError callback.
 */
package com.welmenia.media.style.ui.popup

import android.content.Context
import android.widget.RelativeLayout
import android.widget.Toast

import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.PrivacyBean
import cn.jiguang.verifysdk.api.VerifyListener

import com.blankj.utilcode.util.ScreenUtils
import com.welmenia.media.coroutines.onClick
import com.welmenia.media.extensions.applicationContext
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.provider.login.startLogin
import com.welmenia.media.style.R
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.databinding.LoginOneKeyBottomLayoutBinding
import com.welmenia.media.style.databinding.LoginOneKeyTopLayoutBinding
import com.welmenia.media.style.share.thirdLoginWithFast
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.utils.LoginHelper
import com.welmenia.media.style.utils.Protocol
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.PathUtils

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * context is used only for the wait dialog; when it is null, no dialog is shown.
 */
class FastLoginProvider(val context: Context?, private val initError: () -> Unit) {
    private val topView = layoutInflater(R.layout.login_one_key_top_layout)
    private val bottomView = layoutInflater(R.layout.login_one_key_bottom_layout)
    private val bindingTop: LoginOneKeyTopLayoutBinding = LoginOneKeyTopLayoutBinding.bind(topView)
    private val bindingBottom: LoginOneKeyBottomLayoutBinding = LoginOneKeyBottomLayoutBinding
        .bind(bottomView)

    /**
     * Picks an offset from the screen density dpi, used both as the privacy row's top offset and
     * to place the bottom view. For example, 440 dpi gives 330, and any density not listed gives
     * 370.
     */
    private var toTop = when (ScreenUtils.getScreenDensityDpi()) {
        420 -> 350f
        440 -> 330F
        480 -> 310F
        else -> 370f
    }

    init {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        val paramsTop = RelativeLayout.LayoutParams(-1, -2)
        val paramsBottom = RelativeLayout.LayoutParams(-1, -2)
        // Places the bottom view below the privacy row. At 440 dpi this is 330 * 3 + 200 = 1190.
        paramsBottom.topMargin = (toTop * 3 + 200).toInt()
        topView.layoutParams = paramsTop
        bottomView.layoutParams = paramsBottom
    }

    fun createCustomView(): FastLoginProvider {
        // The dialog is shown before any SDK call, so it covers the protocol fetch and the token
        // request.
        context?.let { DialogManager.wait(it) }
        bindingTop.run {
            SkinTheme.setLogo(appIconView, SkinTheme.LogoType.APP_LOGO)
            // The back icon closes the SDK's auth page rather than any activity of this app.
            ivBack.onClick {
                JVerificationInterface.dismissLoginAuthActivity()
            }
            // consume the click
            root.onClick {

            }
            // consume the click
            rlImg.onClick {

            }
        }
        bindingBottom.run {
            thirdLoginWithFast(thirdLogin) {
                // Only the "Account" entry is acted on; any other third-party type does nothing
                // here.
                if (it.type == "Account") {
                    startLogin {

                    }
                }
            }
        }
        return this
    }

    fun withProtocol() {
        Protocol.getProtocolUser { user ->
            Protocol.getProtocolPrivacy { privacy ->
                if (user == null || privacy == null) {
                    // If either protocol is missing, the flow stops before any SDK call.
                    initError.invoke()
                    return@getProtocolPrivacy
                }
                // The privacy URL goes first, matching oneKeyLogin's parameter order; both are
                // turned into absolute paths first.
                oneKeyLogin(PathUtils.absolutePath(privacy.url), PathUtils.absolutePath(user.url))
            }
        }
    }

    private fun oneKeyLogin(protocolPrivacy: String, protocolUser: String) {
        // Any result other than 2000 calls initError. The config and loginAuth below run only
        // after a 2000 result.
        JVerificationInterface.getToken(applicationContext(), 3000, object : VerifyListener {
            override fun onResult(code: Int, content: String?, operator: String?) {
                if (code != 2000) {
                    initError.invoke()
                    return
                }

        // The config is set only after a 2000 token result and before loginAuth, so the page
        // opened below uses it.
        JVerificationInterface.setCustomUIWithConfig(JVerifyUIConfig.Builder()
            //授权页导航栏
            .setNavHidden(true)
            //授权按钮
            .setNumberSize(30)
            .setLogBtnWidth(320)
            .setLogBtnHeight(44)
            //授权按钮与勾选框
            .setPrivacyOffsetX(28)
            .setPrivacyTopOffsetY(toTop.toInt())
            //隐私条款
            .setPrivacyState(false)
            .setUncheckedImgPath("icon_login_unsel_16")
            .setCheckedImgPath("icon_login_sel_16")
            .setPrivacyTextSize(14)
            .setPrivacyCheckboxSize(14)
            .setPrivacyCheckboxHidden(false)
            .setPrivacyCheckboxInCenter(false)
            .setPrivacyText("登录即代表您已同意", "")
            .setAppPrivacyColor(toColorInt(R.color.app_main_text_color_40), SkinTheme.colorPrimary())
            .setPrivacyNameAndUrlBeanList(
                mutableListOf(
                    PrivacyBean(R.string.txt_private.toText(), protocolPrivacy, ","),
                    PrivacyBean(R.string.txt_user.toText(), protocolUser, "和")
                )
            )
            //状态栏
            .setStatusBarTransparent(true)
            //自定义view
            .addCustomView(topView, false) { _, _ ->
            }
            .addCustomView(bottomView, false) { _, _ ->
            }
            .enableHintToast(
                true,
                Toast.makeText(applicationContext(), "您要先同意才能继续使用快捷登录", Toast.LENGTH_SHORT)
            )
            .build()
        )

        // loginToken from this callback is the value sent to the server in the 6000 branch.
        JVerificationInterface.loginAuth(applicationContext(), false, { code, loginToken, _ ->
            when (code) {
                6000 -> {
                    // Runs the request on GlobalScope. A failed request only shows a toast and
                    // does not call initError.
                    GlobalScope.launch {
                        DefaultApi.oneKeyLogin(loginToken).generateDataFlow()
                            .catch { toast(it.message) }
                            .collect {
                                LoginHelper.success(it) {
                                }
                            }
                    }
                }
                // Codes 6002 and 6001 are ignored: no toast and no initError.
                6002 -> {

                }
                6001 -> {

                }
                else -> {
                    // Any other code shows a failure toast and then calls initError.
                    toast(R.string.str_login_falied.toText())
                    initError.invoke()
                }
            }
        }, object : AuthPageEventListener() {
            // Auth page events are received but ignored.
            override fun onEvent(cmd: Int, msg: String?) {
            }
        })
            }
        })
    }

}
