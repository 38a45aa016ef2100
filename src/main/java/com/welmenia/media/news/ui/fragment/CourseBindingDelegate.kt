/*
 * Lazily builds a NewsFragmentCourseBinding for the fragment's current root view by calling the
 * generated static bind(View) method through reflection. It stores the binding as a tag on that
 * view, so later reads on the same view reuse it, and a recreated view gets a fresh binding.
 */
package com.welmenia.media.news.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.news.databinding.NewsFragmentCourseBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class CourseBindingDelegate(private val fragment: Fragment) :
    ReadOnlyProperty<Fragment, NewsFragmentCourseBinding> {

    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>,
    ): NewsFragmentCourseBinding {

        // The binding is cached on the root view, keyed by the property name
        val propertyTag = property.name.hashCode()

        // requireView() throws if this is read before the view is created or after it is
        // destroyed.
        val tagObject = fragment.requireView().getTag(propertyTag)

        if (tagObject is NewsFragmentCourseBinding) {
            return tagObject
        }

        val viewBinding = NewsFragmentCourseBinding::class
            .java
            .getMethod("bind", View::class.java)
            .invoke(null, fragment.requireView()) as NewsFragmentCourseBinding

        fragment.requireView().setTag(propertyTag, viewBinding)

        return viewBinding
    }

}
