/*
 * Builds the settings screen's view binding from the layout the activity has already inflated, and
 * serves as a lazy binding factory.
 */
package com.welmenia.media.center.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.welmenia.media.center.databinding.CenterActivitySettingsBinding

class SettingsBindingInitializer(
    private val activity: FragmentActivity
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        // Takes the first child of the content frame, so it throws IllegalStateException unless
        // setContentView or the layout-id constructor ran first.
        val view =
            activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
                ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        // The generated bind(View) is static, so reflection invokes it with a null receiver.
        return CenterActivitySettingsBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, view) as CenterActivitySettingsBinding
    }
}
