package com.welmenia.media.news.ui

/** A tab of the search result page: type 0 is the combined results, others a search type. */
data class SearchTab(val type: Int, val name: String)

private val searchTabs = listOf(
    SearchTab(0, "综合"),
    SearchTab(1, "新闻"),
    SearchTab(2, "视频"),
    SearchTab(3, "直播"),
    SearchTab(4, "问政"),
    SearchTab(5, "报料"),
    SearchTab(15, "专题"),
    SearchTab(20, "服务"),
    SearchTab(22, "融媒号"),
)

fun getSearchTabs(): List<SearchTab> = searchTabs

/** Search type -> tab index. */
fun getTabPositionMap(): Map<Int, Int> = searchTabs.withIndex().associate { it.value.type to it.index }
