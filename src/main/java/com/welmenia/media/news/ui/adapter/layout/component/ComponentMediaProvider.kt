/*
 * Binds a component model into a full-width block with an optional bold title, an optional "more"
 * link and a horizontal media list backed by a new MediaAdapter on each bind. The "more" link
 * opens content details when both jump fields are set. Otherwise it opens the media list with this
 * provider's column id and name. Follow events from LiveEventBus update the matching item in
 * whichever adapter a holder currently shows, looked up through followAdapters.
 */
package com.welmenia.media.news.ui.adapter.layout.component

import android.graphics.Typeface
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.notifyChanged
import com.welmenia.media.extensions.runOnUIThread
import com.welmenia.media.extensions.setPayloadData
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.news.ui.adapter.layout.MediaAdapter
import com.welmenia.media.provider.news.startMedia
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonItem14Binding
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.model.EventFollowModel

class ComponentMediaProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val lifecycleOwner: LifecycleOwner,
    val columnId: String?,
    val columnName: String?

) : BaseItemProvider<ComponentStyleModel>()
{

    /**
     * Maps each holder to the adapter from its latest bind, so the single observer per holder
     * always reaches the adapter now on screen.
     */
    private val followAdapters = mutableMapOf<BaseViewHolder, MediaAdapter>()

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.itemView.layoutParams?.apply {
            // Only staggered-grid params are changed; other layout params are left as they are.
            if (this is StaggeredGridLayoutManager.LayoutParams) {
                //充满一行
                this.isFullSpan = true
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: ComponentStyleModel) {
        val itemBinding = AppCommonItem14Binding.bind(helper.itemView)
        val binding = itemBinding
        //分隔线
        binding.divider.visibility =
            if (item.propValue.dataList.isNullOrEmpty() && item.propValue.showListTitle != true) View.GONE else View.VISIBLE

        binding.itemInclude.apply {
            //title
            tvTitle.visibility = if (item.propValue.showListTitle == true) View.VISIBLE else View.GONE
            tvTitle.text = item.propValue.listTitle
            tvTitle.setTypeface(tvTitle.typeface,Typeface.BOLD)
            //查看更多
            tvMore.visibility = if (item.propValue.showMore == true) View.VISIBLE else View.GONE
            tvMore.throttleClick {
                // Both jump fields must be non-blank to go to details, while jumpId may be null.
                if (!item.propValue.jumpType.isNullOrBlank() && !item.propValue.jumpContentType.isNullOrBlank()) {
                    //跳转到内容详情
                    startDetails(
                        jumpType = item.propValue.jumpType,
                        jumpContentType = item.propValue.jumpContentType,
                        jumpId = item.propValue.jumpId
                    )
                } else {
                    startMedia {
                        withString("jumpTitle", context.getString(R.string.txt_media_more)) //查看更多标题
                        //栏目Id
                        withString("columnId", columnId)
                        //栏目名称
                        withString("columnName", columnName)
                    }
                }
            }
        }

        binding.recycleView.apply {
            visibility = if (item.propValue.dataList.isNullOrEmpty()) View.GONE else View.VISIBLE

            // A fresh layout manager and adapter are set on every bind, so the old adapter is
            // replaced in followAdapters by the put below.
            layoutManager = LinearLayoutManager(this@ComponentMediaProvider.context, RecyclerView.HORIZONTAL, false)
            val mediaAdapter = MediaAdapter()
            adapter = mediaAdapter
            mediaAdapter.setList(item.propValue.dataList)
            mediaAdapter.setOnItemClickListener { _, _, position ->
                mediaAdapter.getItemOrNull(position)?.let {
                    // The tapped item's groupId and groupName are passed along with this
                    // provider's column id and name.
                    startDetails("2", "24", it.groupId, jumpTitle = it.groupName,columnId = columnId,columnName = columnName)
                }
            }
            //监听关注
            // One observer per holder, updating the adapter that the holder shows now.
            if (followAdapters.put(helper, mediaAdapter) == null) {
                // put returns null only the first time a holder is bound, so the observer is added
                // once per holder and tied to lifecycleOwner.
                LiveEventBus.get("event_follow", EventFollowModel::class.java)
                    .observe(lifecycleOwner) { data ->
                        val mediaAdapter = followAdapters[helper] ?: return@observe
                        runOnUIThread {
                            // Only the first item whose groupId equals the event's contentId
                            // changes, and nothing happens when none match.
                            mediaAdapter.data.find { it.groupId == data.contentId }?.apply {
                                mediaAdapter.getItemPosition(this).let { position ->
                                    mediaAdapter.notifyChanged {
                                        groupIsFans = data.isFollow
                                        // The payload lets the item refresh its follow state
                                        // without a full rebind.
                                        mediaAdapter.setPayloadData(position, this@apply, "payload_follow")
                                    }
                                }
                            } }
                    }
            }
        }
    }
}
