/*
 * Holds the identity and permissions of one content item and runs the bottom tool view's actions
 * for it. build fetches the item's interaction status and passes this helper, the counts and the
 * flags to the first BottomToolView found in the window. setContent must come before build,
 * because build stops when there is no content id. The other methods open the comment dialogs,
 * change the collect state, share, and supply a like helper made for the current item.
 */
package com.welmenia.media.style.widget.bottomToolView

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.common.ThemeStyle
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent
import com.welmenia.media.style.ui.dialog.BottomCommentListDialog
import com.welmenia.media.style.ui.dialog.BottomInputDialog
import com.welmenia.media.style.utils.IntegralManager
import com.welmenia.media.style.widget.superLike.LikeUpdateHelper
import kotlinx.coroutines.flow.catch

/**
 * The actions of a [BottomToolView] (comment, like, collect, share) for one content item.
 */
class BottomToolViewHelper(private val activity: FragmentActivity) {
    var contentId: String? = null
        private set
    private var title: String? = null
    var contentType = 0
        private set
    private var canComment = true
    private var canLike = true
    private var shareModel: ShareModel? = null
    private var likeUpdateHelper: LikeUpdateHelper? = null

    fun setContent(contentId: String?, title: String?, contentType: Int, canComment: Boolean, canLike: Boolean, shareModel: ShareModel?) {
        this.contentId = contentId
        this.title = title
        this.contentType = contentType
        this.canComment = canComment
        this.canLike = canLike
        this.shareModel = shareModel
        // Drops a like helper built for an earlier item; getLikeUpdateHelper builds a new one for
        // the new id when it is next asked.
        likeUpdateHelper = null
    }

    /**
     * Loads the item's like/collect state and counts and sets up the activity's bottom tool view
     * with them; nothing is shown when the request fails.
     */
    suspend fun build(activity: FragmentActivity, data: Any? = null) {
        // The search uses the activity passed in here, while the dialogs use the one given to the
        // constructor. When the window has no tool view, or no content id is set, nothing is
        // requested.
        val bottomView = activity.window.decorView.findBottomToolView() ?: return
        val id = contentId ?: return
        // catch swallows errors and a null model is skipped, so after a failure the view never
        // gets this helper and initClickEvent never runs.
        DefaultApi.getInteractionStatus(id).catch { }.collect { model ->
            if (model == null) return@collect
            bottomView.setBottomToolViewHelper(this)
            bottomView.setViewStatus(
                model.status.isLike, model.statistics.likeCount, canLike,
                model.statistics.commentCount, canComment, model.status.isCollect
            )
            bottomView.initClickEvent()
        }
    }

    /**
     * Built on the first call for the current id and reused until setContent runs again; it stays
     * null while no id is set.
     */
    fun getLikeUpdateHelper(): LikeUpdateHelper? {
        if (likeUpdateHelper == null && contentId != null) {
            likeUpdateHelper = LikeUpdateHelper(activity, contentId, title, contentType)
        }
        return likeUpdateHelper
    }

    fun showCommentInput(style: ThemeStyle, action: () -> Unit) {
        // A null title is sent as an empty string; once the dialog's callback fires,
        // IntegralManager is told about the comment on this id before the caller's action runs.
        BottomInputDialog.comment(activity, contentId, title ?: "", contentType, style) {
            IntegralManager.addIntegralComment(activity, contentId)
            action()
        }
    }

    fun showCommentList() {
        // Without a content id the list does not open.
        val id = contentId ?: return
        BottomCommentListDialog.showComment(activity.supportFragmentManager, id, title ?: "", canComment, canLike, contentType)
    }

    /** [collected]: the state shown now; [action] gets the new one. */
    fun collect(collected: Boolean, action: (Boolean) -> Unit) {
        DefaultApiRepository.getInstance().updateCollectStatus(activity, contentId, title, contentType, collected, action)
    }

    fun share() {
        shareContent(activity, contentId, contentType, shareModel)
    }

    /**
     * Returns the first BottomToolView in a depth-first walk in child order, or null when there is
     * none below this view.
     */
    private fun View.findBottomToolView(): BottomToolView? = when (this) {
        is BottomToolView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findBottomToolView() }
        else -> null
    }
}
