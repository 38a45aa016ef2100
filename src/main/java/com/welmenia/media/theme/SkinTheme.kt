/*
 * Resolves the current skin's colors, font colors and images from MMKVTenantOwner and applies them
 * to views, with bundled resources as fallbacks. Each call reads MMKVTenantOwner.skin or
 * MMKVTenantOwner.logo again, so nothing is cached here and a changed skin shows up on the next
 * call. One private lookup, topBackgroundMode, drives setLayoutTopBackground, topFontColor and
 * isTopDark together. Remote images go through PathUtils.absolutePath and then Glide with full
 * disk caching.
 */
package com.welmenia.media.theme

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.welmenia.media.basiclib.R
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.extensions.toDrawableNotNull
import com.welmenia.media.extensions.toStringColorInt
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.utils.PathUtils
import kotlin.jvm.JvmStatic

object SkinTheme {

    /**
     * Compared against the skin's fontColorPersonal and fontColorService. LIGHT gives white text
     * and DARK gives the main text color. Any other value also gives white.
     */
    const val DARK = 1
    const val LIGHT = 2

    /**
     * Codes returned by the skin's pageBackgroundMode(). The IMAGE pair loads urlTopBackground and
     * the COLOR pair paints colorTop. The DARK or LIGHT suffix picks white or dark title text.
     */
    private const val TOP_BACKGROUND_MODE_IMAGE_DARK = 1
    private const val TOP_BACKGROUND_MODE_IMAGE_LIGHT = 2
    private const val TOP_BACKGROUND_MODE_COLOR_DARK = 3
    private const val TOP_BACKGROUND_MODE_COLOR_LIGHT = 4

    /**
     * 皮肤主题色
     *
     * @return
     */
    @JvmStatic
    fun colorPrimary(): Int {
        // Falls back to app_def_second_color when no skin is stored and also when toStringColorInt
        // cannot turn colorThemes into a color.
        return MMKVTenantOwner.skin?.let {
            it.colorThemes.toStringColorInt() ?: R.color.app_def_second_color.toColorInt()
        } ?: R.color.app_def_second_color.toColorInt()
    }

    /**
     * 皮肤主题色
     *
     * @return
     */
    @JvmStatic
    fun colorPrimaryString(): String {
        // Formats the int that colorPrimary resolves, so both methods report the same color.
        return ColorUtils.int2RgbString(colorPrimary())
    }

    /**
     * 设置顶部背景图片
     *
     * @param target
     * @param view
     */
    fun setLayoutTopBackground(target: ImageView, view: View) {
        val skin = MMKVTenantOwner.skin
        // Image modes draw into target and color modes paint view, so callers pass both.
        // Unrecognised mode values take the color path.
        when (topBackgroundMode()) {
            TOP_BACKGROUND_MODE_IMAGE_DARK, TOP_BACKGROUND_MODE_IMAGE_LIGHT -> {
                // Only reached with a non-null skin, because a null skin makes topBackgroundMode
                // return COLOR_LIGHT. No error image is set here.
                Glide.with(target.context)
                    .load(PathUtils.absolutePath(skin?.urlTopBackground))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(target)
            }
            TOP_BACKGROUND_MODE_COLOR_DARK, TOP_BACKGROUND_MODE_COLOR_LIGHT -> {
                view.setBackgroundColor(topBackgroundColor())
            }
            else -> {
                view.setBackgroundColor(topBackgroundColor())
            }
        }
    }

    /**
     * 顶部背景色
     *
     * @return
     */
    @JvmStatic
    fun topBackgroundColor(): Int {
        // Uses the same two-level fallback as colorPrimary, but the default is app_def_main_color.
        return MMKVTenantOwner.skin?.let {
            it.colorTop.toStringColorInt() ?: R.color.app_def_main_color.toColorInt()
        } ?: R.color.app_def_main_color.toColorInt()
    }

    /**
     * 标题字体色
     *
     * @return
     */
    @JvmStatic
    fun topFontColor(): Int {
        // For example, mode 3 (COLOR_DARK) gives white. Mode 4 or any unrecognised value gives
        // app_main_text_color_90.
        return when (topBackgroundMode()) {
            TOP_BACKGROUND_MODE_IMAGE_DARK, TOP_BACKGROUND_MODE_COLOR_DARK -> R.color.white.toColorInt()
            TOP_BACKGROUND_MODE_IMAGE_LIGHT, TOP_BACKGROUND_MODE_COLOR_LIGHT -> R.color.app_main_text_color_90.toColorInt()
            else -> R.color.app_main_text_color_90.toColorInt()
        }
    }

    /**
     * 顶部是否使用深色字体（深色背景模式时为false）
     */
    @JvmStatic
    fun isTopDark(): Boolean {
        // Stays in step with topFontColor: false exactly when that method returns white, and true
        // otherwise, including the no-skin default.
        return when (topBackgroundMode()) {
            TOP_BACKGROUND_MODE_IMAGE_DARK, TOP_BACKGROUND_MODE_COLOR_DARK ->
                false
            TOP_BACKGROUND_MODE_IMAGE_LIGHT, TOP_BACKGROUND_MODE_COLOR_LIGHT -> true
            else -> true
        }
    }

    /**
     * 顶部背景模式
     *
     * @return
     */
    private fun topBackgroundMode(): Int {
        val skin = MMKVTenantOwner.skin
        // With no stored skin this yields COLOR_LIGHT, so the top bar defaults to
        // topBackgroundColor with dark text.
        return skin?.pageBackgroundMode() ?: TOP_BACKGROUND_MODE_COLOR_LIGHT
    }

    /**
     * 设置前景图片
     *
     * @param target
     */
    fun setCenterTopBackground(target: ImageView) {
        val skin = MMKVTenantOwner.skin
        // With no skin, or a null or empty URL, the bundled mine_topbg is set directly without
        // Glide. The same image is Glide's error fallback.
        if (skin?.urlPersonalBackground.isNullOrEmpty()) {
            target.setImageDrawable(R.mipmap.mine_topbg.toDrawableNotNull())
        } else {
            Glide.with(target.context)
                .load(PathUtils.absolutePath(skin?.urlPersonalBackground))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.mine_topbg)
                .into(target)
        }
    }

    /**
     * 前景图片模式
     *
     * @return
     */
    @JvmStatic
    fun centerBackgroundMode(): Int {
        val skin = MMKVTenantOwner.skin
        // A missing skin or a null fontColorPersonal gives LIGHT, which means white text from
        // centerFontColor.
        return skin?.fontColorPersonal ?: LIGHT
    }

    /**
     * 前景字体色
     *
     * @return
     */
    @JvmStatic
    fun centerFontColor(): Int {
        // LIGHT here maps to white text, unlike the top bar, where the LIGHT modes map to dark
        // text.
        return when (centerBackgroundMode()) {
            LIGHT -> R.color.white.toColorInt()
            DARK -> R.color.app_main_text_color_90.toColorInt()
            else -> R.color.white.toColorInt()
        }
    }

    /**
     * 设置服务图片
     *
     * @param target
     */
    fun setServiceTopBackground(target: ImageView) {
        val skin = MMKVTenantOwner.skin
        // Follows the pattern of setCenterTopBackground, with pic_service_bg as both the default
        // and the error image.
        if (skin?.urlServiceBackground.isNullOrEmpty()) {
            target.setImageDrawable(R.mipmap.pic_service_bg.toDrawableNotNull())
        } else {
            Glide.with(target.context)
                .load(PathUtils.absolutePath(skin?.urlServiceBackground))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.pic_service_bg)
                .into(target)
        }
    }

    /**
     * 服务图片模式
     *
     * @return
     */
    @JvmStatic
    fun serviceBackgroundMode(): Int {
        val skin = MMKVTenantOwner.skin
        return skin?.fontColorService ?: LIGHT
    }

    /**
     * 服务字体色
     *
     * @return
     */
    @JvmStatic
    fun serviceFontColor(): Int {
        // For example, fontColorService = 1 (DARK) gives app_main_text_color_90, while 2 or any
        // other value gives white.
        return when (serviceBackgroundMode()) {
            LIGHT -> R.color.white.toColorInt()
            DARK -> R.color.app_main_text_color_90.toColorInt()
            else -> R.color.white.toColorInt()
        }
    }

    enum class LogoType {
        /**
         * 标题栏图标
         */
        TITLE_BAR,

        /**
         * 登录页图标
         */
        APP_LOGO,

        /**
         * 关于我们图标
         */
        ABOUT_LOGO
    }

    /**
     * 设置logo
     *
     * @param imageView 需要设置的ImageView
     * @param type 需要获取的logo类型
     * @param isDark 标题栏图标为true时使用黑色图标，否则使用白色图标
     */
    fun setLogo(imageView: ImageView?, type: LogoType, isDark: Boolean = false) {
        // A null view returns at once, so callers can pass views that may be absent.
        if (imageView == null) return

        val logoModel = MMKVTenantOwner.logo

        var logo: Any? = null

        // With a logo model, the chosen field goes to Glide. String values are first made absolute
        // by PathUtils, and other types pass unchanged.
        logoModel?.also {
            logo = when (type) {
                LogoType.TITLE_BAR -> if (isDark) it.topNavigateDarkLogo else it.topNavigateLightLogo
                LogoType.APP_LOGO -> it.loginLogo
                LogoType.ABOUT_LOGO -> it.aboutUsLogo
            }
            if (logo is String) {
                logo = PathUtils.absolutePath(logo as String)
            }
        }

        // Without a logo model, TITLE_BAR uses a bundled drawable id for the requested shade. The
        // other two types use the login Drawable, or the app icon if toDrawable yields null.
        if (logoModel == null) {
            when (type) {
                LogoType.TITLE_BAR -> {
                    logo = if (isDark) {
                        R.drawable.ic_logo_bar_black
                    } else {
                        R.drawable.ic_logo_bar_white
                    }
                }
                LogoType.APP_LOGO -> {
                    logo = R.drawable.pic_logo_login_qx.toDrawable() ?: AppUtils.getAppIcon()
                }
                LogoType.ABOUT_LOGO -> {
                    logo = R.drawable.pic_logo_login_qx.toDrawable() ?: AppUtils.getAppIcon()
                }
            }
        }

        // Each type sets its own error image, so a failed load ends on the bundled title-bar icon
        // for the chosen shade, or on the login drawable or app icon.
        when (type) {
            LogoType.TITLE_BAR -> {
                Glide.with(imageView.context)
                    .load(logo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(if (isDark) R.drawable.ic_logo_bar_black else R.drawable.ic_logo_bar_white)
                    .into(imageView)
            }
            LogoType.APP_LOGO -> {
                Glide.with(imageView.context)
                    .load(logo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(
                        R.drawable.pic_logo_login_qx.toDrawable() ?: AppUtils.getAppIcon()
                    )
                    .into(imageView)
            }
            LogoType.ABOUT_LOGO -> {
                Glide.with(imageView.context)
                    .load(logo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.pic_logo_login_qx.toDrawable() ?: AppUtils.getAppIcon())
                    .into(imageView)
            }
        }
    }
}
