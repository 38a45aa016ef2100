/*
 * Binds a headline-style row for a media record: a group header, expandable text with an optional
 * hashtag label, a nine-grid of images and an optional footer with time and pinned label. The
 * header name and avatar are set directly here, because bindMedia receives mediaHeader = null.
 * bindMedia still drives the header root and interaction bar, with contentType 23 and no collect
 * button. When payloads are present only bindMedia reruns, so the text, images and footer keep
 * what the last full bind set.
 */
package com.welmenia.media.news.ui.adapter.media

import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.getActivity
import com.welmenia.media.extensions.position
import com.welmenia.media.extensions.singleImageSizeCompat
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.model.MediaInfoPageModel
import com.welmenia.media.news.ui.MediaDetailListInteractTools
import com.welmenia.media.style.R
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonHeadlinesMultiImageItemBinding
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.preview
import com.welmenia.media.style.extensions.spannableViewClicked
import com.welmenia.media.style.extensions.spannableViewColor
import com.welmenia.media.style.ui.adapter.NineGridImageAdapter
import com.welmenia.media.theme.SkinTheme

/**
 * showBottomTime and needItemTop together decide whether the footer row appears. Both default to
 * false.
 */
class MediaHLMultiImageProvider(
    override val itemViewType: Int, override val layoutId: Int,
    private val showMediaHeaderRoot: Boolean, private val needItemTop: Boolean = false,
    private val showBottomTime: Boolean = false
) : BaseItemProvider<MediaInfoPageModel.Record>() {

    override fun convert(helper: BaseViewHolder, item: MediaInfoPageModel.Record, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        // The partial refresh passes the same bindMedia arguments as the full bind, so the header
        // root and interaction bar come out the same either way.
        if (payloads.isNotEmpty()) {
            val binding = AppCommonHeadlinesMultiImageItemBinding.bind(helper.itemView)
            MediaDetailListInteractTools(
                context,
                item,
                getAdapter(),
                position(helper)
            ).bindMedia(
                mediaHeaderRoot =  binding.mediaHeaderRoot,
                mediaHeader = null,
                mediaInteractRoot = binding.mediaInteractRoot,
                mediaInteract = binding.mediaInteract,
                contentType = 23,
                showCollect = false,
                position = position(helper),
                canLike = item.isCanLike,
                showMediaHeaderRoot = showMediaHeaderRoot
            )
        } else
            convert(helper, item)
    }

    override fun convert(helper: BaseViewHolder, item: MediaInfoPageModel.Record) {
        val binding = AppCommonHeadlinesMultiImageItemBinding.bind(helper.itemView)
        binding.mediaHeader.tvName.text = item.groupName
        imageLoaderOf().loadCircleImage(binding.mediaHeader.ivHead, item.groupImageUrl,
            R.mipmap.pic_login_avatar_def, R.mipmap.pic_login_avatar_def)
        
        MediaDetailListInteractTools(
            context,
            item,
            getAdapter(),
            position(helper)
        ).bindMedia(
            mediaHeaderRoot = binding.mediaHeaderRoot,
            mediaHeader = null,
            mediaInteractRoot = binding.mediaInteractRoot,
            mediaInteract = binding.mediaInteract,
            contentType = 23,
            showCollect = false,
            position = position(helper),
            canLike = item.isCanLike,
            showMediaHeaderRoot = showMediaHeaderRoot,
        )

        binding.mediaHeader.tvTime.text = item.publishTime?.formatTime()
        
        /**
         * 设置当前item标签名
         */
        binding.tvContent.bind(item)
        // The label is wrapped in # marks, and only that span gets the primary color. For example,
        // labelName "News" with title "Today" gives "#News#Today" with "#News#" colored. A null
        // title appends an empty string, so the text can be the label alone.
        val builder = SpanUtils()
        if (!item.labelName.isNullOrEmpty()) {
            builder.append("#${item.labelName}#")
            builder.setForegroundColor(SkinTheme.colorPrimary())
        }
        builder.append(item.title ?: "")
        val content = builder.create()
        binding.tvContent.content = content
        binding.tvContent.spannableViewColor()
        binding.tvContent.spannableViewClicked()
        binding.tvContent.setExpandString(R.string.all_content.toText()) 
        // The expand/contract click opens details through startDetails, passing "2" along with the
        // record's type, id and title.
        binding.tvContent.setExpandOrContractClickListener({
            startDetails(
                "2",
                jumpContentType = item.type,
                jumpId = item.id,
                jumpTitle = item.title
            )
        },false)
        
        // The grid is made visible and given an adapter only for a non-empty list. displayMode 2
        // sizes a single image with the horizontal size, and any other mode uses the vertical one.
        // preview is then wired with the same list and the hosting activity.
        if (!item.imageUrlList.isNullOrEmpty()) {
            binding.nineGridView.visibility = View.VISIBLE
            binding.nineGridView.adapter = NineGridImageAdapter(context, item.imageUrlList)
            if (item.displayMode == 2){
                binding.nineGridView.singleImageSizeCompat(LazyInitializer.viewSizeHorizontal)
            }else{
                binding.nineGridView.singleImageSizeCompat(LazyInitializer.viewSizeVertical)
            }
            binding.nineGridView.preview(context.getActivity(), item.imageUrlList)
        }
        
        // The row test checks isTop for null, while the pinned label below is driven by isPinned.
        binding.llInclude.isVisible =
            (showBottomTime && !item.publishTime.isNullOrEmpty()) || (item.isTop != null && needItemTop)
        // tvTime follows showBottomTime alone, but its enclosing row also needs a non-empty
        // publishTime or the top condition. For example, showBottomTime true with an empty
        // publishTime and needItemTop false hides the row, and the time with it.
        binding.itemInclude.tvTime.isVisible = showBottomTime
        binding.itemInclude.tvTime.text = item.publishTime?.formatTime()
        // The pinned label shows only for a pinned record in a provider built with needItemTop
        // true. It is tinted with the current skin's primary color.
        binding.itemInclude.tvTop.isVisible = item.isPinned && needItemTop
        binding.itemInclude.tvTop.setTextColor(SkinTheme.colorPrimary())
    }

}
