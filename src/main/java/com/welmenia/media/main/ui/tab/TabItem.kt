/*
 * A bottom navigation tab view that inflates its layout into itself, gives the shadow container a
 * shadow background, and restyles icon, title colour and background whenever setChecked is called.
 * initialize copies the tab's image URLs, title and jump type from a BottomTabModel, and the text
 * colour setters only store colours. setChecked reads those stored values rather than applying
 * them at once, so initialize and the colour setters have to run before setChecked for a state
 * change to show them.
 */
package com.welmenia.media.main.ui.tab

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.view.ViewCompat
import com.welmenia.media.extensions.createShadowMaterialShapeDrawableBackground
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.main.R
import com.welmenia.media.main.databinding.MainTabItemBinding
import com.welmenia.media.navigation.item.BaseTabItem
import com.welmenia.media.style.model.BottomTabModel

class TabItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseTabItem(context, attrs, defStyle) {

    /**
     * Filled by initialize from the model and null until then; the value is handed unchanged to
     * the image loader.
     */
    private var mDefaultImageUrl: String? = null
    private var mCheckedImageUrl: String? = null
    private var mDarkImageUrl: String? = null

    /**
     * All three colours start equal, so until the setters run the title colour looks the same
     * whether checked, unchecked or dark.
     */
    private var mDefaultTextColor = 0x56000000
    private var mCheckedTextColor = 0x56000000
    private var mDarkTextColor = 0x56000000

    private var mChecked = false

    private var mJumpContentType: Int = -1

    /**
     * Attached to this view on inflation; declared before the init block because property
     * initializers and init blocks run in source order, and the init block reads binding.
     */
    private val binding = MainTabItemBinding.inflate(context.layoutInflater, this, true)

    init {
        binding.shadowRoot.let {
            ViewCompat.setBackground(it, it.createShadowMaterialShapeDrawableBackground())
        }
    }

    fun initialize(tab: BottomTabModel) {
        mDefaultImageUrl = tab.coverUrl
        mCheckedImageUrl = tab.coverUrlSelected
        mDarkImageUrl = tab.douyinUrl
        binding.title.text = tab.title
        // Falls back to -1 when the field is absent or not an integer, e.g. "3" gives 3 while
        // "abc" or null gives -1.
        mJumpContentType = tab.jumpContentType?.toIntOrNull() ?: -1
    }

    /**
     * A checked tab uses the checked icon and colour in either theme, while an unchecked tab takes
     * the dark pair only when isAdaptTheme is true. The background depends on the theme alone, not
     * on checked.
     */
    override fun setChecked(checked: Boolean, isAdaptTheme: Boolean) {
        if (checked) {
            imageLoaderOf().loadImage(binding.icon, mCheckedImageUrl)
            binding.title.setTextColor(mCheckedTextColor)
        } else {
            // E.g. setChecked(false, true) loads mDarkImageUrl and applies mDarkTextColor, while
            // setChecked(false, false) uses the default pair.
            val imageUrl = if (isAdaptTheme) mDarkImageUrl else mDefaultImageUrl
            imageLoaderOf().loadImage(binding.icon, imageUrl)
            binding.title.setTextColor(if (isAdaptTheme) mDarkTextColor else mDefaultTextColor)
        }
        binding.rootView.background =
            if (isAdaptTheme) R.color.color_tiktok_navigation.toDrawable()
            else R.color.white.toDrawable()
        mChecked = checked
    }

    override fun setMessageNumber(number: Int) {
        binding.messages.setMessageNumber(number)
    }

    override fun setHasMessage(hasMessage: Boolean) {
        binding.messages.setHasMessage(hasMessage)
    }

    override fun setTitle(title: String) {
        binding.title.text = title
    }

    override fun setDefaultDrawable(drawable: Drawable) {
    }

    override fun setSelectedDrawable(drawable: Drawable) {
    }

    /**
     * Reads the text back from the view, so it reflects whichever of initialize or setTitle ran
     * last.
     */
    override fun getTitle(): String {
        return binding.title.text.toString()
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
}
