/*
 * Supplies the fragment's search layout binding. On first read it calls the generated static
 * bind(View) by reflection and caches it as a root-view tag, keyed by the property name's hash.
 */
package com.welmenia.media.news.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.news.databinding.NewsFragmentSearchBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class SearchAllBindingDelegate(private val fragment: Fragment): ReadOnlyProperty<Fragment, NewsFragmentSearchBinding> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): NewsFragmentSearchBinding {
        val viewTag = fragment.requireView().getTag(property.name.hashCode())
        if (viewTag is NewsFragmentSearchBinding) return viewTag
        val binding = NewsFragmentSearchBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, fragment.requireView()) as NewsFragmentSearchBinding
        // Later reads on the same view return this tag. A recreated view binds again.
        fragment.requireView().setTag(property.name.hashCode(), binding)
        return binding
    }
}
