/*
 * Supplies the fragment's recycler-view layout binding. On first read it calls the generated
 * static bind(View) by reflection and caches the result as a tag on the fragment's root view,
 * keyed by the property name's hash.
 */
package com.welmenia.media.news.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.news.databinding.NewsFragmentCommonRecycleviewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MoreLiveBindingDelegate(private val fragment: Fragment): ReadOnlyProperty<Fragment, NewsFragmentCommonRecycleviewBinding> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): NewsFragmentCommonRecycleviewBinding {
        // requireView throws when there is no view. A recreated view has no tag, so it gets a
        // fresh binding.
        val viewTag = fragment.requireView().getTag(property.name.hashCode())
        if (viewTag is NewsFragmentCommonRecycleviewBinding) return viewTag
        val binding = NewsFragmentCommonRecycleviewBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, fragment.requireView()) as NewsFragmentCommonRecycleviewBinding
        fragment.requireView().setTag(property.name.hashCode(), binding)
        return binding
    }
}
