/*
 * Switches between the system font and a downloaded serif font, storing the choice and file path
 * in MMKVAppSettings. initFont installs a global ViewPump whose Calligraphy default font path is
 * the downloaded file only for the serif type. setSerifFont and setSystemDefaultFont store the
 * type and then call initFont. recreate then rebuilds selected activities so that they inflate
 * views with the new font. For web pages, fontJsBridge injects an @font-face rule whose URL
 * contains FONT_FACE_WEB_NAME, and createFontWebResourceResponse answers requests for that name
 * with the downloaded file.
 */
package com.welmenia.media.utils

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.welmenia.mapview.view.MapView
import com.welmenia.media.basiclib.R
import com.welmenia.media.calendar.CalendarView
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.tbs.DWebView
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import java.io.FileInputStream

object FontUtils {

    /**
     * Values stored in MMKVAppSettings.fontType.
     */
    const val FONT_SYS = 1
    const val FONT_SERIF = 4

    /**
     * Matched against request URLs to spot the injected font request.
     */
    private const val FONT_FACE_WEB_NAME = "myFont.ttf"
    private const val FONT_FAMILY = "myFont"

    // 思源宋体下载路径
    val serifUrl: String
        get() = GlobalConfig.instance.baseResourceUrl + "font-package/SourceHanSerifCN.otf"


    /**
     * 设置当前字体
     */
    fun setCurFontType(value: Int) {
        MMKVAppSettings.fontType = value
    }

    /**
     * 当前字体
     */
    fun getCurFontType(): Int {
        return MMKVAppSettings.fontType
    }

    /**
     * 初始化字体
     */
    fun initFont() {

        // Custom views listed here get their typeface set by Calligraphy as well.
        val config = CalligraphyConfig.Builder() // 默认字体文件路径
            .setDefaultFontPath(getCurFontPath())
            .setFontAttrId(R.attr.fontPath)
            .addCustomViewWithSetTypeface(CalendarView::class.java)
            .addCustomViewWithSetTypeface(MapView::class.java)
            .build()
        val viewPump = ViewPump.builder()
            .addInterceptor(
                CalligraphyInterceptor(
                    config
                )
            )
            .build()
        // Replaces the global pump. Views already inflated keep their old font until their
        // activity is recreated.
        ViewPump.init(viewPump)

    }

    /**
     * 当前字体的路径（已下载的）
     */
    private fun getCurFontPath(): String? {
        // Any type other than FONT_SERIF gives null, so no default font path is set.
        return if (this.getCurFontType() == FONT_SERIF) {
            MMKVAppSettings.fontPath
        } else {
            null
        }
    }

    /**
     * 是否已下载字体
     */
    fun isDownloadSerif(): Boolean {
        val path = MMKVAppSettings.fontPath
        // Relies on the stored path alone. Whether the file exists is checked only when serving
        // the web request.
        return !path.isNullOrEmpty()
    }

    /**
     * 删除已下载的字体文件
     */
    fun uninstallSerif() {
        val path = MMKVAppSettings.fontPath
        // If the delete fails, the stored path is kept, so isDownloadSerif stays true.
        if (FileUtils.delete(path)) {
            MMKVAppSettings.fontPath = null
        }
    }

    /**
     * 设置思源字体
     */
    fun setSerifFont() {
        this.setCurFontType(FONT_SERIF)
        this.initFont()
    }

    /**
     * 设置系统默认字体
     */
    fun setSystemDefaultFont() {
        this.setCurFontType(FONT_SYS)
        this.initFont()
    }

    /**
     * 是否字体文件
     */
    fun isFontFile(fontPath: String): Boolean {

        return FileUtils.getFileExtension(fontPath) == "otf" || FileUtils.getFileExtension(fontPath) == "ttf"
    }

    /**
     * 重新创建受字体影响的页面
     */
    fun recreate() {
        // Matched by exact class name, so subclasses of these activities are not recreated.
        val classNames = listOf<String>(
            "com.welmenia.media.main.ui.activitys.MainActivity",
            "com.welmenia.media.center.ui.activity.AccountActivity",
            "com.welmenia.media.center.ui.activity.SettingsActivity",
            "com.welmenia.media.center.ui.activity.FontActivity",
            )

        ActivityUtils.getActivityList().filter {
            classNames.contains(it.javaClass.name)
        }.forEach {
            it.recreate()
        }
    }


    /**
     * 拦截网页字体请求，返回本地已下载的字体文件
     */
    fun createFontWebResourceResponse(
        webView: WebView?,
        webResourceRequest: WebResourceRequest?,
    ): WebResourceResponse? {
        val url = webResourceRequest?.url?.toString()

        if (!url.isNullOrEmpty()) {
            // Serves the file only when serif is selected, a path is stored and the URL names the
            // injected font.
            if (this.getCurFontType() == FONT_SERIF && this.isDownloadSerif() && url.contains(
                    FONT_FACE_WEB_NAME
                )
            ) {
                val file = FileUtils.getFileByPath(this.getCurFontPath())
                // A missing file falls through to null, so the WebView loads the request itself.
                if (file != null && file.isFile) {
                    return WebResourceResponse(
                        "application/x-font-ttf",
                        "UTF8",
                        FileInputStream(file)
                    )
                }
            }

        }
        return null
    }

    /**
     * 重新设置字体
     */
    fun fontJsBridge(webView: DWebView) {
        if (this.getCurFontType() == FONT_SERIF && this.isDownloadSerif()) {
            val replace =
                "javascript:!function(){s=document.createElement('style');s.innerHTML=\"@font-face{font-family:$FONT_FAMILY; src:url('****/$FONT_FACE_WEB_NAME');}*{font-family:$FONT_FAMILY !important;}\";document.getElementsByTagName('head')[0].appendChild(s);document.getElementsByTagName('body')[0].style.fontFamily = \"$FONT_FAMILY\";}()"
            // A javascript: URL runs the script in the current page, adding the style and forcing
            // the family on every element.
            webView.loadUrl(
                replace
            )
        }
    }

}
