/*
 * Binds each video entry to a full-screen item view, filling in the title and author and wiring
 * the like, comment, share, collect, full-screen and disclaimer controls. convert runs on every
 * bind, so it rebuilds the view binding and click listeners from the current item, replacing those
 * set on a recycled holder. The collect state lives in a local variable captured by its click
 * lambda, so repeat taps send the latest state. The like, comment, share and collect calls all
 * pass the same constant 2 with the item id.
 */
package com.welmenia.media.video.ui.adapter

import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.getActivity
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.global.Configuration
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.extensions.execute
import com.welmenia.media.style.extensions.formatNumberHandle
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareTiktok
import com.welmenia.media.style.ui.dialog.BottomCommentListDialog
import com.welmenia.media.style.ui.dialog.ResponsibilityDialog
import com.welmenia.media.style.ui.dialog.show
import com.welmenia.media.style.widget.superLike.LikeHelper
import com.welmenia.media.style.widget.superLike.LikeUpdateHelper
import com.welmenia.media.video.R
import com.welmenia.media.video.databinding.VideoItemTiktokBinding
import com.welmenia.media.video.model.VideoDetailModel

class TikTokAdapter : BaseQuickAdapter<VideoDetailModel, BaseViewHolder>(R.layout.video_item_tiktok) {

    override fun convert(holder: BaseViewHolder, item: VideoDetailModel) {
        // Binds to the holder's existing itemView instead of inflating, so recycled holders reuse
        // their views.
        val binding = VideoItemTiktokBinding.bind(holder.itemView)
        binding.tvTitle.text = item.title
        binding.tvName.text = item.author

        // A fresh update helper is built on each bind and handed to the like helper below.
        val updateHelper = LikeUpdateHelper(context, item.id, item.title, 2)
        LikeHelper(context, binding.llLike).also {
            it.initView(7, item.interactiveModel?.status?.isLike, item.interactiveModel?.statistics?.likeCount, binding.ivLike, binding.tvLikeNum, true)
            it.initEvent(item.isCanLike)
            it.setUpdateHelper(updateHelper)
        }

        val number = formatNumberHandle(item.interactiveModel?.statistics?.commentCount.toString())
        // An empty formatted count falls back to the plain comment label.
        binding.tvCommentNum.text = if (TextUtils.isEmpty(number)) R.string.video_comment.toText() else number
        binding.llComment.throttleClick {
            // If no activity is found, the tap does nothing.
            val activity = this.context.getActivity()
            activity?.let { c ->
                BottomCommentListDialog.showComment(c.supportFragmentManager, item.id, item.title ?: "", item.isComment, item.isCanLike, 2)
            }
        }
        binding.llShare.throttleClick {
            val activity = this.context.getActivity()
            activity?.let { c ->
                c.shareTiktok(item.id, 2, ShareModel(item.shareUrl, item.shareTitle, item.shareImageUrl, item.shareDescription)) { isSuccess ->
                    if (isSuccess) {
                        // Only success shows a toast, and a failed share gives no feedback.
                        ToastUtils.showLong(R.string.video_share_success)
                    }
                }
            }
        }

        // A missing status counts as not collected, and the callback updates this variable so the
        // next tap sends the new state.
        var isCollect = item.interactiveModel?.status?.isCollect ?: false
        binding.tvCollect.text = if (isCollect) {
            R.string.video_have_collection.toText()
        } else {
            R.string.video_collection.toText()
        }
        binding.ivCollect.setImageResource(if (isCollect) R.mipmap.icon_video_cllection_orange_32_sel else R.mipmap.icon_video_cllection_white_32)
        binding.llCollect.throttleClick {
            // The current state is sent, and the callback receives the resulting collected flag.
            DefaultApiRepository.instance.updateCollectStatus(this.context, item.id, item.title
                    ?: "", 2, isCollect) { collected ->
                isCollect = collected
                binding.tvCollect.text = if (isCollect) {
                    R.string.video_have_collection.toText()
                } else {
                    R.string.video_collection.toText()
                }
                execute(binding.ivCollect, "lottie/collect_douyin.json", isCollect, R.mipmap.icon_video_cllection_white_32)
            }
        }

        // The full-screen control is visible only when displayMode equals 2.
        binding.llFull.visibility = if (item.displayMode == 2) View.VISIBLE else View.GONE

        // 免责声明
        binding.tvResponsibility.visibility = View.GONE
        // The disclaimer is shown only when one is configured and the item is a media group, and
        // this@apply passes that disclaimer to the dialog.
        Configuration.instance.disclaimer?.apply {
            if (item.isMediaGroup) {
                binding.tvResponsibility.visibility = View.VISIBLE
                binding.tvResponsibility.throttleClick {
                    ResponsibilityDialog.show(context, this@apply)
                }
            }
        }
    }

}
