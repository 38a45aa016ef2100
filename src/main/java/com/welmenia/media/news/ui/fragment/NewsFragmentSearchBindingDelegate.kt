/*
 * Supplies the search screen's view binding through a delegated property, creating it by
 * reflection from the fragment's current view.
 */
package com.welmenia.media.news.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.news.databinding.NewsFragmentSearchBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Binds lazily and caches the binding as a view tag keyed by the property name
internal class NewsFragmentSearchBindingDelegate(private val fragment: Fragment) :
    ReadOnlyProperty<Fragment, NewsFragmentSearchBinding> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): NewsFragmentSearchBinding {
        (fragment.requireView().getTag(property.name.hashCode()) as? NewsFragmentSearchBinding)?.let { return it }
        // Invokes the binding class's static bind(View) method reflectively with a null receiver;
        // requireView throws when the fragment has no view, so this works only while the view
        // exists.
        return (NewsFragmentSearchBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, fragment.requireView()) as NewsFragmentSearchBinding)
            .also { fragment.requireView().setTag(property.name.hashCode(), it) }
    }
}
