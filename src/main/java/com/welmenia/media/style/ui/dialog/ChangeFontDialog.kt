/*
 * Shows a centered dialog with three font-size choices: small 100, normal 120 and big 150. The
 * option matching the stored MMKVTenantOwner.fontSize is highlighted. Tapping an option closes the
 * dialog and passes that value to action. The dialog never writes fontSize itself, so the
 * highlight only follows a new choice if the caller saves it.
 */
package com.welmenia.media.style.ui.dialog

import android.content.Context
import android.graphics.Typeface
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.welmenia.media.background.drawable.DrawableCreator
import com.welmenia.media.extensions.applyAlpha
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogReadSettingBinding
import com.welmenia.media.theme.SkinTheme

object ChangeFontDialog {

    fun build(
        context: Context,
        action: (fontSize: Int) -> Unit
    ) {
        XPopup.Builder(context)
            .asCustom(object : CenterPopupView(context) {

                override fun getImplLayoutId() = R.layout.dialog_read_setting

                override fun onCreate() {
                    val binding = DialogReadSettingBinding.bind(popupImplView)
                    binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)

                    // Highlight drawable: a 1px border in the theme's primary color over a
                    // 6%-alpha fill of that color with 6 rounded corners. Only one option gets it
                    // at a time.
                    val bgSelect = DrawableCreator.Builder()
                        .setCornersRadius(6f)
                        .setStrokeWidth(1f)
                        .setSolidColor(SkinTheme.colorPrimary().applyAlpha(0.06f))
                        .setStrokeColor(SkinTheme.colorPrimary())
                        .build()

                    val bgUnSelect = R.drawable.bg_corner_white.toDrawable()
                    // A stored value other than 100, 120 or 150 matches no branch, so all options
                    // keep the layout's default backgrounds and text colors. Only the chosen
                    // option's text is recolored; the others keep the layout color.
                    when (MMKVTenantOwner.fontSize) {
                        100 -> {
                            binding.tvSmall.background = bgSelect
                            binding.tvNormal.background = bgUnSelect
                            binding.tvBig.background = bgUnSelect
                            binding.tvSmall.setTextColor(SkinTheme.colorPrimary())
                        }
                        120 -> {
                            binding.tvSmall.background = bgUnSelect
                            binding.tvNormal.background = bgSelect
                            binding.tvBig.background = bgUnSelect
                            binding.tvNormal.setTextColor(SkinTheme.colorPrimary())
                        }
                        150 -> {
                            binding.tvSmall.background = bgUnSelect
                            binding.tvNormal.background = bgUnSelect
                            binding.tvBig.background = bgSelect
                            binding.tvBig.setTextColor(SkinTheme.colorPrimary())
                        }
                    }

                    // Each option dismisses first and then reports its fixed size. The values
                    // match the branches above, so a saved choice is highlighted the next time the
                    // dialog opens.
                    binding.tvSmall.throttleClick {
                        dismiss()
                        action.invoke(100)
                    }
                    binding.tvNormal.throttleClick {
                        dismiss()
                        action.invoke(120)
                    }
                    binding.tvBig.throttleClick {
                        dismiss()
                        action.invoke(150)
                    }
                }
            })
            .show()
    }
}
