package com.welmenia.media.news.ui.activity

import android.view.View
import com.welmenia.media.extensions.toast
import com.welmenia.media.news.model.MediaMainInfoModel
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent
import kotlinx.coroutines.flow.FlowCollector

/* The parts of a media group's home page (MediaPersonalMainActivity). */

/** A failed load: the error state, and the refresh ends. */
internal fun mediaDetailErrorHandler(
    activity: MediaPersonalMainActivity
): suspend FlowCollector<MediaMainInfoModel>.(Throwable) -> Unit = {
    activity.binding.refreshLayout.finishRefresh()
    activity.binding.stateLayout.showError()
    toast(it.message)
}

/** A loaded home page is shown. */
internal fun mediaDetailCollector(activity: MediaPersonalMainActivity): FlowCollector<MediaMainInfoModel> =
    FlowCollector { activity.showMainPage(it) }

/** A follow change of this group made elsewhere is kept on the model. */
internal fun onFollowStatusChange(model: MediaMainInfoModel): (Boolean) -> Unit = { model.isFans = it }

/** The follow button's own change is kept on the model. */
internal fun onFollowClick(model: MediaMainInfoModel): (Boolean) -> Unit = { model.isFans = it }

/** Shares the group's home page (content type 24, a media group). */
internal fun onShareClick(model: MediaMainInfoModel, activity: MediaPersonalMainActivity): (View) -> Unit = {
    shareContent(
        activity, model.id, 24,
        ShareModel(model.shareUrl, model.shareTitle ?: model.institutionName, model.shareImageUrl ?: model.imageUrl, model.shareDescription ?: model.remark)
    )
}
