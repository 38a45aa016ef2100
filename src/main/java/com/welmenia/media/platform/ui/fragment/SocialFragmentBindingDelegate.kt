/*
 * Supplies the fragment's PlatformSocialFragmentBinding by binding the root view through
 * reflection on first read, then caching it as a view tag keyed by the property name's hash code.
 */
package com.welmenia.media.platform.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.platform.databinding.PlatformSocialFragmentBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class SocialFragmentBindingDelegate(private val fragment: Fragment) :
    ReadOnlyProperty<Fragment, PlatformSocialFragmentBinding> {
    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ): PlatformSocialFragmentBinding {
        // The tagged binding is reused while the view stays the same; a recreated view has no tag
        // and is bound again. requireView throws when there is no view.
        return fragment.requireView().getTag(property.name.hashCode()) as? PlatformSocialFragmentBinding
            ?: (PlatformSocialFragmentBinding::class
                .java.getMethod("bind", View::class.java)
                .invoke(null, fragment.requireView())
                    as PlatformSocialFragmentBinding)
                .also {
                    fragment.requireView().setTag(property.name.hashCode(), it)
                }
    }
}
