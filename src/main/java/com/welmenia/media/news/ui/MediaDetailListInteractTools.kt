/*
 * Binds one news record to a header and an interaction bar with share, comment, like and collect
 * actions. A caller builds one instance per record, with an optional adapter and row, and calls
 * bindMedia, which sets visibility and padding, loads the header avatar and attaches throttled
 * click handlers. Like handling goes to a LikeHelper backed by a LikeUpdateHelper. When collecting
 * is shown, isCollected holds the state between clicks, and each server reply writes it back to
 * the record and refreshes the adapter row with the "payload_interact" payload.
 */
package com.welmenia.media.news.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.notifyChanged
import com.welmenia.media.extensions.setPaddingEndCompat
import com.welmenia.media.extensions.setPaddingStartCompat
import com.welmenia.media.extensions.setPayloadData
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.model.MediaInfoPageModel
import com.welmenia.media.provider.news.startMediaPersonal
import com.welmenia.media.style.R
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonItemInclude3Binding
import com.welmenia.media.style.databinding.AppCommonItemInclude6Binding
import com.welmenia.media.style.extensions.execute
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent
import com.welmenia.media.style.widget.superLike.LikeHelper
import com.welmenia.media.style.widget.superLike.LikeUpdateHelper

/**
 * When adapter is null, collect changes still update the views and isCollected, but no list row is
 * refreshed and item.isCollect is not written.
 */
class MediaDetailListInteractTools(val context: Context, val item: MediaInfoPageModel.Record, val adapter: BaseProviderMultiAdapter<MediaInfoPageModel.Record>?, val position: Int = -1) {

    /**
     * Seeded from item.isCollect only when showCollect is true, then replaced by each collect
     * reply, so the next request sends the latest known state.
     */
    private var isCollected = false

    /**
     * contentType is passed to the share call, the like update helper and the collect request.
     * This position parameter shadows the constructor property, so the row refresh below uses this
     * value, which defaults to 0.
     */
    fun bindMedia(
        mediaHeaderRoot: View?,
        mediaHeader: AppCommonItemInclude6Binding?,
        mediaInteractRoot: View,
        mediaInteract: AppCommonItemInclude3Binding,
        contentType: Int = 1,
        showCollect: Boolean = false,
        position: Int = 0,
        canLike: Boolean = true,
        showMediaHeaderRoot: Boolean = false,
    ) {
        // A null header root is skipped; otherwise the header is hidden unless showMediaHeaderRoot
        // is true.
        mediaHeaderRoot?.isGone = !showMediaHeaderRoot

        mediaInteractRoot.isVisible = true

        mediaInteract.llCollect.isGone = !showCollect

        // 16dp is converted to pixels and applied as start padding on share and end padding on
        // like.
        mediaInteract.llShare.setPaddingStartCompat(16f.dp2px().toInt())
        mediaInteract.llLike.setPaddingEndCompat(16f.dp2px().toInt())

        mediaHeader?.ivHead?.let {
            imageLoaderOf().loadCircleImage(it, item.groupImageUrl, R.mipmap.pic_login_avatar_def, R.mipmap.pic_login_avatar_def)
        }
        // Both nested lookups must succeed for the header to become clickable; the personal page
        // opens with the record's groupId under "jumpId".
        mediaHeaderRoot?.findViewById<View>(R.id.media_header)?.findViewById<View>(R.id.rl_header)
            ?.throttleClick {
                startMediaPersonal {
                    withString("jumpId", item.groupId)
                }
            }
        mediaHeader?.tvName?.text = item.groupName
        // The follow control is always hidden here, whatever the record holds.
        mediaHeader?.tvFocus?.isGone = true


        mediaInteract.llShare.throttleClick {
            shareContent(
                this.context,
                item.id,
                contentType,
                ShareModel(
                    item.shareInfo.shareUrl,
                    item.shareInfo.shareTitle,
                    item.shareInfo.shareImageUrl,
                    item.shareInfo.shareDescription
                )
            )
        }

        // A count of 0 or less shows the txt_soufa string instead of a number, so 3 shows "3" and
        // 0 shows the string.
        mediaInteract.tvMessage.text =
            if (item.commentCount > 0) item.commentCount.toString() else R.string.txt_soufa.toText()
        mediaInteract.llMessage.throttleClick {
            startDetails(
                "2",
                item.type,
                item.id,
                jumpTitle = item.title
            )
        }

        val likeUpdateHelper = LikeUpdateHelper(context, item.id, item.title, contentType)
        val likeHelper = LikeHelper(context, mediaInteract.llLike)

        // likeCount is parsed with toIntOrNull, so a null or non-numeric count reaches the helper
        // as null.
        likeHelper.initView(
            4,
            item.isLike,
            item.likeCount?.toIntOrNull(),
            mediaInteract.ivLike,
            mediaInteract.tvLikeNum,
            true
        )

        // The update helper is attached after the click events are set up.
        likeHelper.initEvent(canLike)
        likeHelper.setUpdateHelper(likeUpdateHelper)


        // Without showCollect, no collect handler is attached and isCollected stays false.
        if (showCollect) {
            isCollected = item.isCollect
            mediaInteract.tvCollect.text = if (isCollected) context.getString(R.string.txt_already_colleted) else context.getString(R.string.txt_collect)
            mediaInteract.tvCollect.setTextColor(if (isCollected) R.color.color_E07B0E.toColorInt() else R.color.app_main_text_color_60.toColorInt())
            mediaInteract.ivCollect.setImageDrawable(if (isCollected) R.mipmap.icon_interflow_cllection_orange_sel.toDrawable() else R.mipmap.icon_interflow_cllection.toDrawable())
            mediaInteract.llCollect.throttleClick {
                // The state before the toggle is sent, with an empty title when the title is null;
                // the callback receives the resulting state.
                DefaultApiRepository.instance.updateCollectStatus(
                    this.context,
                    item.id,
                    item.title ?: "",
                    contentType,
                    isCollected
                ) {
                    isCollected = it
                    mediaInteract.tvCollect.text = if (isCollected) this.context.getString(R.string.txt_already_colleted) else this.context.getString(R.string.txt_collect)
                    mediaInteract.tvCollect.setTextColor(if (isCollected) R.color.color_E07B0E.toColorInt() else R.color.app_main_text_color_60.toColorInt())
                    // The Lottie asset plays for the new state, and the plain collect icon is
                    // passed for the other case.
                    mediaInteract.ivCollect.execute("lottie/collect_com.json", isCollected, R.mipmap.icon_interflow_cllection)
                    if (isCollected) {
                        // Refresh the list item only once the collect animation has finished
                        val listener = object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                // The listener removes itself so it runs once and does not fire
                                // again on later animations of this view.
                                mediaInteract.ivCollect.removeAnimatorListener(this)
                                adapter?.notifyChanged<MediaInfoPageModel.Record> {
                                    item.isCollect = isCollected
                                    // The record is updated inside the refresh so the row rebinds
                                    // with the new collect flag.
                                    setPayloadData(position, item, "payload_interact")
                                }
                            }
                        }
                        mediaInteract.ivCollect.addAnimatorListener(listener)
                    } else {
                        // Un-collecting refreshes the row at once, without waiting for an
                        // animation.
                        adapter?.notifyChanged<MediaInfoPageModel.Record> {
                            item.isCollect = isCollected
                            setPayloadData(position, item, "payload_interact")
                        }
                    }
                }
            }
        }
    }
}
