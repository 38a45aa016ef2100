/*
 * Binds NewsFragmentChatRoomBinding to the fragment's view once and caches it as a view tag keyed
 * by the property name's hash, so each new view gets a fresh binding.
 */
package com.welmenia.media.news.ui.fragment

import androidx.fragment.app.Fragment
import com.welmenia.media.news.databinding.NewsFragmentChatRoomBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class NewsFragmentChatRoomBindingDelegate(
    private val fragment: Fragment,
) : ReadOnlyProperty<Fragment, NewsFragmentChatRoomBinding> {

    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>,
    ): NewsFragmentChatRoomBinding {
        // requireView throws if it is called before the view exists or after it is destroyed.
        val res = fragment.requireView().getTag(property.name.hashCode())
        if (res is NewsFragmentChatRoomBinding) return res
        val binding = NewsFragmentChatRoomBinding.bind(fragment.requireView())
        fragment.requireView()
            .setTag(property.name.hashCode(), binding)
        return binding
    }

}
