package com.welmenia.media.main

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import com.tornerex.tianfurongmei.AppStart
import com.welmenia.media.main.databinding.MainActivityLauncherBinding
import com.welmenia.media.main.ui.activitys.LauncherActivity
import com.welmenia.media.main.ui.activitys.MainActivity
import com.welmenia.media.persistence.MMKVAppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The app started from its launcher icon. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Test
    fun firstStartAsksTheAgreementShowsTheGuideOnceThenOpensTheMainScreen() {
        AppStart.start()
        val app = RuntimeEnvironment.getApplication()
        val launcherIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(app, LauncherActivity::class.java.name)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, launcherIntent).setup().get()

        // The agreement: its confirm button counts down, then the user agrees.
        val agreement = ShadowDialog.getLatestDialog()
        val agree = agreement.findViewById<TextView>(com.welmenia.media.style.R.id.tv_sure)
        AppStart.settle(5000) { agree.text == "同意" }
        agree.performClick()
        AppStart.settle(500)
        assertTrue(MMKVAppSettings.isAgreement)

        // The guide: the user goes to its last page and taps it.
        val binding = MainActivityLauncherBinding.bind(launcher.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        assertTrue(binding.banner.isShown)
        binding.banner.setCurrentItem(binding.banner.realCount, false)
        AppStart.settle(1000)
        ((binding.banner.viewPager2.getChildAt(0) as ViewGroup).getChildAt(0)).performClick()

        val started = shadowOf(app)
        AppStart.settle(10000) { started.peekNextStartedActivity() != null }
        assertTrue(MMKVAppSettings.guideState)
        assertEquals(MainActivity::class.java.name, started.nextStartedActivity.component!!.className)
        assertTrue(MMKVAppSettings.guideState)
        assertTrue(launcher.isFinishing)
    }
}
