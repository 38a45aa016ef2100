/*
 * Serves as the unfollow success callback: it sets the view's state, posts the matching follow
 * event, then calls the caller's action.
 */
package com.welmenia.media.style.widget.followView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.style.model.EventFollowModel

internal class FollowHelperFollowLambda(
    private val helper: FollowHelper,
    private val id: String,
    private val action: (Boolean) -> Unit,
    private val itemPosition: Int?
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        helper.followView.setFollowState(it)
        //回调通知最新的状态，关注返回true，取消关注返回false
        LiveEventBus.get("event_follow", EventFollowModel::class.java)
            .post(EventFollowModel(id, it).apply {
                // A null itemPosition leaves the event's default position untouched.
                itemPosition?.let { position = it }
            })
        action(it)
    }
}
