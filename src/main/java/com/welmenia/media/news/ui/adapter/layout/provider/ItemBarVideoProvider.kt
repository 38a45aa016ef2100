/*
 * Renders a full-width video card for a component model in a multi-type list and wires up its
 * like, comment, share and collect row. convert binds the player through a GSYVideo builder, which
 * is wrapped in an ItemFullVideoHelper tied to the provider's lifecycle owner. payloadInteract
 * rebinds only the interaction row. When collect is toggled, the new state is written back into
 * the model and the same position is re-notified with the "payload_interact" payload.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.adapter.BasePayloadItemProvider
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.getActivity
import com.welmenia.media.extensions.notifyChanged
import com.welmenia.media.extensions.position
import com.welmenia.media.extensions.setPayloadData
import com.welmenia.media.extensions.setPaddingEndCompat
import com.welmenia.media.extensions.setPaddingStartCompat
import com.welmenia.media.news.ui.collect
import com.welmenia.media.news.ui.comment
import com.welmenia.media.news.ui.like
import com.welmenia.media.news.ui.share
import com.welmenia.media.provider.video.startVideoList
import com.welmenia.media.style.databinding.ListVideoItemNormalBinding
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareTiktok
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.helper.ItemFullVideoHelper
import com.welmenia.media.utils.PathUtils

/**
 * columnId and columnName are only forwarded as extras when the comment action opens the video
 * list.
 */
class ItemBarVideoProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val lifecycleOwner: LifecycleOwner,
    val columnId: String?,
    val columnName: String?,

    ) : BasePayloadItemProvider<ComponentStyleModel>() {

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {

        super.onViewAttachedToWindow(holder)
        //解决瀑布流在Grid或者StaggerGrid的情况
        val lp = holder.itemView.layoutParams
        // Only staggered-grid params carry a span flag. Under other layout managers the params are
        // left unchanged.
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true
        }
    }

    override fun convert(helper: BaseViewHolder, item: ComponentStyleModel) {
        super.convert(helper, item)

        var binding = ListVideoItemNormalBinding.bind(helper.itemView)
        // The interaction row and its collect entry are set visible on every bind, so a recycled
        // view never keeps them hidden.
        binding.mediaInteractRoot.isVisible = true
        binding.mediaInteract.llCollect.isVisible = true
        // Extra 16dp inset at the start of the share entry and the end of the like entry,
        // converted to pixels and truncated to Int.
        binding.mediaInteract.llShare.setPaddingStartCompat(16f.dp2px().toInt())
        binding.mediaInteract.llLike.setPaddingEndCompat(16f.dp2px().toInt())

        val singleModel = item.singleModel
        val activity = context.getActivity()
        // The player is shown only when both the single model and a hosting activity exist.
        // Otherwise it is hidden, so a recycled row does not keep the previous video visible.
        if (singleModel != null && activity != null) {
            binding.videoPlayer.isVisible = true

            // The cover image is minImageUrl, and the trailing block configures the builder.
            val builder =
                GSYVideo.initCommonsVideoPlayerWithBuilder(
                    context,
                    singleModel.minImageUrl
                ) {
                    setUrl(PathUtils.absolutePath(singleModel.mediaUrl))
                    setVideoTitle(singleModel.title)
                    // The play tag (jumpId) and the holder's adapter position identify this row's
                    // playback.
                    setPlayTag(singleModel.jumpId)
                    setPlayPosition(position(helper))
                }

            // This local named helper shadows the view holder parameter for the rest of the block.
            // The position(helper) call above still refers to the holder.
            val helper =
                ItemFullVideoHelper(
                    activity = activity,
                    jumpId = singleModel.jumpId,
                    jumpTitle = singleModel.title,
                    standardGSYVideoPlayer = binding.videoPlayer,
                    builder = builder
                )

            // The helper first follows the lifecycleOwner passed into the provider, and then
            // initVideoBuilderMode runs with the builder built above.
            helper.bindLifecycle(lifecycleOwner)
            helper.initVideoBuilderMode()
            binding.videoPlayer.setShareCallback {
                // A null jumpId is sent as an empty string. The ShareModel is filled from the
                // share fields of singleModel.
                context.shareTiktok(
                    singleModel.jumpId ?: "",
                    2,
                    ShareModel(
                        singleModel.shareUrl,
                        singleModel.shareTitle,
                        singleModel.shareImageUrl,
                        singleModel.shareDescription
                    )
                )
            }
        } else {
            binding.videoPlayer.isVisible = false
        }
    }

    /**
     * Rebinds only the interaction row. With a null singleModel, nothing is touched.
     */
    override fun payloadInteract(helper: BaseViewHolder, item: ComponentStyleModel) {
        val binding = ListVideoItemNormalBinding.bind(helper.itemView)
        val data = item.singleModel
        data?.let {
            binding.mediaInteract.share(context, it, 2)
            // The comment action opens the video list with the same extras that
            // ItemGridVideoProvider sends on click.
            binding.mediaInteract.comment(it) {
                startVideoList {
                    withString("jumpId", it.jumpId)
                    withString("nodeComponentContentId", it.nodeComponentContentId)
                    withString("jumpTitle", it.title)
                    withString("columnId", this@ItemBarVideoProvider.columnId)
                    withString("columnName", this@ItemBarVideoProvider.columnName)
                    withInt("contentType", 2)
                }
            }
            // The like result is ignored because the callback is empty.
            binding.mediaInteract.like(context, it, 2) {
            }
            binding.mediaInteract.collect(it, 2) { isCollect ->
                getAdapter()?.notifyChanged {
                    // The position is read again inside the callback, because the row may have
                    // moved since it was bound.
                    val notifyPosition = this.position(helper)
                    // The flag goes to the first entry of propValue.dataList. A null or empty list
                    // skips this write, but the refresh on the next line still runs.
                    item.propValue.dataList?.getOrNull(0)?.collected = isCollect
                    this.setPayloadData(notifyPosition, item, "payload_interact")
                }
            }
        }
    }
}
