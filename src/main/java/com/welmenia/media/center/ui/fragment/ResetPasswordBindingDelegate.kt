/*
 * Builds a LoginResetPasswordBinding for a fragment by reflectively calling the binding class's
 * static bind method on the fragment's root view. It caches the result as a tag on that view,
 * keyed by the property name's hash, so later reads reuse it.
 */
package com.welmenia.media.center.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.center.databinding.LoginResetPasswordBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ResetPasswordBindingDelegate(
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, LoginResetPasswordBinding> {
    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ): LoginResetPasswordBinding {
        // The binding is cached as a tag on the fragment's root view
        return fragment.requireView().getTag(property.name.hashCode()) as? LoginResetPasswordBinding
            ?: (LoginResetPasswordBinding::class.java.run {
                // The invoke receiver is null because the generated bind method is static, and
                // requireView throws if the fragment has no view yet.
                getMethod("bind", View::class.java).invoke(null, fragment.requireView())
            } as LoginResetPasswordBinding).also {
                fragment.requireView().setTag(property.name.hashCode(), it)
            }
    }
}
