/*
 * Renders a topic record as a horizontal strip of its child subjects, each opening a detail page
 * on tap. Each bind creates a new TopicChildAdapter and attaches it with a horizontal
 * LinearLayoutManager. It then replaces the spacing decoration, sets the start padding and loads
 * childSubjectList. Finally it registers a click listener that looks up the subject by position.
 */
package com.welmenia.media.news.ui.adapter.topic

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.paddingStartCompat
import com.welmenia.media.news.model.TopicPageModel
import com.welmenia.media.news.ui.adapter.TopicChildAdapter
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppListItemBinding
import com.welmenia.media.widget.decoration.HorizontalItemDecoration

class TopicChildSubjectProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val columnId:String?
): BaseItemProvider<TopicPageModel.Record>() {

    override fun convert(helper: BaseViewHolder, item: TopicPageModel.Record)
    {
        val bind = AppListItemBinding.bind(helper.itemView)

        val childAdapter = TopicChildAdapter()

        val horizontalItemDecoration = HorizontalItemDecoration(7f.dp2px().toInt())
        bind.apply {
            bind.recycleView.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = childAdapter

                // Clearing the earlier decoration keeps spacing from stacking when a recycled row
                // is bound again; only index 0 is removed.
                if (recycleView.itemDecorationCount > 0)
                {
                    recycleView.removeItemDecorationAt(0)
                }
                recycleView.addItemDecoration(horizontalItemDecoration)
                recycleView.paddingStartCompat = 15f.dp2px().toInt()

            }
        }

        childAdapter.setList(item.childSubjectList)

        // getOrNull ignores positions beyond the list. The fixed "2" and "15" codes are passed
        // with the subject's id, its title and this provider's columnId.
        childAdapter.setOnItemClickListener { adapter, view, position ->
            item.childSubjectList?.getOrNull(position)?.let {childSubject->
                startDetails(
                   "2",
                    "15" ,
                    childSubject.subjectId,
                    jumpTitle = childSubject.title,
                    columnId = columnId
                )
            }
        }
    }

}
