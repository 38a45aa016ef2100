/*
 * Binds a FollowView to follow and unfollow requests and to the shared "event_follow" bus channel.
 * The constructor pushes the starting state into the view. withId must be called before
 * observeStatusChange and build, because both register nothing while the id is null. build
 * installs the click handler: an unfollow first asks for confirmation, while a follow request is
 * sent at once. Both success callbacks update the view, post an EventFollowModel carrying the id
 * and optional position, and then call the caller's action.
 */
package com.welmenia.media.style.widget.followView

import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.model.EventFollowModel
import com.welmenia.media.style.ui.dialog.DialogManager

/**
 * 使用方式：
 * FollowHelper(followView,followState)
 * .withId(id)
 * .observeStatusChange(this,{
 *      //回调通知最新的关注状态，关注返回true，取消关注返回false
 * })
 * .build(position){
 *      //关注、取消关注 操作之后
 *      //回调通知最新的关注状态，关注返回true，取消关注返回false
 * }
 *
 * */
class FollowHelper {
    /**
     * The view stores the flag at once but redraws later through post, so getFollowState is
     * correct right after construction.
     */
    constructor(followView: FollowView, followed: Boolean) {
        this.followView = followView
        this.followView.setFollowState(followed)
    }

    /**
     * Stays null until withId is called, and a null id turns observeStatusChange and build into
     * no-ops.
     */
    private var mId: String? = null
    internal val followView: FollowView
    fun withId(id: String?): FollowHelper {
        mId = id
        return this
    }

    fun observeStatusChange(owner: LifecycleOwner, changedAction: (Boolean) -> Unit): FollowHelper {
        // The id is captured here, so a later withId call does not change which events this
        // observer accepts.
        mId?.let { followId ->
            LiveEventBus.get("event_follow", EventFollowModel::class.java).observe(owner
            ) {
                // Every helper listens on the same channel, so events for other content ids must
                // be dropped here.
                if (followId == it.contentId
                ) {
                    followView.setFollowState(it.isFollow)
                    changedAction(it.isFollow)
                }
            }
        }
        return this
    }

    /**
     * itemPosition is copied into the posted event only when it is non-null.
     */
    fun build(itemPosition: Int? = null, action: (Boolean) -> Unit) {
        mId?.let { followId ->
            followView.throttleClick {
                // This reads the view's current state rather than the constructor flag, so
                // repeated taps alternate between follow and unfollow. The unfollow path passes
                // true to the repository only after the dialog's positive button, with
                // FollowHelperFollowLambda as its callback.
                if (followView.getFollowState()) {
                    //取消关注
                    DialogManager.showMessageDialog(
                        followView.context,
                        R.string.is_cancel_follow.toText(),
                        positiveAction = {
                            DefaultApiRepository.instance.updateFollowState(
                                followView.context,
                                true,
                                followId,
                                FollowHelperFollowLambda(this@FollowHelper, followId, action, itemPosition)
                            )
                        }
                    )
                } else {
                    //关注操作
                    DefaultApiRepository.instance.updateFollowState(
                        followView.context,
                        false,
                        followId
                    ) {state->
                        followView.setFollowState(state)
                        //回调通知最新的状态，关注返回true，取消关注返回false
                        LiveEventBus.get("event_follow", EventFollowModel::class.java)
                            .post(EventFollowModel(followId, state).apply {
                                // When no position is given, the model keeps its own default
                                // position.
                                itemPosition?.let { position = it }
                            })
                        // Receives the state returned by the repository, not the state that was
                        // requested.
                        action(state)
                    }
                }
            }
        }
    }
}
