package com.welmenia.media.center

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.os.bundleOf
import com.tornerex.tianfurongmei.AppStart
import com.welmenia.media.center.CenterKit.PHONE
import com.welmenia.media.center.CenterKit.root
import com.welmenia.media.center.CenterKit.server
import com.welmenia.media.center.CenterKit.step
import com.welmenia.media.center.CenterKit.tap
import com.welmenia.media.center.CenterKit.type
import com.welmenia.media.center.ui.activity.LoginActivity
import com.welmenia.media.center.ui.activity.SettingsActivity
import com.welmenia.media.main.databinding.MainActivityPageBinding
import com.welmenia.media.main.ui.activitys.MainActivity
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.utils.UserSaved
import cms.CmsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Login by SMS code or password, binding a third-party sign-in, register, reset; wrong codes and passwords refused. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Test
    fun aGatedTapOpensLoginAndAPhoneLoginShowsTheNicknameInTheCentre() {
        CenterKit.start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val page = MainActivityPageBinding.bind(main.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        AppStart.settle(10000) { page.navigation.childCount > 0 }
        page.navigation.getChildAt(4).performClick()
        assertTrue(AppStart.settle(8000) { main.get().findViewById<View>(R.id.favorites)?.isShown == true })
        assertTrue(CenterKit.shows(main.get().root, "登录/注册"))

        // a login-gated action while logged out opens the login page
        tap(main.get().root, R.id.favorites)
        val intent = CenterKit.started()!!
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)

        val login = CenterKit.open(LoginActivity::class.java, intent)
        type(login.root, R.id.login_et_phone, PHONE)
        type(login.root, R.id.login_et_code, CenterKit.requestCode(login.root))
        tap(login.root, R.id.agree_check)
        tap(login.root, R.id.btn_login)
        assertTrue(AppStart.settle(8000) { UserSaved.isLogin() })
        assertTrue(login.isFinishing)

        main.pause().resume()
        assertTrue(CenterKit.shows(main.get().root, "测试读者"))
    }

    @Test
    fun aWrongCodeOrPasswordIsRefusedAndTheRightPasswordLogsIn() {
        CenterKit.start()
        val login = CenterKit.open(LoginActivity::class.java)
        type(login.root, R.id.login_et_phone, PHONE)
        val code = CenterKit.requestCode(login.root)
        type(login.root, R.id.login_et_code, if (code == "000000") "111111" else "000000")
        tap(login.root, R.id.agree_check)
        tap(login.root, R.id.btn_login)
        AppStart.settle(1500)
        assertFalse(UserSaved.isLogin())
        assertEquals(code, server.codeOf(PHONE))

        // the account tab keeps the phone and the agreement; the password goes as md5
        CenterKit.tapText(login.root, "账号登录")
        val account = CenterKit.accountTab(login)
        assertTrue(account.findViewById<CheckBox>(R.id.agree_check).isChecked)
        type(account, R.id.login_et_phone, PHONE)
        type(account, R.id.et_psaaword, "Wrong2026")
        tap(account, R.id.btn_login)
        AppStart.settle(1500)
        assertFalse(UserSaved.isLogin())

        type(account, R.id.et_psaaword, "Reader2026")
        tap(account, R.id.btn_login)
        assertTrue(AppStart.settle(8000) { UserSaved.isLogin() })
        assertEquals("测试读者", UserSaved.getNickName())
    }

    @Test
    fun aRememberedPhoneNeedsOnlyThePassword() {
        CenterKit.start()
        MMKVTenantOwner.user_phone = PHONE
        val login = CenterKit.open(LoginActivity::class.java)
        CenterKit.tapText(login.root, "账号登录")
        val account = CenterKit.accountTab(login)
        assertEquals(PHONE, account.findViewById<TextView>(R.id.login_et_phone).text.toString())
        tap(account, R.id.agree_check)
        type(account, R.id.et_psaaword, "Reader2026")
        tap(account, R.id.btn_login)
        assertTrue(AppStart.settle(8000) { UserSaved.isLogin() })
    }

    @Test
    fun theLoginPageStillWorksAfterItIsRecreated() {
        CenterKit.start()
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        controller.recreate()
        val login = controller.get()
        tap(login.root, R.id.tv_register) // its links still reach the page
        assertTrue(AppStart.settle(3000) { step(login).findViewById<View>(R.id.bt_next) != null })
        login.onBackPressed()
        AppStart.settle(700)
        type(login.root, R.id.login_et_phone, PHONE)
        type(login.root, R.id.login_et_code, CenterKit.requestCode(login.root))
        tap(login.root, R.id.agree_check)
        tap(login.root, R.id.btn_login)
        assertTrue(AppStart.settle(8000) { UserSaved.isLogin() })
    }

    @Test
    fun aThirdPartySignInWithoutAnAccountBindsThePhoneItLogsInWith() {
        CenterKit.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java)
            .putExtra("intent_data", bundleOf("openId" to "wx-reader", "openType" to "weixin"))
        val login = CenterKit.open(LoginActivity::class.java, intent)
        type(login.root, R.id.login_et_phone, PHONE)
        type(login.root, R.id.login_et_code, CenterKit.requestCode(login.root))
        tap(login.root, R.id.bt_next)
        assertTrue(AppStart.settle(8000) { UserSaved.isLogin() })
        val bound = {
            CmsServer.api()!!.user(UserSaved.userId).getAsJsonArray("thirdPartyInfo")
                .map { it.asJsonObject }.first { it["openType"].asString == "weixin" }["isBindStatus"].asBoolean
        }
        assertTrue(bound())
        assertTrue(UserSaved.isThirdBind("weixin"))

        // the settings unbind it again
        val settings = CenterKit.open(SettingsActivity::class.java)
        assertEquals("已绑定", settings.findViewById<TextView>(R.id.bindWX).text.toString())
        tap(settings.root, R.id.wx_settings_root)
        CenterKit.tapText(CenterKit.dialog(), "确定")
        assertTrue(AppStart.settle(8000) { !UserSaved.isThirdBind("weixin") })
        assertFalse(bound())
        assertEquals("未绑定", settings.findViewById<TextView>(R.id.bindWX).text.toString())
    }

    @Test
    fun aNewUserRegistersWithCodePasswordNicknameAvatarAndInterests() {
        CenterKit.start()
        val login = CenterKit.open(LoginActivity::class.java)
        tap(login.root, R.id.tv_register)
        val phone = "13900000002"
        type(step(login), R.id.login_et_phone, phone)
        type(step(login), R.id.login_et_code, CenterKit.requestCode(step(login), phone))
        tap(step(login), R.id.agree_check)
        tap(step(login), R.id.bt_next)
        assertTrue(AppStart.settle(8000) { step(login).findViewById<View>(R.id.tv_first_pw) != null })

        type(step(login), R.id.tv_first_pw, "abcd1234")
        type(step(login), R.id.tv_second_pw, "abcd1234")
        tap(step(login), R.id.bt_next)
        assertTrue(AppStart.settle(8000) { step(login).findViewById<View>(R.id.et_nick_name) != null })

        type(step(login), R.id.et_nick_name, "新读者")
        tap(step(login), R.id.btn_1)
        tap(step(login), R.id.bt_next)
        assertTrue(AppStart.settle(10000) { UserSaved.isLogin() })
        val user = CmsServer.api()!!.user(UserSaved.userId)
        assertEquals(phone, user["phone"].asString)
        assertEquals("新读者", user["nickName"].asString)
        assertEquals("女", user["sexDesc"].asString) // she sent "W"; her profile reads 女
        assertTrue(user["avatar"].asString.startsWith("upload/user/"))

        assertTrue(CenterKit.shows(step(login), "体育"))
        CenterKit.tapText(step(login), "体育")
        tap(step(login), R.id.bt_next)
        assertTrue(AppStart.settle(8000) { login.isFinishing })
        assertEquals("[\"t2\"]", server.listsOf(UserSaved.userId)["tags"].toString())
    }

    @Test
    fun aForgottenPasswordIsResetWithACodeAndTheNewPasswordLogsIn() {
        CenterKit.start()
        val phone = "13900000003"
        server.signIn(phone)
        val login = CenterKit.open(LoginActivity::class.java)
        CenterKit.tapText(login.root, "账号登录")
        tap(CenterKit.accountTab(login), R.id.tv_forget)
        type(step(login), R.id.login_et_phone, phone)
        type(step(login), R.id.login_et_code, CenterKit.requestCode(step(login), phone))
        tap(step(login), R.id.bt_next)
        assertTrue(AppStart.settle(8000) { step(login).findViewById<View>(R.id.et_psaaword) != null })

        type(step(login), R.id.et_psaaword, "Reset2026x")
        type(step(login), R.id.et_repsaaword, "Reset2026x")
        tap(step(login), R.id.bt_next)
        assertTrue(AppStart.settle(8000) { step(login).findViewById<View>(R.id.btn_login) != null })
        assertTrue(server.hasPassword(phone, "Reset2026x"))
    }
}
