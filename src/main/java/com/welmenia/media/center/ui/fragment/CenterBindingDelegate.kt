/*
 * Supplies the fragment's CenterFragmentMainBinding, binding it by reflection on first read and
 * caching it on the view.
 */
package com.welmenia.media.center.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.center.databinding.CenterFragmentMainBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * 反射获取ViewBinding实例
 */
class CenterBindingDelegate(
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, CenterFragmentMainBinding> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): CenterFragmentMainBinding {
        // The tag lives on the view, so a recreated view has none and gets a fresh binding.
        fragment.requireView().getTag(property.name.hashCode())?.let {
            if (it is CenterFragmentMainBinding) {
                return it
            }
        }

        // Reflective static bind(View) call; requireView throws while the fragment has no view.
        return CenterFragmentMainBinding::class.java.getMethod(
            "bind",
            View::class.java
        ).invoke(null, fragment.requireView()).let {
            it as CenterFragmentMainBinding
        }.also {
            fragment.requireView().setTag(property.name.hashCode(), it)
        }
    }
}
