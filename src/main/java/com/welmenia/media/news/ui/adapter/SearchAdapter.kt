/*
 * Feeds a mixed search-result list, picking each row's layout by the runtime class of the item
 * rather than by a numeric type. The constructor registers one binder per model class. Every
 * content binder gets the search text, and the Question and Revelation binders also get the
 * lifecycle. The Header and Divider binders take neither. The base adapter then creates and binds
 * rows from these registrations alone.
 */
package com.welmenia.media.news.ui.adapter

import androidx.lifecycle.Lifecycle
import com.chad.library.adapter.base.BaseBinderAdapter
import com.welmenia.media.news.model.Advertisement
import com.welmenia.media.news.model.Divider
import com.welmenia.media.news.model.Group
import com.welmenia.media.news.model.Header
import com.welmenia.media.news.model.Live
import com.welmenia.media.news.model.News
import com.welmenia.media.news.model.Question
import com.welmenia.media.news.model.Revelation
import com.welmenia.media.news.model.Service
import com.welmenia.media.news.model.Subject
import com.welmenia.media.news.model.Video
import com.welmenia.media.news.ui.adapter.search.binder.AdBinder
import com.welmenia.media.news.ui.adapter.search.binder.ApplyBinder
import com.welmenia.media.news.ui.adapter.search.binder.DividerBinder
import com.welmenia.media.news.ui.adapter.search.binder.HeaderBinder
import com.welmenia.media.news.ui.adapter.search.binder.LiveBinder
import com.welmenia.media.news.ui.adapter.search.binder.MediaBinder
import com.welmenia.media.news.ui.adapter.search.binder.NewsBinder
import com.welmenia.media.news.ui.adapter.search.binder.ReportBinder
import com.welmenia.media.news.ui.adapter.search.binder.ServiceBinder
import com.welmenia.media.news.ui.adapter.search.binder.SubjectBinder
import com.welmenia.media.news.ui.adapter.search.binder.VideoBinder

/**
 * content is the search text shared by the content binders, and lifecycle goes only to the two
 * binders for Question and Revelation rows. Neither is kept as a field of this adapter.
 */
class SearchAdapter(content: String, lifecycle: Lifecycle) : BaseBinderAdapter() {

    init {
        addItemBinder(Header::class.java, HeaderBinder())
        addItemBinder(Divider::class.java, DividerBinder())
        addItemBinder(News::class.java, NewsBinder(content))
        addItemBinder(Video::class.java, VideoBinder(content))
        addItemBinder(Live::class.java, LiveBinder(content))
        addItemBinder(Subject::class.java, SubjectBinder(content))
        addItemBinder(Advertisement::class.java, AdBinder(content))
        addItemBinder(Service::class.java, ServiceBinder(content))
        addItemBinder(Group::class.java, MediaBinder(content))
        addItemBinder(Question::class.java, ApplyBinder(content, lifecycle))
        addItemBinder(Revelation::class.java, ReportBinder(content, lifecycle))
    }
}
