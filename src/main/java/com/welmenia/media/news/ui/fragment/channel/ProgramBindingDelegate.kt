/*
 * Lazily binds NewsFragmentProgramBinding to a fragment's root view and caches it in that view's
 * tag, keyed by the property name's hash. Each view is bound once, and a recreated view gets a
 * fresh binding.
 */
package com.welmenia.media.news.ui.fragment.channel

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.news.databinding.NewsFragmentProgramBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ProgramBindingDelegate (
    private val fragment: Fragment,
) : ReadOnlyProperty<Fragment, NewsFragmentProgramBinding> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): NewsFragmentProgramBinding {
        val binding =
            fragment.requireView().getTag(property.name.hashCode()) as? NewsFragmentProgramBinding
        if (binding != null) {
            return binding
        }
        val view = fragment.requireView()
        // Calls the generated static bind(View) by reflection; the null receiver works because the
        // method is static.
        val bindingInflate = NewsFragmentProgramBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, view)

        val viewBinding = bindingInflate as NewsFragmentProgramBinding
        fragment.requireView().setTag(property.name.hashCode(), viewBinding)
        return viewBinding
    }
}
