/*
 * Builds pager pages that each hold a list of news. For every page item, a fresh
 * OfficialNewsAdapter gets the column id and name and shows that item's newsList trimmed through
 * takeCompat(size).
 */
package com.welmenia.media.news.ui.adapter.layout

import android.view.View
import com.welmenia.media.adapter.BasePagerAdapter
import com.welmenia.media.extensions.takeCompat
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.FragmentOfficialNewsItemBinding
import com.welmenia.media.style.model.DataListModel

/**
 * <pre>
 *     desc   : 图文 适配器
 * </pre>
 */
class OfficialListPagerAdapter(
    val list: List<DataListModel>,
    val size: Int,
    private val columnId: String?,
    private val columnName: String?,
) : BasePagerAdapter<DataListModel>(list, R.layout.fragment_official_news_item) {

    override fun convert(pagerView: View, item: DataListModel?, position: Int) {
        val pagerBinding = FragmentOfficialNewsItemBinding.bind(pagerView)

        // A new adapter is made on every convert, so pages share no adapter state.
        val adapter = OfficialNewsAdapter(columnId, columnName)
        pagerBinding.officialRecyclerView.adapter = adapter

        // A null item or a null newsList makes the whole chain evaluate to null before setList.
        adapter.setList(item?.newsList?.takeCompat(size))
    }
}
