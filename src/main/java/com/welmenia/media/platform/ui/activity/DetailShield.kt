/*
 * Two confirmed actions from a post's detail page; both show the same success toast and then
 * finish the activity. shieldCommentConfirm posts the content id to shieldContent and toasts the
 * error message on failure. blackUserConfirm hands the user id to DefaultApiRepository.blockUser
 * and finishes in its callback.
 */
package com.welmenia.media.platform.ui.activity

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.welmenia.media.extensions.toast
import com.welmenia.media.platform.R
import com.welmenia.media.platform.api.Api
import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 屏蔽该内容 (confirmed): it no longer shows to this user, so the detail page closes.
 */
fun shieldCommentConfirm(activity: FragmentActivity, data: PlatformDetailModel) {
    // lifecycleScope cancels the request if the activity is destroyed first, so no toast or finish
    // follows on a destroyed page.
    activity.lifecycleScope.launch {
        Api.service.shieldContent(mapOf("contentId" to data.id)).generateDataFlow()
            .catch { toast(it.message) }
            .collectLatest {
                toast(R.string.platform_str_shield_success)
                activity.finish()
            }
    }
}

/**
 * 拉黑该用户 (confirmed): the page closes once the server keeps it.
 */
fun blackUserConfirm(activity: FragmentActivity, data: PlatformDetailModel) {
    DefaultApiRepository.getInstance().blockUser(activity, data.userId) {
        toast(R.string.platform_str_shield_success)
        activity.finish()
    }
}
