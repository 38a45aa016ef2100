/*
 * Makes the upgrade button fetch upgrade information and pass it to UpgradeCompat, showing a toast
 * when the request fails or reports no Android update.
 */
package com.welmenia.media.style.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.extensions.longToast
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toast
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.databinding.FragmentUndefinedBinding
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.utils.UpgradeCompat
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class UndefinedFragment : BaseFragment(R.layout.fragment_undefined) {

    private val binding: FragmentUndefinedBinding by UndefinedBindingDelegate(this)

    override fun init() {
        binding.btnUpgrade.drawableBackground()
        binding.btnUpgrade.throttleClick {
            // Each accepted click starts a new collection in lifecycleScope, which is cancelled
            // when the fragment's lifecycle is destroyed.
            lifecycleScope.launch {
                DefaultApi.getAppUpgrade()
                    .catch {
                        toast(toText(R.string.str_upgrade_not_check_info))
                    }.onEach {
                        // A null or false flag only shows a message, and the item still flows on
                        // to the collector.
                        if (it.isAndroidToUpdate == null || it.isAndroidToUpdate == false) {
                            longToast(toText(R.string.str_upgrade_not_check_info))
                        }
                    }.filterNotNull().collectLatest {
                        UpgradeCompat.getInstance().updateProgress(requireContext(), it)
                    }
            }

        }
    }
}
