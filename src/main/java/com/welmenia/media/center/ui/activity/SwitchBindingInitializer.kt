/*
 * Creates the switch screen's view binding by reflection from the activity's inflated layout, for
 * use as the activity's lazy binding factory.
 */
package com.welmenia.media.center.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.welmenia.media.center.databinding.CenterActivitySwitchBinding

class SwitchBindingInitializer(
    private val activity: FragmentActivity
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        // Relies on setContentView having already run; if the content frame has no child yet, it
        // fails with IllegalStateException.
        val view =
            activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
                ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        // Static bind(View) is looked up and called with a null receiver, and the result is cast
        // to the switch binding.
        return CenterActivitySwitchBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, view) as CenterActivitySwitchBinding
    }
}
