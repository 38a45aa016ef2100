/*
 * A bottom tab view whose icon sits on a tinted round background, used by the navigation for tabs
 * marked isAmplified. initialize and the three text color setters only store URLs, flags and
 * colors. setChecked reads them on each call to load the icon, set the round background and color
 * the title, so they need to run before the first setChecked.
 */
package com.welmenia.media.main.ui.tab

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import androidx.core.view.ViewCompat
import com.welmenia.media.extensions.createShadowMaterialShapeDrawableBackground
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.main.R
import com.welmenia.media.main.databinding.MainRoundTabItemBinding
import com.welmenia.media.navigation.item.BaseTabItem
import com.welmenia.media.style.model.BottomTabModel
import com.welmenia.media.theme.SkinTheme

class RoundTabItem : BaseTabItem {

    /**
     * 默认图标地址
     */
    private var mDefaultImageUrl: String? = null
    /**
     * 选中图标地址
     */
    private var mCheckedImageUrl: String? = null
    /**
     * 暗黑图标地址
     */
    private var mDarkImageUrl: String? = null


    /**
     * 默认文本颜色
     */
    private var mDefaultTextColor = 0x56_000000
    /**
     * 选中文本颜色
     */
    private var mCheckedTextColor = 0x56_000000
    /**
     * 暗黑文本颜色
     */
    private var mDarkTextColor = 0x56_000000

    /**
     * 是否是始终选中状态
     */
    private var isAlwaysSelected = false
    private var mChecked = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflated with attach set to true, so the layout becomes this view's child; the shadow
        // background is then placed on the binding root.
        this.binding = MainRoundTabItemBinding.inflate(context.layoutInflater, this, true)

        ViewCompat.setBackground(
            binding.rootView,
            binding.rootView.createShadowMaterialShapeDrawableBackground()
        )
    }

    private val binding: MainRoundTabItemBinding

    /**
     * Stores the URLs and the always-selected flag for setChecked; the icon itself is loaded only
     * when setChecked runs.
     */
    fun initialize(tab: BottomTabModel) {
        mDefaultImageUrl = tab.coverUrl
        mCheckedImageUrl = tab.coverUrlSelected
        mDarkImageUrl = tab.douyinUrl
        isAlwaysSelected = tab.isAlwaysSelected

        binding.title.text = tab.title
    }

    fun setTextDefaultColor(color: Int) {
        mDefaultTextColor = color
    }

    fun setTextCheckedColor(color: Int) {
        mCheckedTextColor = color
    }

    fun setTextDarkColor(color: Int) {
        mDarkTextColor = color
    }

    /**
     * Icons come from URLs, so drawables passed in here are ignored.
     */
    override fun setDefaultDrawable(drawable: Drawable) {

    }

    override fun setSelectedDrawable(drawable: Drawable) {

    }

    override fun setTitle(title: String) {
        binding.title.text = title
    }


    /**
     * isAdaptTheme selects the dark background and the dark text color. When unchecked, the icon
     * URL is picked in this order: the checked URL if always selected, the dark URL if adapting
     * the theme, otherwise the default. For example, an always-selected tab with isAdaptTheme true
     * loads the checked URL on the dark background tinted primary, with the dark text color.
     */
    override fun setChecked(checked: Boolean, isAdaptTheme: Boolean) {
        if (checked) {
            imageLoaderOf().loadImage(binding.icon, mCheckedImageUrl)
            binding.iconRoot.background = if (isAdaptTheme) {
                getDarkRoundDrawable(true)
            } else {
                getDefaultRoundDrawable(true)
            }
            binding.title.setTextColor(mCheckedTextColor)
        } else {
            imageLoaderOf().loadImage(
                binding.icon,
                if (isAlwaysSelected) {
                    mCheckedImageUrl
                } else if (isAdaptTheme) {
                    mDarkImageUrl
                } else {
                    mDefaultImageUrl
                }
            )
            binding.iconRoot.background = if (isAdaptTheme) {
                getDarkRoundDrawable(isAlwaysSelected)
            } else {
                getDefaultRoundDrawable(isAlwaysSelected)
            }
            binding.title.setTextColor(if (isAdaptTheme) mDarkTextColor else mDefaultTextColor)
        }
        mChecked = checked
    }

    override fun getTitle(): String = binding.title.text.toString()

    override fun setMessageNumber(number: Int) {
        binding.messages.setMessageNumber(number)
    }

    override fun setHasMessage(hasMessage: Boolean) {
        binding.messages.setHasMessage(hasMessage)
    }

    /**
     * Expects the resource to be a layer list holding a layer with id oval, otherwise the cast or
     * the tint call fails. The oval is tinted primary when checked and color_999999 otherwise.
     */
    private fun getDefaultRoundDrawable(checked: Boolean): LayerDrawable {
        val layerDrawable =
            R.drawable.main_special_tab_round_bg.toDrawable() as LayerDrawable
        val findDrawableByLayerId = layerDrawable.findDrawableByLayerId(R.id.oval)
        findDrawableByLayerId.setTint(
            if (checked) {
                SkinTheme.colorPrimary()
            } else {
                R.color.color_999999.toColorInt()
            }
        )
        return layerDrawable
    }

    /**
     * Works like getDefaultRoundDrawable but starts from the dark background resource.
     */
    private fun getDarkRoundDrawable(checked: Boolean): LayerDrawable {
        val layerDrawable =
            R.drawable.main_special_tab_round_dark_bg.toDrawable() as LayerDrawable
        val findDrawableByLayerId = layerDrawable.findDrawableByLayerId(R.id.oval)
        findDrawableByLayerId.setTint(
            if (checked) {
                SkinTheme.colorPrimary()
            } else {
                R.color.color_999999.toColorInt()
            }
        )
        return layerDrawable
    }
}
