package com.welmenia.media.center

import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.view.View
import android.widget.RadioButton
import com.tornerex.tianfurongmei.AppStart
import com.welmenia.media.center.CenterKit.root
import com.welmenia.media.center.CenterKit.server
import com.welmenia.media.center.CenterKit.tap
import com.welmenia.media.center.CenterKit.type
import com.welmenia.media.center.ui.activity.AboutActivity
import com.welmenia.media.center.ui.activity.CancelAccountActivity
import com.welmenia.media.center.ui.activity.ConfigActivity
import com.welmenia.media.center.ui.activity.FontActivity
import com.welmenia.media.center.ui.activity.ChangePhoneActivity
import com.welmenia.media.center.ui.activity.ChangePhoneSetNewActivity
import com.welmenia.media.center.ui.activity.ModifyUserInfoActivity
import com.welmenia.media.center.ui.activity.SettingsActivity
import com.welmenia.media.center.ui.activity.SwitchActivity
import com.welmenia.media.center.ui.activity.UpdatePwdActivity
import com.welmenia.media.center.ui.activity.UpdatePwdSetNewActivity
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.utils.FontUtils
import com.welmenia.media.utils.UserSaved
import cms.CmsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The account's settings pages, each with a user of its own. */
@RunWith(RobolectricTestRunner::class)
class AccountPagesTest {

    @Test
    fun logoutClearsTheUser() {
        CenterKit.signIn()
        val settings = CenterKit.open(SettingsActivity::class.java)
        tap(settings.root, R.id.logout)
        CenterKit.tapText(CenterKit.dialog(), "确定")
        assertFalse(UserSaved.isLogin())
        assertNull(MMKVTenantOwner.user_info)
        assertTrue(AppStart.settle(2000) { settings.isFinishing })
    }

    @Test
    fun theSerifFontIsDownloadedOnceUsedAndUninstalled() {
        CenterKit.start()
        val page = CenterKit.open(FontActivity::class.java)
        tap(page.root, R.id.font_serif_status)
        assertTrue(AppStart.settle(8000) { FontUtils.getCurFontType() == FontUtils.FONT_SERIF })
        val font = java.io.File(MMKVAppSettings.fontPath!!)
        assertEquals(FontUtils::class.java.getResourceAsStream("/cms/font-package/SourceHanSerifCN.otf")!!.readBytes().size.toLong(), font.length())

        val again = CenterKit.open(FontActivity::class.java)
        tap(again.root, R.id.font_serif_uninstall)
        assertEquals(FontUtils.FONT_SYS, FontUtils.getCurFontType())
        assertFalse(font.exists() || FontUtils.isDownloadSerif())
    }

    @Test
    fun aNewNicknameIsSavedWithAnUploadedDefaultAvatar() {
        CenterKit.signIn("13900000013")
        val page = CenterKit.open(ModifyUserInfoActivity::class.java)
        type(page.root, R.id.et_nike_name, "新昵称")
        tap(page.root, R.id.bt_next)
        assertTrue(AppStart.settle(8000) { page.isFinishing })
        val user = CmsServer.api()!!.user(UserSaved.userId)
        assertEquals("新昵称", user["nickName"].asString)
        assertTrue(user["avatar"].asString.startsWith("upload/user/"))
        assertEquals("新昵称", UserSaved.getNickName())
    }

    @Test
    fun choosingTheAlbumForTheAvatarOpensThePicker() {
        CenterKit.signIn("13900000013")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        val page = CenterKit.open(ModifyUserInfoActivity::class.java)
        tap(page.root, R.id.re_pic_choose)
        CenterKit.tapText(CenterKit.dialog(), page.getString(R.string.txt_select_from_phone_album))
        assertTrue(shadowOf(page).nextStartedActivityForResult.intent.component!!.className.startsWith("com.luck.picture.lib."))
    }

    @Test
    fun aChosenSexIsSavedAndTickedAloneOnReopening() {
        CenterKit.signIn("13900000019")
        val page = CenterKit.open(ModifyUserInfoActivity::class.java)
        type(page.root, R.id.et_nike_name, "女读者")
        tap(page.root, R.id.btn_1)
        tap(page.root, R.id.bt_next)
        assertTrue(AppStart.settle(8000) { page.isFinishing })
        assertEquals("女", CmsServer.api()!!.user(UserSaved.userId)["sexDesc"].asString)

        val again = CenterKit.open(ModifyUserInfoActivity::class.java).root
        assertTrue(again.findViewById<RadioButton>(R.id.btn_1).isChecked)
        assertFalse(again.findViewById<RadioButton>(R.id.btn_0).isChecked)
    }

    @Test
    fun aPasswordIsChangedAfterTheCodeOfTheUsersPhone() {
        CenterKit.signIn("13900000014")
        val verify = CenterKit.open(UpdatePwdActivity::class.java)
        type(verify.root, R.id.login_et_code, CenterKit.requestCode(verify.root, "13900000014"))
        tap(verify.root, R.id.bt_next)
        assertTrue(AppStart.settle(8000) { CenterKit.startedNow()?.component?.className == UpdatePwdSetNewActivity::class.java.name })

        val setNew = CenterKit.open(UpdatePwdSetNewActivity::class.java)
        type(setNew.root, R.id.et_psaaword, "Newpass2026")
        type(setNew.root, R.id.et_repsaaword, "Newpass2026")
        tap(setNew.root, R.id.bt_next)
        assertTrue(AppStart.settle(8000) { server.hasPassword("13900000014", "Newpass2026") })
    }

    @Test
    fun thePhoneIsChangedAfterTheOldAndTheNewPhonesCodes() {
        CenterKit.signIn("13900000015")
        val old = CenterKit.open(ChangePhoneActivity::class.java)
        type(old.root, R.id.login_et_code, CenterKit.requestCode(old.root, "13900000015"))
        tap(old.root, R.id.bt_next)
        assertTrue(AppStart.settle(8000) { CenterKit.startedNow()?.component?.className == ChangePhoneSetNewActivity::class.java.name })

        val userId = UserSaved.userId
        val new = CenterKit.open(ChangePhoneSetNewActivity::class.java)
        type(new.root, R.id.login_et_phone, "13900000016")
        type(new.root, R.id.login_et_code, CenterKit.requestCode(new.root, "13900000016"))
        tap(new.root, R.id.bt_next)
        assertTrue(AppStart.settle(8000) { UserSaved.phone == "13900000016" })
        assertEquals("13900000016", CmsServer.api()!!.user(userId)["phone"].asString)
    }

    @Test
    fun aCancelledAccountIsGoneFromTheServerAndTheApp() {
        CenterKit.signIn("13900000017")
        val userId = UserSaved.userId
        val page = CenterKit.open(CancelAccountActivity::class.java)
        type(page.root, R.id.login_et_code, CenterKit.requestCode(page.root, "13900000017"))
        tap(page.root, R.id.bt_next)
        CenterKit.tapText(CenterKit.dialog(), "确定")
        assertTrue(AppStart.settle(8000) { !UserSaved.isLogin() })
        assertTrue(runCatching { CmsServer.api()!!.user(userId) }.isFailure)
    }

    @Test
    fun theBackgroundPlaySwitchIsKept() {
        CenterKit.start()
        val page = CenterKit.open(SwitchActivity::class.java)
        val before = MMKVAppSettings.isAutoBackgroundPlay
        tap(page.root, R.id.switch_play)
        assertEquals(!before, MMKVAppSettings.isAutoBackgroundPlay)
    }

    @Test
    fun aboutOpensTheAgreementAndALongPressTheDebugInfo() {
        CenterKit.start()
        val about = CenterKit.open(AboutActivity::class.java)
        assertTrue(CenterKit.shows(about.root, "融媒"))
        tap(about.root, R.id.agreement_root)
        assertTrue(AppStart.settle(8000) { CenterKit.started() != null })

        val settings = CenterKit.open(SettingsActivity::class.java)
        settings.findViewById<View>(R.id.about_settings_root).performLongClick()
        assertTrue(AppStart.settle(3000) { CenterKit.startedNow() != null })
        assertEquals(ConfigActivity::class.java.name, CenterKit.started()!!.component!!.className)
        // the page shows the signature an installed app has
        val app = RuntimeEnvironment.getApplication()
        val signature = listOf(Signature("30820101"))
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo =
            SigningInfo(2, signature, emptyList(), signature)
        assertTrue(CenterKit.shows(CenterKit.open(ConfigActivity::class.java).root, "M0666"))
    }
}
