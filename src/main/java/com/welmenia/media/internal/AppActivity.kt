/*
 * Base activity with helpers that style the status and navigation bars through applyStatusBar or
 * ImmersionBar, give TitleBar a shared title look, and read night mode from the configuration. It
 * also hides the soft keyboard when a touch lands outside the focused EditText. dispatchTouchEvent
 * checks each ACTION_DOWN with isShouldHideKeyboard, clears focus, and hides the keyboard through
 * the view's window token. It then hands the event on unchanged.
 */
package com.welmenia.media.internal

import android.content.Context
import android.content.res.Configuration
import android.os.IBinder
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.welmenia.media.base.Style
import com.welmenia.media.basiclib.R
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.applyStatusBar
import com.welmenia.media.widget.toolbar.TitleBar

/**
 * 沉浸式Activity基类
 */
open class AppActivity : AppCompatActivity {

    constructor() : super()
    /**
     * Passes the layout id to AppCompatActivity, which inflates it as the content view; the
     * no-argument constructor leaves setting content to the subclass.
     */
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    /**
     * 适配透明状态栏
     */
    protected open fun showTitleBarTransparentCompat(titleBar: View?, isDarkFont: Boolean = false) {
        // Each title-bar helper forwards to applyStatusBar and differs only in the Style passed;
        // only the Transparent and CUSTOM variants expose isDarkFont, and only CUSTOM passes a
        // color.
        applyStatusBar(Style.Transparent, titleBar, isDarkFont)
    }

    /**
     * 适配深色样式状态栏
     */
    protected open fun showTitleBarDarkCompat(titleBar: View?) {
        applyStatusBar(Style.Dark, titleBar)
    }

    /**
     * 适配浅色样式状态栏
     */
    protected open fun showTitleBarLightCompat(titleBar: View?) {
        applyStatusBar(Style.Light, titleBar)
    }

    /**
     * 自定义适配状态栏
     */
    protected open fun showTitleBarCompat(titleBar: View?, statusColor: Int, isDarkFont: Boolean = false) {
        applyStatusBar(Style.CUSTOM, titleBar, isDarkFont, statusColor)
    }

    /**
     * 强制状态栏为浅色字体，黑色背景
     */
    protected open fun showStatusBarDarkCompat(statusBar: View) {
        // Calls ImmersionBar directly instead of applyStatusBar, so the navigation bar is set here
        // too: white with dark icons, while the status bar gets a black background with light
        // text.
        ImmersionBar
            .with(this)
            .statusBarColor(R.color.black)
            .statusBarView(statusBar)
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    /**
     * 标题栏适配
     */
    protected open fun setTitleCompat(titleBar: TitleBar, title: String?) {
        // Both overloads set the same color and 18sp size, so a change to one should be mirrored
        // in the other.
        titleBar.setTitle(title)
            .setTitleColor(R.color.app_main_text_color_90.toColorInt())
            .setTitleSize(TypedValue.COMPLEX_UNIT_SP, 18f)
    }

    /**
     * 标题栏适配
     */
    protected open fun setTitleCompat(titleBar: TitleBar, @StringRes title: Int) {
        titleBar.setTitle(title)
            .setTitleColor(R.color.app_main_text_color_90.toColorInt())
            .setTitleSize(TypedValue.COMPLEX_UNIT_SP, 18f)
    }

    /**
     * 判断当前主题是否为深色模式
     */
    fun isSystemInDarkTheme(): Boolean {
        val configuration = resources.configuration
        // The mask keeps only the night bits of uiMode, so UI_MODE_NIGHT_UNDEFINED and
        // UI_MODE_NIGHT_NO both give false.
        val currentNightMode = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * 点击空白区域隐藏键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, so each gesture is tested once, and super always receives
        // the event, so the touched view still gets it.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let {
                if (isShouldHideKeyboard(it, ev)) {
                    it.clearFocus()
                    hideKeyboard(it.windowToken)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 是否需要隐藏键盘
     */
    private fun isShouldHideKeyboard(v: View, event: MotionEvent): Boolean {
        // Focus on anything other than an EditText never hides the keyboard.
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationOnScreen(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            // The comparisons are strict and use screen coordinates to match getLocationOnScreen.
            // For an EditText at left 100 and width 200, right is 300: rawX 150 counts as inside,
            // while rawX 300 on the edge counts as outside and hides the keyboard.
            return !(event.rawX > left && event.rawX < right
                    && event.rawY > top && event.rawY < bottom)
        }
        return false
    }

    /**
     * 隐藏软键盘
     */
    private fun hideKeyboard(token: IBinder?) {
        // A null token skips hiding; HIDE_NOT_ALWAYS asks the input method to hide unless it was
        // shown explicitly.
        token?.let {
            val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(it, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
