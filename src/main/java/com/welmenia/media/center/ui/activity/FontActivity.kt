/*
 * Switches between the system font and a downloadable serif font, whose state is held by
 * FontUtils. Every change that takes effect calls recreate(), so this page redraws in the new font
 * and showStatus rebuilds the labels from FontUtils. The downloading flag lets only one download
 * run at a time. A finished download is kept only if it is a real font file, and removing the
 * serif font first falls back to the system font when the serif is in use.
 */
package com.welmenia.media.center.ui.activity

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterFontActivityBinding
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.utils.FontUtils
import com.welmenia.media.utils.download.download

/**
 * 字体设置: the system font, or the serif font (思源宋体) that is downloaded once from
 * [FontUtils.serifUrl] and can be uninstalled again. The choice applies to pages opened after it,
 * and to this one, which is recreated.
 */
class FontActivity : BaseActivity(R.layout.center_font_activity) {

    private val binding by viewBinding<CenterFontActivityBinding>()

    /**
     * Set when a download starts and cleared in both onComplete and onError, so repeated taps
     * cannot start a second download.
     */
    private var downloading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.showTitleBarLightCompat()
        binding.titleBar.setTitleCompat(R.string.center_font)
        binding.fontSystemStatus.throttleClick {
            // Tapping the font already in use does nothing and does not recreate the page.
            if (FontUtils.getCurFontType() != FontUtils.FONT_SYS) {
                FontUtils.setSystemDefaultFont()
                recreate()
            }
        }
        binding.fontSerifStatus.throttleClick {
            // Checked in order: serif already in use does nothing, a downloaded serif is switched
            // to, and otherwise a download starts unless one is already running.
            when {
                FontUtils.getCurFontType() == FontUtils.FONT_SERIF -> Unit
                FontUtils.isDownloadSerif() -> {
                    FontUtils.setSerifFont()
                    recreate()
                }
                !downloading -> downloadSerif()
            }
        }
        binding.fontSerifUninstall.throttleClick {
            // The font in use cannot be removed: the system font is chosen first.
            if (FontUtils.getCurFontType() == FontUtils.FONT_SERIF) FontUtils.setSystemDefaultFont()
            FontUtils.uninstallSerif()
            recreate()
        }
        showStatus()
    }

    private fun downloadSerif() {
        downloading = true
        binding.fontSerifStatus.text = R.string.center_font_downloading.toText()
        lifecycleScope.download(FontUtils.serifUrl) {
            onComplete {
                downloading = false
                // The path is stored before setSerifFont is called. A file that is not a font is
                // never saved, and the labels are simply reset.
                if (FontUtils.isFontFile(it.path)) {
                    MMKVAppSettings.fontPath = it.path
                    FontUtils.setSerifFont()
                    recreate()
                } else {
                    showStatus()
                }
            }
            onError {
                downloading = false
                toast(it)
                // Replaces the "downloading" label with the real state again.
                showStatus()
            }
        }
    }

    private fun showStatus() {
        val type = FontUtils.getCurFontType()
        // Each label is the font's name, two spaces, then "using" or "use", for example the system
        // name followed by "using" when FONT_SYS is current.
        binding.fontSystemStatus.text = R.string.center_font_system.toText() + "  " +
                (if (type == FontUtils.FONT_SYS) R.string.center_font_using else R.string.center_font_use).toText()
        binding.fontSerifStatus.text = R.string.center_font_serif.toText() + "  " + when {
            type == FontUtils.FONT_SERIF -> R.string.center_font_using
            FontUtils.isDownloadSerif() -> R.string.center_font_use
            else -> R.string.center_font_download
        }.toText()
        binding.fontSerifUninstall.text = R.string.center_font_uninstall.toText()
        // Uninstall is offered only while a serif font is downloaded.
        binding.fontSerifUninstall.isVisible = FontUtils.isDownloadSerif()
    }
}
