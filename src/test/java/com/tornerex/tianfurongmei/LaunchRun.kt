package com.tornerex.tianfurongmei

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.therouter.TheRouter
import com.therouter.router.matchRouteMap
import com.welmenia.media.news.NewsKit
import com.welmenia.media.main.ui.adapter.BottomFragmentStateAdapter
import com.youth.banner.Banner
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Not a test: the README's start command. Starts the app from its launcher intent against the
 * stand-in CMS, answers the first start as a user would (agrees, taps through the guide), follows
 * the screens it opens until they settle, prints the visible texts of the screen and writes a PNG
 * of it (-Dscreen=<file>, default target/screen.png); with -Droute=<path?args> it then opens that
 * route as a tap on a link does, and shows that screen the same way (<file>-route.png); a route
 * that names a fragment is shown in the bottom tab that holds it, else in a plain host activity;
 * with -Dtap=<text> it then taps that shown text as a user does (a page no route can open, as the
 * more list) and shows the screen that follows (<file>-tap.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchRun {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun run() {
        AppStart.start()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val activity = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo.name
        var top = follow(Robolectric.buildActivity(Class.forName(activity) as Class<Activity>,
            launcher.setClassName(app, activity)).setup().get())
        val screen = File(System.getProperty("screen") ?: "target/screen.png").absoluteFile
        show(top, screen)
        System.getProperty("route")?.takeIf { it.isNotBlank() }?.let {
            val fragment = matchRouteMap(it.substringBefore('?'))?.className?.takeIf { Fragment::class.java.isAssignableFrom(Class.forName(it)) }
            if (fragment != null) top = showFragment(top, fragment, it) else TheRouter.build(it).navigation(top)
            top = follow(top)
            show(top, File(screen.path.removeSuffix(".png") + "-route.png"))
        }
        System.getProperty("tap")?.takeIf { it.isNotBlank() }?.let {
            tap(top.window.decorView, it)
            top = follow(top)
            show(top, File(screen.path.removeSuffix(".png") + "-tap.png"))
        }
    }

    /** Lets [start] run, acting as a first-time user where it asks, and returns the screen it ends on. */
    private fun follow(start: Activity): Activity {
        var top = start
        repeat(20) {
            AppStart.settle(3000)
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
                // the agreement: agree once its countdown allows
                dialog.findViewById<TextView>(com.welmenia.media.style.R.id.tv_sure)?.let { sure ->
                    AppStart.settle(4000) { !sure.text.contains("(") }
                    sure.performClick()
                }
            }
            find(top.window.decorView, Banner::class.java)?.takeIf { it.isShown && it.realCount > 0 && it.viewPager2.isUserInputEnabled }?.let { guide ->
                guide.setCurrentItem(guide.realCount, false)
                AppStart.settle(1000)
                ((guide.viewPager2.getChildAt(0) as ViewGroup).getChildAt(0)).performClick()
            }
            val next = shadowOf(app).nextStartedActivity ?: shadowOf(top).nextStartedActivity
            if (next != null) {
                top = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            } else if (!top.isFinishing) {
                AppStart.settle(2000)
                return top
            }
        }
        return top
    }

    /** Selects the bottom tab of [top] that holds [className], or hosts the route's fragment in a plain activity. */
    private fun showFragment(top: Activity, className: String, route: String): Activity {
        val pager = find(top.window.decorView, ViewPager2::class.java)
        val index = (pager?.adapter as? BottomFragmentStateAdapter)?.fragments?.indexOfFirst { it.javaClass.name == className } ?: -1
        if (index >= 0) {
            pager!!.setCurrentItem(index, false)
            return top
        }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, TheRouter.build(route).createFragment<Fragment>()!!).commitNow()
        return host
    }

    /** Taps the shown [text], scrolling the screen's lists down to it as a user would. */
    private fun tap(root: View, text: String) {
        repeat(20) {
            if (AppStart.texts(root).contains(text)) return NewsKit.tapText(root, text)
            lists(root).filter { it.canScrollVertically(1) }.forEach { it.scrollBy(0, it.height / 2) }
            AppStart.settle(300)
        }
        NewsKit.tapText(root, text)
    }

    private fun lists(view: View): List<RecyclerView> =
        listOfNotNull(view as? RecyclerView) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())

    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    private fun show(activity: Activity, png: File) {
        val root = activity.window.decorView
        println("== screen: " + activity.javaClass.name)
        AppStart.texts(root).forEach { println("  " + it) }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        png.parentFile?.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== png: $png")
    }
}
