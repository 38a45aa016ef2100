package com.tornerex.tianfurongmei

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cms.CmsServer
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What Android does for the app before its first screen and what a user's device gives it, for the
 * tests: the stand-in CMS server, the content providers of the manifest (Robolectric creates the
 * Application, but not the providers), the package's signing certificate and the clock.
 */
object AppStart {

    fun start() {
        // A device's clock is the real time: the framework's (SystemClock, DateUtils.isToday) too
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        CmsServer.ensureStarted()
        val app = RuntimeEnvironment.getApplication()
        @Suppress("DEPRECATION")
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
        providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(it.name) as Class<android.content.ContentProvider>
            Robolectric.buildContentProvider(type).create(it)
        }
        // An installed package is signed: its certificate, as PackageManager gives it on a device
        val signature = Signature("standin-certificate".toByteArray())
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply {
            @Suppress("DEPRECATION")
            signatures = arrayOf(signature)
            signingInfo = SigningInfo().also { shadowOf(it).setSignatures(arrayOf(signature)) }
        }
        // TheRouter keeps the first Application it was given (a static, set only when empty): this test's, as in a fresh process
        Class.forName("com.therouter.TheRouterTrojan").getMethod("setContext", android.content.Context::class.java).invoke(null, app)
    }

    /** Runs the main looper, in virtual and real time, until [until] holds or [ms] real ms pass. */
    fun settle(ms: Long = 1000, until: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (until()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** The texts a user sees in [view]. */
    fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view is TextView && view.isShown && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }
}
