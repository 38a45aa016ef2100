package com.welmenia.media.news.ui.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.welmenia.media.news.R
import com.welmenia.media.news.model.TopicPageModel
import com.welmenia.media.news.ui.adapter.topic.TopicChildSubjectProvider
import com.welmenia.media.news.ui.adapter.topic.TopicContentImageProvider
import com.welmenia.media.news.ui.adapter.topic.TopicContentTextProvider

/**
 * The contents of a topic: the leading row of child subjects (a record holding
 * childSubjectList), then one row per content, with its image when it has one.
 */
class TopicAdapter(columnId: String?) : BaseProviderMultiAdapter<TopicPageModel.Record>() {

    init {
        addItemProvider(TopicChildSubjectProvider(TYPE_CHILD_SUBJECT, R.layout.app_list_item, columnId))
        addItemProvider(TopicContentImageProvider(TYPE_IMAGE, R.layout.app_common_item_1, columnId))
        addItemProvider(TopicContentTextProvider(TYPE_TEXT, R.layout.app_common_item_1_other2, columnId.orEmpty()))
    }

    override fun getItemType(data: List<TopicPageModel.Record>, position: Int): Int {
        val item = data[position]
        return when {
            !item.childSubjectList.isNullOrEmpty() -> TYPE_CHILD_SUBJECT
            !item.contentImage.isNullOrEmpty() -> TYPE_IMAGE
            else -> TYPE_TEXT
        }
    }

    companion object {
        const val TYPE_CHILD_SUBJECT = 1
        const val TYPE_IMAGE = 2
        const val TYPE_TEXT = 3
    }
}
