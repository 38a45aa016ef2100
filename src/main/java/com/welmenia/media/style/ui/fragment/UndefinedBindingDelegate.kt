/*
 * Supplies a fragment's FragmentUndefinedBinding lazily, creating it once per view and caching it
 * on that view.
 */
package com.welmenia.media.style.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.style.databinding.FragmentUndefinedBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's view once and caches the binding in the view's tags.
 */
class UndefinedBindingDelegate(private val fragment: Fragment) :
    ReadOnlyProperty<Fragment, FragmentUndefinedBinding> {

    /**
     * The cache key is the property name's hash code, used as a view tag. On a miss, the static
     * bind(View) is called by reflection and its result is stored, so a recreated view gets a
     * fresh binding.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentUndefinedBinding =
        (fragment.requireView().getTag(property.name.hashCode()) as? FragmentUndefinedBinding)
            ?: (FragmentUndefinedBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, fragment.requireView()) as FragmentUndefinedBinding)
                .also { fragment.requireView().setTag(property.name.hashCode(), it) }
}
