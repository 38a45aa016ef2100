/*
 * Tab item showing a title and an indicator view from an inflated layout; setTitle writes text
 * into the view, getTitle reads it back, and setChecked toggles indicator visibility and title
 * colour.
 */
package com.welmenia.media.center.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.LoginNormalTabBinding
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.navigation.item.BaseTabItem
import com.welmenia.media.theme.SkinTheme

class NormalTab(context: Context) : BaseTabItem(context) {

    /**
     * Inflated with attachToParent set to true, so the layout becomes this view's child during
     * construction.
     */
    private val binding = LoginNormalTabBinding.inflate(context.layoutInflater, this, true)

    /**
     * @return Tab标题
     */
    override fun getTitle(): String {
        // The title lives only in the TextView, so this returns whatever setTitle last wrote.
        return binding.tvTitle.text.toString()
    }

    /**
     * 设置TAB标题
     */
    override fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    /**
     * 设置Tab默认的Icon
     */
    override fun setDefaultDrawable(drawable: Drawable) {
    }

    /**
     * 设置Tab被选中的Icon
     */
    override fun setSelectedDrawable(drawable: Drawable) {
    }

    /**
     * 设置消息数量
     */
    override fun setMessageNumber(number: Int) {
    }

    /**
     * 设置显示小红点
     */
    override fun setHasMessage(hasMessage: Boolean) {
    }

    /**
     * 设置选中还是未选中
     *
     * @param checked 是否选中
     * @param isAdaptTheme 是否适配主题
     */
    override fun setChecked(checked: Boolean, isAdaptTheme: Boolean) {
        // The indicator colour is reapplied on every call, so a changed primary theme colour shows
        // on the next toggle.
        binding.indicator.setBackgroundColor(SkinTheme.colorPrimary())
        if (checked) {
            binding.indicator.visibility = View.VISIBLE
            binding.tvTitle.setTextColor(SkinTheme.colorPrimary())
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space, so titles do not shift when
            // the selection changes.
            binding.indicator.visibility = View.INVISIBLE
            binding.tvTitle.setTextColor(R.color.app_main_text_color_60.toColorInt())
        }
    }


}
