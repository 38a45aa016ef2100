/*
 * Shows the combined search results, where each SearchItem carries a numeric type that decides
 * which provider draws it. getItemType folds the item's type codes into the view types used by the
 * providers. The init block registers ten providers, each built with the search text and two also
 * with the lifecycle.
 */
package com.welmenia.media.news.ui.adapter

import androidx.lifecycle.Lifecycle
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.welmenia.media.news.model.SearchAllModel
import com.welmenia.media.news.ui.adapter.search.provider.AdProvider
import com.welmenia.media.news.ui.adapter.search.provider.ApplyProvider
import com.welmenia.media.news.ui.adapter.search.provider.LiveProvider
import com.welmenia.media.news.ui.adapter.search.provider.MediaProvider
import com.welmenia.media.news.ui.adapter.search.provider.NewsProvider
import com.welmenia.media.news.ui.adapter.search.provider.ReportProvider
import com.welmenia.media.news.ui.adapter.search.provider.ServiceProvider
import com.welmenia.media.news.ui.adapter.search.provider.SubjectProvider
import com.welmenia.media.news.ui.adapter.search.provider.UnknownProvider
import com.welmenia.media.news.ui.adapter.search.provider.VideoProvider

class SearchAllAdapter(content: String, lifecycle: Lifecycle) : BaseProviderMultiAdapter<SearchAllModel.SearchItem>() {

    // Types 1 and 30 share one layout; anything unrecognised goes to the unknown provider (0).
    override fun getItemType(data: List<SearchAllModel.SearchItem>, position: Int): Int {
        // A position outside the list gives null and so view type 0. For example, type 30 maps to
        // 1 and renders like type 1, while type 7 falls to else and gets 0.
        return when (data.getOrNull(position)?.type) {
            null -> 0
            1, 30 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            9 -> 9
            15 -> 15
            20 -> 20
            22 -> 22
            else -> 0
        }
    }

    /**
     * Each value getItemType can return needs a registered provider whose item type matches it, so
     * adding a case above needs a provider here too.
     */
    init {
        addItemProvider(UnknownProvider(content))
        addItemProvider(AdProvider(content))
        addItemProvider(ApplyProvider(content, lifecycle))
        addItemProvider(LiveProvider(content))
        addItemProvider(MediaProvider(content))
        addItemProvider(NewsProvider(content))
        addItemProvider(ReportProvider(content, lifecycle))
        addItemProvider(ServiceProvider(content))
        addItemProvider(SubjectProvider(content))
        addItemProvider(VideoProvider(content))
    }
}
