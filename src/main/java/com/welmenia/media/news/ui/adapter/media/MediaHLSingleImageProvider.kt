/*
 * Binds a headline list row that shows one image. The row has a group header with a circular
 * avatar, an interaction bar and expandable text that starts with a coloured hashtag label. Below
 * that sit a single image, whose shape depends on the display mode, and a bottom row with the time
 * and a pin label. When payloads are present, only the header and interaction views are rebound
 * through MediaDetailListInteractTools. Otherwise the two-argument convert runs a full bind of
 * every view.
 */
package com.welmenia.media.news.ui.adapter.media

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.position
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.model.MediaInfoPageModel.Record
import com.welmenia.media.news.ui.MediaDetailListInteractTools
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonHeadlinesSingleImageItemBinding
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.spannableViewClicked
import com.welmenia.media.style.extensions.spannableViewColor
import com.welmenia.media.style.widget.viewer.ViewerHelper
import com.welmenia.media.theme.SkinTheme

/**
 * showMediaHeaderRoot is only forwarded to bindMedia. needItemTop gates both the bottom row and
 * the pin label. showBottomTime controls the bottom time text.
 */
class MediaHLSingleImageProvider(
    val activity: FragmentActivity,
    override val itemViewType: Int,
    override val layoutId: Int,
    private val showMediaHeaderRoot: Boolean,
    private val needItemTop: Boolean = false,
    private val showBottomTime: Boolean = false,
) : BaseItemProvider<Record>() {

    override fun convert(helper: BaseViewHolder, item: Record, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        // A non-empty payload list means a partial refresh, so text, image and bottom row keep
        // their current content. An empty list falls through to the full bind.
        if (payloads.isNotEmpty()) {
            val binding = AppCommonHeadlinesSingleImageItemBinding.bind(helper.itemView)
            // Uses the same arguments as the full bind, so partial and full refreshes lay out the
            // header and interaction area the same way.
            MediaDetailListInteractTools(context, item, getAdapter(), position(helper)).apply {
                bindMedia(
                    binding.mediaHeaderRoot,
                    null,
                    binding.mediaInteractRoot,
                    binding.mediaInteract,
                    23,
                    false,
                    position(helper),
                    item.isCanLike,
                    showMediaHeaderRoot
                )
            }
        } else {
            convert(helper, item)
        }
    }

    /**
     * Sets every view on each call because RecyclerView reuses holders and would otherwise show a
     * previous item's data.
     */
    override fun convert(helper: BaseViewHolder, item: Record) {
        val binding = AppCommonHeadlinesSingleImageItemBinding.bind(helper.itemView)
        binding.mediaHeader.tvName.text = item.groupName
        imageLoaderOf().loadCircleImage(
            binding.mediaHeader.ivHead,
            item.groupImageUrl,
            R.mipmap.pic_login_avatar_def,
            R.mipmap.pic_login_avatar_def
        )
        MediaDetailListInteractTools(context, item, getAdapter(), position(helper)).apply {
            bindMedia(
                binding.mediaHeaderRoot,
                null,
                binding.mediaInteractRoot,
                binding.mediaInteract,
                23,
                false,
                position(helper),
                item.isCanLike,
                showMediaHeaderRoot
            )
        }
        // A null publishTime sets null text, which clears any previously shown time.
        binding.mediaHeader.tvTime.text = item.publishTime?.formatTime()

        val tvContent = binding.tvContent
        // SpanUtils colours only the segment appended just before setForegroundColor. For example,
        // label "Sports" and title "Hi" give "#Sports#Hi", with only "#Sports#" coloured. A null
        // title appends nothing visible.
        val content = SpanUtils().apply {
            if (item.labelName.isNullOrEmpty().not()) {
                append("#${item.labelName}#")
                setForegroundColor(SkinTheme.colorPrimary())
            }
            append(item.title ?: "")
        }.create()
        tvContent.bind(item)
        tvContent.setContent(content)

        tvContent.apply {
            spannableViewColor()
            spannableViewClicked()
        }

        tvContent.apply {
            setExpandString(R.string.all_content.toText())
            // 查看详情，点击"查看全文"、"收起"
            setExpandOrContractClickListener({
                startDetails("2", item.type, item.id, jumpTitle = item.title)
            }, false)
        }
        // Only the first URL is loaded here. displayMode 2 uses ratio type 3 with the 4:3
        // placeholder, and any other value, including null, uses ratio type 2 with the 3:4
        // placeholder.
        item.imageUrlList?.getOrNull(0)?.apply {
            val imageLoaderComposable = imageLoaderOf()
            when (item.displayMode) {
                2 -> {
                    binding.ivImage.setRatioType(3)
                    imageLoaderComposable.loadImage(
                        binding.ivImage, this,
                        R.mipmap.pic_placeholder_4_3, R.mipmap.pic_placeholder_4_3
                    )
                }
                else -> {
                    binding.ivImage.setRatioType(2)
                    imageLoaderComposable.loadImage(
                        binding.ivImage, this,
                        R.mipmap.pic_placeholder_3_4, R.mipmap.pic_placeholder_3_4
                    )
                }
            }

        }
        binding.ivImage.throttleClick() {
            // The viewer receives the whole URL list, not just the first image, and gets an empty
            // list when it is null.
            ViewerHelper.Builder().imageUrls2(item.imageUrlList ?: emptyList())
                .build().show(activity, binding.ivImage)
        }

        // The row shows whenever showBottomTime is set and publishTime is non-empty. Otherwise it
        // shows only if isTop is non-null and needItemTop is true. For example, showBottomTime
        // false, needItemTop true and isTop non-null leave it visible.
        binding.llInclude.isGone =
            if (showBottomTime && !item.publishTime.isNullOrEmpty()) false else
                item.isTop == null || !needItemTop

        val itemInclude = binding.itemInclude
        itemInclude.tvTime.isVisible = showBottomTime
        // The text is set even when tvTime is hidden, so the row is ready if it becomes visible.
        itemInclude.tvTime.text = item.publishTime?.formatTime()
        // The pin label uses isPinned, while the row visibility above uses isTop. Both also require
        // needItemTop.
        itemInclude.tvTop.isGone = !item.isPinned || !needItemTop
        itemInclude.tvTop.setTextColor(SkinTheme.colorPrimary())

    }
}
