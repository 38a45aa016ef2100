package com.welmenia.media.style.base

import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding
import com.welmenia.media.internal.AppActivity
import com.welmenia.media.widget.toolbar.TitleBar
import com.welmenia.media.extensions.viewBinding as activityViewBinding

/**
 * The activity base of the style layer and the modules above it. Subclasses declare their
 * binding as `by viewBinding<XBinding>()`: it binds the content view on first use. The title bar
 * helpers of AppActivity also read with the bar as receiver: `binding.titleBar.setTitleCompat(..)`.
 */
open class BaseActivity : AppActivity {

    constructor() : super()
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    protected inline fun <reified T : ViewBinding> viewBinding(): Lazy<T> = activityViewBinding()

    @JvmName("showTitleBarLightCompatOf")
    protected fun View?.showTitleBarLightCompat() = showTitleBarLightCompat(this)

    @JvmName("setTitleCompatOf")
    protected fun TitleBar.setTitleCompat(@StringRes title: Int) = setTitleCompat(this, title)

    @JvmName("setTitleCompatOf")
    protected fun TitleBar.setTitleCompat(title: String?) = setTitleCompat(this, title)
}
