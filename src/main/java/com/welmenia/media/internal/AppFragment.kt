/*
 * Base fragment offering a transparent-status-bar helper and a view-binding delegate. By default
 * the delegate builds the binding by reflectively calling the binding class's static bind(View) on
 * the fragment's view.
 */
package com.welmenia.media.internal

import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.welmenia.media.base.Style
import com.welmenia.media.extensions.applyStatusBar
import com.welmenia.media.extensions.viewBinding as fragmentViewBinding

/**
 * 沉浸式Fragment基类
 */
open class AppFragment : Fragment {

    constructor() : super()
    /**
     * The layout id goes to Fragment, which inflates it, so the binding delegate has a view to
     * bind.
     */
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    /**
     * 适配透明状态栏
     */
    protected open fun showTitleBarTransparentCompat(titleBar: View?, isDarkFont: Boolean = false) {
        applyStatusBar(Style.Transparent, titleBar, isDarkFont)
    }

    /**
     * viewBinding 委托：`private val binding by viewBinding<XxxBinding>()`，绑定当前视图并缓存
     */
    protected inline fun <reified T : ViewBinding> viewBinding(
        crossinline bind: (View) -> T = {
            val method = T::class.java.getMethod("bind", View::class.java)
            method.invoke(null, it) as T
        }
    ) = fragmentViewBinding(bind)
}
