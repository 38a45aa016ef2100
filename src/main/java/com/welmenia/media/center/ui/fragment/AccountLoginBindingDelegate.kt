package com.welmenia.media.center.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.center.databinding.LoginFragmentAccountBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Binds the fragment's view once and caches the binding as a view tag keyed by the property name.
class AccountLoginBindingDelegate : ReadOnlyProperty<Fragment, LoginFragmentAccountBinding> {
    /**
     * The tag key is the property name's hashCode. The first read binds through reflection and
     * stores the result, and later reads reuse it. A new view has no tag, so it is bound again.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): LoginFragmentAccountBinding {
        return thisRef.requireView().getTag(property.name.hashCode()) as? LoginFragmentAccountBinding
            ?: (LoginFragmentAccountBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, thisRef.requireView()) as LoginFragmentAccountBinding)
                .also {
                    thisRef.requireView().setTag(property.name.hashCode(), it)
                }
    }
}
