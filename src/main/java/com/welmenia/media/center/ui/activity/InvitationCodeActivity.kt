/*
 * Shows the user's invitation code as a swipeable banner of pages and lets the user share the page
 * on screen as an image. A loading state is shown first, and the view model's empty, error and
 * code LiveData decide which state the layout switches to. Each code result builds a new adapter
 * from the returned urls and invite code, sets up the banner, and binds share targets. Sharing
 * saves the current page to a bitmap file and passes that file's path on.
 */
package com.welmenia.media.center.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivityInvitationCodeBinding
import com.welmenia.media.center.extensions.getCenterString
import com.welmenia.media.center.ui.adapter.InvitationCodeAdapter
import com.welmenia.media.center.viewmodels.viewmodel.CodeViewModel
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.view2bitmap
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.share.shareImagePath
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.saveBitmapToDir
import com.welmenia.media.style.share.bindShareView

/**
 * Activity for invitation code.
 * **/
@PageTypeWhitelist
@PageWhitelist
class InvitationCodeActivity : BaseActivity(R.layout.center_activity_invitation_code) {

    private val binding by viewBinding<CenterActivityInvitationCodeBinding>()

    private val viewModel by viewModels<CodeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.showTitleBarLightCompat()
        binding.titleBar.setTitleCompat("PF06".getCenterString())
        // The refresh callback is the only place in this class that asks the view model for the
        // code.
        binding.stateLayout.onRefresh { _, _ ->
            viewModel.getInviteCode()
        }.showLoading()
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }
        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        // Every emission rebuilds the adapter, sets up the banner again and rebinds the share
        // view, so a later result replaces the pages shown.
        viewModel.codeLiveData.observe(this) { inviteCodeModel ->
            binding.stateLayout.showContent()
            binding.banner.setBannerGalleryEffect(55, 12)
            binding.banner.setIndicator(binding.indicator, false)
            binding.banner.setIndicatorSelectedWidth(dp2px(15f).toInt())
            // The adapter is held in a local so the share callback reads pages from the same
            // adapter the banner shows.
            val adapter = InvitationCodeAdapter(inviteCodeModel.urls, inviteCodeModel.inviteCode)
            binding.banner.setAdapter(adapter)
            binding.banner.isAutoLoop(false)
            binding.banner.setIndicatorSelectedColor(SkinTheme.colorPrimary())
            bindShareView(binding.thirdPartyContainer, true) {
                // Snapshot the currently shown banner page and share it as an image
                val page = adapter.getPageView(binding.banner.currentItem)
                // With no view for the current page, nothing is shared.
                page?.apply {
                    val bitmap = this.view2bitmap()
                    // The file name uses the "invite_" prefix. If the save fails, the callback
                    // gets success false and nothing is shared.
                    bitmap.saveBitmapToDir("invite_") { success, imagePath ->
                        if (success) {
                            // The share goes to whatever target the bindShareView callback passed
                            // in as its argument.
                            shareImagePath(imagePath, it)
                        }
                    }
                }
            }
        }
    }
}
