/*
 * Binds one list row that plays the first video attached to a comment. It hides the image views,
 * sizes the player to 16:9 once it has a width, and ties playback to the host lifecycle through
 * the annex id. A tap on the cover or the player reaching the preparing state opens a full viewer.
 * When that viewer releases this row's URL, the inline player resumes.
 */
package com.welmenia.media.platform.ui.adapter

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.setRadius
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.platform.R
import com.welmenia.media.style.databinding.AppCommonItem20Binding
import com.welmenia.media.style.extensions.previewVideo
import com.welmenia.media.style.model.CommentList
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.helper.ItemVideoLifecycleHelper
import com.welmenia.media.style.widget.gsyvideo.player.BaseVideoPlayer
import com.welmenia.media.style.widget.viewer.ViewerHelper
import com.welmenia.media.utils.PathUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

class VideoProvider(
    val activity: FragmentActivity,
    var records: List<CommentList>?,
    val contentId: String,
    private val publisherId: String,
    private val lifecycle: Lifecycle,
) : BaseItemProvider<CommentList>() {

    /**
     * The adapter routes rows of type 1 to this provider.
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.app_common_item_20

    override fun convert(helper: BaseViewHolder, item: CommentList) {
        val binding = AppCommonItem20Binding.bind(helper.itemView)
        binding.bindView(item, records, contentId, publisherId)
        binding.videoPlayer.isVisible = true
        binding.nineGridView.isVisible = false
        binding.ivOnePic.isVisible = false
        binding.videoPlayer.setRadius(4f.dp2px())

        // Only the first annex is used. A null list leaves annexEntity null, so every id, cover
        // and URL below is null too.
        val annexEntity = item.questionReplyAnnexList?.get(0)
        // 绑定生命周期
        val itemVideoLifecycleHelper =
            ItemVideoLifecycleHelper(annexEntity?.id, binding.videoPlayer as BaseVideoPlayer)
        itemVideoLifecycleHelper.bindLifecycle(lifecycle)
        // The annex id is used both as the play tag and as the lifecycle helper key, which ties
        // the two together.
        binding.videoPlayer.setPlayTag(annexEntity?.id)

        // 按实际宽度将播放器高度设为16:9
        binding.videoPlayer.post {
            val layoutParams = binding.videoPlayer.layoutParams
            layoutParams.width = binding.videoPlayer.width
            // Width is read inside post because it is zero before layout. Integer math turns a
            // width of 320 into a height of 320*9/16 = 180.
            layoutParams.height = layoutParams.width * 9 / 16
            binding.videoPlayer.layoutParams = layoutParams
        }

        //设置播放预览图
        GSYVideo.initEmptyVideoPlayerWithBuilder(
            context,
            annexEntity?.videoCoverImage
        ) {
            setPlayTag(annexEntity?.id)
            // The URL goes through PathUtils.absolutePath, which is the same conversion the
            // onRelease checks use, so the URLs compare equal.
            setUrl(PathUtils.absolutePath(annexEntity?.videoUrl))
        }.build(binding.videoPlayer as StandardGSYVideoPlayer)

        binding.videoPlayer.thumbImageViewLayout.throttleClick {
            // When the player is idle, a tap starts inline playback. The preparing-state listener
            // below then opens the viewer.
            if (binding.videoPlayer.isPlaying.not()) {
                binding.videoPlayer.startPlayLogic()
                return@throttleClick
            }
            //构建Builder
            it.post {
                // The viewer is anchored to the tapped view.
                ViewerHelper.Builder()
                    .videos(
                        annexEntity?.videoCoverImage,
                        PathUtils.absolutePath(annexEntity?.videoUrl)
                    )
                    .onRelease { url, _ ->
                        if (PathUtils.absolutePath(annexEntity?.videoUrl) == url) {
                            // The player resumes only when the released URL is this row's video.
                            binding.videoPlayer.onVideoResume()
                        }
                    }
                    .build()
                    .show(activity, it)
            }
        }

        binding.videoPlayer.setGSYStateUiListener { state ->
            if (state == GSYVideoView.CURRENT_STATE_PREPAREING) {
                // Each time the player enters the preparing state, the viewer opens, anchored to
                // the player itself.
                val viewer = ViewerHelper.Builder()
                    .videos(
                        annexEntity?.videoCoverImage,
                        PathUtils.absolutePath(annexEntity?.videoUrl)
                    )
                    .onRelease { url, _ ->
                        if (PathUtils.absolutePath(annexEntity?.videoUrl) == url) {
                            binding.videoPlayer.onVideoResume()
                        }
                    }
                    .build()
                viewer.show(activity, binding.videoPlayer)
            }
        }

        // previewVideo runs last with the same cover and resolved URL.
        binding.videoPlayer.previewVideo(
            activity,
            annexEntity?.videoCoverImage,
            PathUtils.absolutePath(annexEntity?.videoUrl),
        )
    }
}
