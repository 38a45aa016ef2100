/*
 * Creates a LoginForgetPasswordBinding for a fragment's view on first read by calling the
 * generated static bind method through reflection. It then caches the binding as a tag on that
 * view, so later reads return the same instance until the fragment gets a new view.
 */
package com.welmenia.media.center.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.center.databinding.LoginForgetPasswordBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ForgetPasswordBindingDelegate(
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, LoginForgetPasswordBinding> {

    // The binding is kept as a tag on the fragment's current root view, keyed by the property name.
    override fun getValue(thisRef: Fragment, property: KProperty<*>): LoginForgetPasswordBinding {
        // Reading the property before the fragment has a view, or after the view is destroyed,
        // throws because requireView does.
        val rootView = fragment.requireView()
        var viewBinding: LoginForgetPasswordBinding? = rootView.getTag(property.name.hashCode()) as? LoginForgetPasswordBinding

        if (viewBinding == null) {
            viewBinding =
                LoginForgetPasswordBinding::class.java
                    .getMethod("bind", View::class.java)
                    .invoke(null, fragment.requireView()) as LoginForgetPasswordBinding
            fragment.requireView().setTag(property.name.hashCode(), viewBinding)
        }
        return viewBinding!!
    }
}
