/*
 * Provides delegated ViewBinding properties for activities and fragments, binding through the
 * given function or, by default, the binding class's static bind(View) found by reflection. The
 * activity version is an unsynchronized lazy value that binds the content frame's first child on
 * first read, so it needs setContentView first. The fragment version stores the binding as a tag
 * on the fragment's view, so a recreated view gets a fresh binding.
 */
package com.welmenia.media.extensions

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Activity 使用 viewBinding 扩展属性
 * @param bind 可以为空，默认使用反射处理
 */
inline fun <reified T : ViewBinding> FragmentActivity.viewBinding(
    crossinline bind: (View) -> T = {
        val method = T::class.java.getMethod("bind", View::class.java)
        method.invoke(null, it) as T
    }
) = lazy(LazyThreadSafetyMode.NONE) {
    // Null when no layout was set yet, which turns into the thrown error.
    val rootView =
        findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            ?: throw IllegalStateException("Call setContentView or Use Activity's secondary constructor passing layout res id.")
    bind(rootView)
}

/**
 * Fragment 使用 viewBinding 扩展属性
 * @param bind 可以为空，默认使用反射处理
 */
inline fun <reified T : ViewBinding> Fragment.viewBinding(
    crossinline bind: (View) -> T = {
        val method = T::class.java.getMethod("bind", View::class.java)
        method.invoke(null, it) as T
    }
) = object : ReadOnlyProperty<Fragment, T> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // 使用属性名称的哈希码作为tag
        val key = (property.name.hashCode() and 0x00FFFFFF) or 0x7F000000
        // The low 24 bits of the name hash are kept and the top byte forced to 0x7F, so the key
        // looks like an app resource id, as View.setTag(int, Object) demands. requireView throws
        // before the view exists or after it is destroyed.
        val cachedBinding = this@viewBinding.requireView().getTag(key) as? T
        // The tag dies with the view, so a new view after onDestroyView misses here and is bound
        // again.
        return if (cachedBinding != null) {
            cachedBinding
        } else {
            // 如果缓存的binding为null，则创建一个新的binding并存储到tag中
            bind(this@viewBinding.requireView()).also { binding ->
                this@viewBinding.requireView().setTag(key, binding)
            }
        }
    }
}
