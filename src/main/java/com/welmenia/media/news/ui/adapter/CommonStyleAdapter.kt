/*
 * Builds a multi-type list adapter for ComponentStyleModel items: the init block registers one
 * provider per view type, and getItemType asks itemTypeOf to turn an item's componentCode into one
 * of those view types. Most providers are given the column id and name. A view type returned by
 * itemTypeOf must have a provider registered under the same number, so adding a code means adding
 * both a branch in itemTypeOf and a provider here. Apply tab clicks are passed on to the caller
 * through onApplyTabClick.
 */
package com.welmenia.media.news.ui.adapter

import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.welmenia.media.news.R
import com.welmenia.media.news.ui.adapter.layout.component.ComponentKingKongVerticalProvider
import com.welmenia.media.news.ui.adapter.layout.component.ComponentMarqueeProvider
import com.welmenia.media.news.ui.adapter.layout.component.ComponentMediaProvider
import com.welmenia.media.news.ui.adapter.layout.component.ComponentOfficialProvider
import com.welmenia.media.news.ui.adapter.layout.component.ComponentWaistSealProvider
import com.welmenia.media.news.ui.adapter.layout.component.StyleBannerProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemApplyMarqueeProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemApplyPieChartProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemApplyProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemApplyTabProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemBarVideoProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemFooterProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemGridVideoProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemHeaderProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemHeadlinesProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemHotTopicProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemLeftImageRightTextProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemLeftTextRightImageProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemLiveCommonProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemMultigraphTextProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemNewsVideoBottomTextProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemNewsVideoProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemNewsVideoTopTextProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemReportProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemSocialProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemStaggeredVideoProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemTextInsideImageProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemTextProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemTopImageBottomTextProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemTopTextBottomImageProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemTopicProvider
import com.welmenia.media.style.model.ComponentStyleModel

/**
 * The list of a column (and of a component's "more" page): one row per item that
 * filterPageList produced, its provider chosen by the item's componentCode (see [itemTypeOf]).
 */
class CommonStyleAdapter(
    context: FragmentActivity,
    columnId: String?,
    columnName: String?,
    onApplyTabClick: (Int) -> Unit = {},
) : BaseProviderMultiAdapter<ComponentStyleModel>() {

    // Runs once per adapter; each provider's first argument is the view type itemTypeOf returns
    // for the rows it draws.
    init {
        // Some providers take non-null strings, so a null id or name becomes an empty string for
        // those; the others receive the nullable values as passed in.
        val id = columnId.orEmpty()
        val name = columnName.orEmpty()
        // list rows: the view type is the row's styleType
        addItemProvider(ItemLeftTextRightImageProvider(1, R.layout.app_common_item_1, columnId, columnName))
        addItemProvider(ItemLeftImageRightTextProvider(2, R.layout.app_common_item_2, id, name))
        // TYPE_TEXT, 3, is also the fallback for unknown codes, so this provider must stay
        // registered or such rows have nothing to draw them.
        addItemProvider(ItemTextProvider(TYPE_TEXT, R.layout.app_common_item_1_other2, columnId, columnName))
        addItemProvider(ItemMultigraphTextProvider(4, R.layout.app_common_item_4, columnId, columnName))
        addItemProvider(ItemTopImageBottomTextProvider(5, R.layout.app_common_item_5, columnId, columnName))
        addItemProvider(ItemTopTextBottomImageProvider(10, R.layout.app_common_item_10, columnId, columnName))
        addItemProvider(ItemTopicProvider(11, R.layout.app_common_item_11, columnId, columnName))
        addItemProvider(ItemNewsVideoTopTextProvider(TYPE_VIDEO_TOP_TEXT, R.layout.list_video_item_top_text, id, name))
        addItemProvider(ItemNewsVideoBottomTextProvider(18, R.layout.list_video_item_bottom_text, columnId, columnName))
        addItemProvider(ItemNewsVideoProvider(TYPE_VIDEO_LIST, R.layout.list_video_item_not_play, columnId, columnName))
        addItemProvider(ItemTextInsideImageProvider(22, R.layout.app_common_item_22, id, name))
        // The headline provider is given the activity itself as well as the column.
        addItemProvider(ItemHeadlinesProvider(23, R.layout.app_common_headlines_item, context, columnId, columnName))
        // The report and social providers get the activity's lifecycle rather than the activity.
        addItemProvider(ItemReportProvider(26, R.layout.app_common_report_item, context.lifecycle, columnId, columnName))
        // components
        addItemProvider(StyleBannerProvider(TYPE_BANNER, R.layout.app_banner_item, context, columnId, columnName))
        addItemProvider(ComponentKingKongVerticalProvider(TYPE_KING_KONG, R.layout.app_common_item_8, columnId, columnName))
        addItemProvider(ComponentMarqueeProvider(TYPE_MARQUEE, R.layout.app_common_item_3, columnId, columnName))
        addItemProvider(ComponentMediaProvider(TYPE_MEDIA, R.layout.app_common_item_14, context, columnId, columnName))
        addItemProvider(ComponentOfficialProvider(TYPE_OFFICIAL, R.layout.app_common_item_12, columnId, columnName))
        addItemProvider(ComponentWaistSealProvider(TYPE_WAIST_SEAL, R.layout.app_common_item_21, columnId, columnName))
        addItemProvider(ItemHeaderProvider(TYPE_HEADER, R.layout.app_common_item_header, id, name))
        addItemProvider(ItemFooterProvider(TYPE_FOOTER, R.layout.app_common_item_footer, columnId, columnName))
        addItemProvider(ItemLiveCommonProvider(TYPE_LIVE, R.layout.app_common_item_6, columnId, columnName))
        addItemProvider(ItemSocialProvider(TYPE_SOCIAL, R.layout.app_common_item_social, context.lifecycle, columnId, columnName))
        // The hot-topic provider is the one component row built without a column id or name.
        addItemProvider(ItemHotTopicProvider(TYPE_SOCIAL_LABEL, R.layout.app_common_item_topic))
        addItemProvider(ItemApplyProvider(TYPE_APPLY, R.layout.news_item_apply, context, columnId, columnName))
        addItemProvider(ItemApplyMarqueeProvider(TYPE_APPLY_MARQUEE, R.layout.news_item_component_apply_marquee))
        // The pie chart provider is given no layout id here.
        addItemProvider(ItemApplyPieChartProvider(TYPE_APPLY_CHART))
        // Apply tab clicks go straight to the constructor's onApplyTabClick, which does nothing by
        // default.
        addItemProvider(ItemApplyTabProvider(TYPE_APPLY_TAB, onApplyTabClick))
        // TYPE_VIDEO_BAR is 1001, outside both the list-style numbers and the 101 to 117 component
        // numbers.
        addItemProvider(ItemBarVideoProvider(TYPE_VIDEO_BAR, R.layout.list_video_item_normal, context, columnId, columnName))
        addItemProvider(ItemGridVideoProvider(TYPE_VIDEO_GRID, R.layout.item_video_rectangle, columnId, columnName))
        addItemProvider(ItemStaggeredVideoProvider(TYPE_VIDEO_STAGGERED, R.layout.item_video_stagger, id, name))
    }

    // Looks up the item at position and maps it through itemTypeOf; position must lie within data.
    override fun getItemType(data: List<ComponentStyleModel>, position: Int): Int =
        itemTypeOf(data[position])

    companion object {
        // Shared with list style 3 and used as the fallback for unknown codes and unlisted styles.
        const val TYPE_TEXT = 3
        /** the list video that plays in place (auto-played like [TYPE_VIDEO_BAR]) */
        const val TYPE_VIDEO_TOP_TEXT = 17
        // Component types start at 101, above every list style in LIST_ITEM_TYPES, so the two
        // number ranges cannot collide.
        const val TYPE_BANNER = 101
        const val TYPE_KING_KONG = 102
        const val TYPE_MARQUEE = 103
        const val TYPE_MEDIA = 104
        const val TYPE_OFFICIAL = 105
        const val TYPE_WAIST_SEAL = 106
        const val TYPE_HEADER = 107
        const val TYPE_FOOTER = 108
        const val TYPE_LIVE = 109
        const val TYPE_SOCIAL = 110
        const val TYPE_SOCIAL_LABEL = 111
        const val TYPE_APPLY = 112
        const val TYPE_APPLY_MARQUEE = 113
        const val TYPE_APPLY_CHART = 114
        const val TYPE_APPLY_TAB = 115
        const val TYPE_VIDEO_GRID = 116
        const val TYPE_VIDEO_STAGGERED = 117
        // Equal to list style 19, so plain component_video rows and component_list_item_19 rows
        // are drawn by the same provider.
        const val TYPE_VIDEO_LIST = 19
        /** the bar video that plays in place */
        const val TYPE_VIDEO_BAR = 1001

        // The list styles that have a registered provider; itemTypeOf returns a parsed style only
        // if it is in this set.
        private val LIST_ITEM_TYPES = setOf(1, 2, 3, 4, 5, 10, 11, 17, 18, 19, 22, 23, 26)

        /**
         * The row type of an item of filterPageList: components by their code, video items by the
         * component's styleType ("component_video_1" bar, _2 grid, _3 staggered, other list), list
         * rows ("component_list_item_N") by their styleType N; an unknown style shows as text.
         */
        fun itemTypeOf(item: ComponentStyleModel): Int {
            val code = item.componentCode
            // Order matters: exact codes are tested before prefixes, so component_video_1 to _3
            // map to bar, grid and staggered before the component_video prefix catches the rest;
            // component_video_4 gives 19.
            return when {
                code == "component_banner" -> TYPE_BANNER
                // A prefix match, so any code beginning with component_king_kong_site, whatever
                // follows, becomes a king-kong row.
                code.startsWith("component_king_kong_site") -> TYPE_KING_KONG
                code == "component_marquee" -> TYPE_MARQUEE
                code == "component_group" -> TYPE_MEDIA
                code == "component_government_voice" -> TYPE_OFFICIAL
                code == "component_waist_seal" -> TYPE_WAIST_SEAL
                code == "component_header" -> TYPE_HEADER
                code == "component_footer" -> TYPE_FOOTER
                code == "component_interaction_live" -> TYPE_LIVE
                code == "component_social_contact" -> TYPE_SOCIAL
                code == "component_social_label" -> TYPE_SOCIAL_LABEL
                code == "component_consult_governance" -> TYPE_APPLY
                code == "component_apply_marquee" -> TYPE_APPLY_MARQUEE
                code == "component_apply_chart" -> TYPE_APPLY_CHART
                code == "component_apply_tab" -> TYPE_APPLY_TAB
                code == "component_video_1" -> TYPE_VIDEO_BAR
                code == "component_video_2" -> TYPE_VIDEO_GRID
                code == "component_video_3" -> TYPE_VIDEO_STAGGERED
                code.startsWith("component_video") -> TYPE_VIDEO_LIST
                code.startsWith("component_list_item_") -> {
                    // Takes the number after the prefix: component_list_item_10 gives 10, while
                    // component_list_item_x gives null.
                    val style = code.removePrefix("component_list_item_").toIntOrNull()
                    // A null or unlisted style falls back to text, so component_list_item_7 gives
                    // 3; the non-null assertion is reached only for a style found in the set.
                    if (style in LIST_ITEM_TYPES) style!! else TYPE_TEXT
                }
                else -> TYPE_TEXT
            }
        }
    }
}
