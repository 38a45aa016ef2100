/*
 * Shows a tabbed list of groups with a search entry, and hands an object the user picks back to
 * whoever started this screen. The state layout starts in its loading state. Its refresh callback
 * asks the view model for tabs, and the view model's three LiveData streams switch the layout to
 * error, empty or content. A tab result builds one GroupFragment page per tab. Search opens a
 * second screen through an activity-result launcher, and an OK result from it is forwarded to this
 * screen's caller before this screen closes.
 */
package com.welmenia.media.platform.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.platform.R
import com.welmenia.media.platform.databinding.PlatformObjectMainActivityBinding
import com.welmenia.media.platform.ui.fragment.GroupFragment
import com.welmenia.media.platform.viewmodels.ApplyObjectViewModel
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.theme.SkinTheme

class ApplyObjectActivity : BaseActivity(R.layout.platform_object_main_activity) {

    private val binding by viewBinding<PlatformObjectMainActivityBinding>()

    private val viewModel: ApplyObjectViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleRoot)
        binding.ivBack.throttleClick {
            onBackPressed()
        }
        // A refresh of the state layout requests the tabs again, and only the observers below move
        // the layout out of loading.
        binding.stateLayout.onRefresh {
            viewModel.getTabs()
        }.showLoading()
        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }
        viewModel.tabLiveData.observe(this) { tabs ->
            binding.stateLayout.showContent()
            // A new adapter is built on every tab emission and captures that list, so position
            // maps to tab id: position 1 gives a GroupFragment for tabs[1].id.
            binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment {
                    return GroupFragment.create(tabs[position].id)
                }

                override fun getItemCount() = tabs.size
            }
            // Titles come from the same list in the same order, so title i labels page i.
            binding.tabLayout.setViewPager(binding.viewPager2, tabs.map { it.name }.toTypedArray())
            // Indicator and selected-text colours follow the current skin's primary colour.
            binding.tabLayout.setIndicatorColor(SkinTheme.colorPrimary())
            binding.tabLayout.setTextSelectColor(SkinTheme.colorPrimary())
        }

        binding.ivSearch.throttleClick {
            // The launcher is a property set up when the activity is constructed, which is what
            // registerForActivityResult needs, so it is ready before this click can happen.
            mApplyObjectSearchActivityLauncher.launch(
                Intent(
                    this,
                    ApplyObjectSearchActivity::class.java
                )
            )
        }
    }

    // Passes the object picked in the search screen straight back to the caller
    private val mApplyObjectSearchActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled search leaves this screen open and sets no result.
            if (it.resultCode == RESULT_OK) {
                setResult(RESULT_OK, it.data)
                onBackPressed()
            }
        }
}
