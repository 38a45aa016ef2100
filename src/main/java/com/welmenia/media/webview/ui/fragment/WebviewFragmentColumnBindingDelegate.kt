/*
 * Supplies a read-only delegate that returns the fragment's column binding, creating it through
 * the generated static bind(View) method, called by reflection. The binding is cached as a tag on
 * the fragment's root view, so a recreated view gets a fresh binding.
 */
package com.welmenia.media.webview.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.webview.databinding.WebviewFragmentColumnBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * 绑定对象缓存在根 View 的 tag 中，避免重复 bind
 */
class WebviewFragmentColumnBindingDelegate<T: Fragment>(
    private val fragment: T
): ReadOnlyProperty<T, WebviewFragmentColumnBinding> {
    /**
     * The tag key is the property name's hashCode. A tag of any other type under that key is
     * ignored and overwritten with a new binding.
     */
    override fun getValue(thisRef: T, property: KProperty<*>): WebviewFragmentColumnBinding {
        val viewBinding = fragment.requireView().getTag(property.name.hashCode())
        if (viewBinding is WebviewFragmentColumnBinding) {
            return viewBinding
        }
        return (WebviewFragmentColumnBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, fragment.requireView()) as WebviewFragmentColumnBinding)
            .also { fragment.requireView().setTag(property.name.hashCode(), it) }
    }
}
