/*
 * Turns server-described page components into the flat row list that a news page adapter renders,
 * and adds helpers keyed on component and style codes. hasPagedComponent and hasLayerComponent
 * scan the raw list. filterPageList then splits multi-item components into one row per data item,
 * rewrites componentCode into row-type keys and adds header, footer or label rows. layoutType and
 * loadingType map string style codes to layouts, while intro and setApplySpan turn one item into
 * navigation or into clickable, expandable text. The social and consultation branches change the
 * input's data items in place, not only the returned rows.
 */
package com.welmenia.media.news.ui

import android.content.Context
import com.blankj.utilcode.util.SpanUtils
import com.welmenia.media.expandabletextview.SpannableTextView
import com.welmenia.media.extensions.toText
import com.welmenia.media.provider.platform.startPlatformApplyDetail
import com.welmenia.media.provider.platform.startPlatformLabel
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.extensions.spannableViewClicked
import com.welmenia.media.style.extensions.spannableViewColor
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.model.DataListModel
import com.welmenia.media.theme.SkinTheme

/**
 * Returns the last component whose code is one of the five list-like kinds, or null if there is
 * none; when several match, the one nearest the end wins.
 */
fun List<ComponentStyleModel>.hasPagedComponent(): ComponentStyleModel? =
    lastOrNull {
        when (it.componentCode) {
            "component_infinity_content",
            "component_video",
            "component_interaction_live",
            "component_social_contact",
            "component_consult_governance" -> true

            else -> false
        }
    }

/**
 * Returns the first suspended layer, or null. filterPageList drops these from the rows, so this
 * lookup must run on the unexpanded list.
 */
fun List<ComponentStyleModel>.hasLayerComponent(): ComponentStyleModel? =
    firstOrNull { it.componentCode == "component_suspended_layer" }

/**
 * Only columnType "2" can give something other than 2. There, styleType "1" with a non-empty
 * dataList gives 1, styleType "3" with data gives 3, and a null receiver, null propValue or empty
 * list falls back to 2. For example, columnType "2" with styleType "3" and one item gives 3.
 */
fun ComponentStyleModel?.layoutType(columnType: String?): Int =
    when (columnType) {
        "2" -> {
            val dataList = this?.propValue?.dataList
            when (this?.propValue?.styleType) {
                "1" -> if (dataList.isNullOrEmpty()) 2 else 1
                "3" -> if (dataList.isNullOrEmpty()) 2 else 3
                else -> 2
            }
        }

        else -> 2
    }

/** The same expansion, called with the list as its first argument. */
@JvmName("filterPageListOf")
fun filterPageList(components: List<ComponentStyleModel>, pageFlags: Boolean = false): List<ComponentStyleModel> =
    components.filterPageList(pageFlags)

// Expands each component into the flat list of items shown by the adapter
fun List<ComponentStyleModel>.filterPageList(pageFlags: Boolean = false): List<ComponentStyleModel> {
    // flatMap lets each component yield zero, one or many rows in input order; rows inserted at
    // index 0 go before that component's own items.
    return flatMap {
        when (it.componentCode) {
            "component_video" -> {
                // Each video item becomes its own row, and the row code gets the style type
                // appended: styleType "2" gives "component_video_2", and a null styleType gives
                // the literal suffix "null".
                val dataList = it.propValue?.dataList
                if (dataList.isNullOrEmpty()) {
                    emptyList()
                } else {
                    dataList.map { data ->
                        it.copy(
                            propValue = it.propValue.copy(dataList = listOf(data)),
                            componentCode = "${it.componentCode}_${it.propValue?.styleType}"
                        )
                    }
                }
            }

            "component_suspended_layer" -> {
                emptyList()
            }

            "component_social_contact" -> {
                (it.propValue?.dataList?.map { data ->
                    data.jumpType = "2"
                    // These assignments modify the DataListModel objects held by the input
                    // component. Each contact item's jump is fixed to type "2" with content type
                    // "29", and its shareInfo is copied into the top-level share fields; a null
                    // shareInfo clears all four.
                    data.jumpContentType = "29"
                    data.shareDescription = data.shareInfo?.shareDescription
                    data.shareImageUrl = data.shareInfo?.shareImageUrl
                    data.shareTitle = data.shareInfo?.shareTitle
                    data.shareUrl = data.shareInfo?.shareUrl
                    // Item rows drop hotLabelList, so only the label row added below carries the
                    // labels.
                    it.copy(
                        propValue = it.propValue.copy(dataList = listOf(data), hotLabelList = null),
                        componentCode = it.componentCode
                    )
                } ?: emptyList()).toMutableList().apply {
                    // The label row goes first only when pageFlags is false, at least one contact
                    // item exists and there are hot labels.
                    if (!pageFlags && isNotEmpty() && !it.propValue?.hotLabelList.isNullOrEmpty()) {
                        add(
                            0,
                            it.copy(
                                componentType = "component_social_label",
                                propValue = it.propValue.copy(
                                    dataList = null,
                                    hotLabelList = it.propValue?.hotLabelList
                                ),
                                componentCode = "component_social_label"
                            )
                        )
                    }
                }
            }

            "component_interaction_live" -> {
                // Produces one row per live item with the code unchanged; a null propValue or
                // dataList gives no rows.
                it.propValue?.dataList?.map { data ->
                    it.copy(
                        propValue = it.propValue.copy(dataList = listOf(data)),
                        componentCode = it.componentCode
                    )
                } ?: emptyList()
            }

            "component_infinity_content" -> {
                // Row codes come from each item's own styleType, so styleType "3" gives
                // "component_list_item_3", the same as transformStyle.
                it.propValue?.dataList?.map { data ->
                    it.copy(
                        propValue = it.propValue.copy(dataList = listOf(data)),
                        componentCode = "component_list_item_${data.styleType}"
                    )
                } ?: emptyList()
            }

            "component_finity_content" -> {
                val dataList = it.propValue?.dataList?.map { data ->
                    it.copy(
                        propValue = it.propValue.copy(dataList = listOf(data)),
                        componentCode = "component_list_item_${data.styleType}"
                    )
                } ?: emptyList()
                val list = dataList.toMutableList()
                // The header and footer need a non-empty item list and showListTitle true. They
                // clear dataList, total and limits, and keep the source code in componentType.
                if (list.isNotEmpty() && it.propValue?.showListTitle == true) {
                    list.add(
                        0,
                        it.copy(
                            componentType = it.componentCode,
                            propValue = it.propValue.copy(dataList = null, total = null, limits = null),
                            componentCode = "component_header"
                        )
                    )
                    // Null or unparseable counts become 0, so a footer is added only when total is
                    // strictly greater than limits. Total "12" with limits "10" adds it; total
                    // "10" with limits "10", or total "x", does not.
                    val total = it.propValue?.total?.toIntOrNull() ?: 0
                    val limits = it.propValue?.limits?.toIntOrNull() ?: 0
                    if (total > limits) {
                        list.add(
                            it.copy(
                                componentType = it.componentCode,
                                propValue = it.propValue.copy(dataList = null, total = null, limits = null),
                                componentCode = "component_footer"
                            )
                        )
                    }
                }
                list
            }

            "component_banner" -> {
                val dataList = it.propValue?.dataList
                // Banners and king-kong sites stay as a single row and are dropped when they have
                // no data items.
                if (dataList.isNullOrEmpty()) {
                    emptyList()
                } else {
                    listOf(
                        it.copy(
                            componentCode = it.componentCode
                        )
                    )
                }
            }

            "component_king_kong_site" -> {
                val dataList = it.propValue?.dataList
                if (dataList.isNullOrEmpty()) {
                    emptyList()
                } else {
                    // isSlide true picks the horizontal row code; false or null picks the vertical
                    // one.
                    if (it.propValue?.isSlide == true) {
                        listOf(
                            it.copy(
                                componentCode = "component_king_kong_site_horizontal"
                            )
                        )
                    } else
                        listOf(
                            it.copy(
                                componentCode = "component_king_kong_site_vertical"
                            )
                        )
                }
            }

            "component_consult_governance" -> {
                val dataList = it.propValue?.dataList?.map { data ->
                    data.jumpType = "2"
                    // Like the social branch, this mutates the input items. Each item row also
                    // clears the marquee and chart data.
                    data.jumpContentType = "25"
                    it.copy(
                        propValue = it.propValue.copy(
                            dataList = listOf(data),
                            applyMarquees = null,
                            applyCharts = null
                        ),
                        componentCode = it.componentCode
                    )
                }?.toMutableList()
                // With pageFlags true only item rows are returned, so the marquee, chart and tab
                // rows come only from a call with pageFlags false.
                if (!pageFlags) {
                    val headerComponents = mutableListOf<ComponentStyleModel>()

                    // The marquee needs showMarquee true and a non-empty applyMarquees list. The
                    // chart checks only showPieChart, so it is added even when applyCharts is null
                    // or empty.
                    if (it.propValue?.showMarquee == true && !it.propValue?.applyMarquees.isNullOrEmpty()) {
                        headerComponents.add(
                            it.copy(
                                componentType = "component_apply_marquee",
                                propValue = it.propValue.copy(
                                    dataList = null,
                                    applyMarquees = it.propValue?.applyMarquees,
                                    applyCharts = null
                                ),
                                componentCode = "component_apply_marquee"
                            )
                        )
                    }

                    if (it.propValue?.showPieChart == true) {
                        headerComponents.add(
                            it.copy(
                                componentType = "component_apply_chart",
                                propValue = it.propValue.copy(
                                    dataList = null,
                                    applyMarquees = null,
                                    applyCharts = it.propValue?.applyCharts
                                ),
                                componentCode = "component_apply_chart"
                            )
                        )
                    }

                    headerComponents.add(
                        it.copy(
                            componentType = "component_apply_tab",
                            propValue = it.propValue.copy(
                                dataList = null,
                                applyMarquees = null,
                                applyCharts = null
                            ),
                            componentCode = "component_apply_tab"
                        )
                    )
                    // Header rows go in front of the items in marquee, chart, tab order. If
                    // dataList is null they are discarded and the branch yields nothing, but an
                    // empty item list still returns the headers.
                    dataList?.addAll(0, headerComponents)
                }
                dataList ?: emptyList()
            }

            else -> {
                // Any other code passes through as one shallow copy.
                listOf(
                    it.copy(
                        componentCode = it.componentCode
                    )
                )
            }
        }
    }
}

/**
 * Maps "2" and "3" to the two video loading layouts; null or any other value uses the news list
 * loading layout.
 */
fun String?.loadingType(): Int =
    when (this) {
        "2" -> R.layout.state_loading_video_s
        "3" -> R.layout.state_loading_video_b
        else -> R.layout.state_loading_new_list
    }

/**
 * Wraps each data item in its own copy of the given component, with the row code built from the
 * item's styleType.
 */
fun List<DataListModel>.transformStyle(component: ComponentStyleModel) =
    map {
        component.copy(
            propValue = component.propValue.copy(dataList = listOf(it)),
            componentCode = "component_list_item_${it.styleType}"
        )
    }

fun DataListModel?.intro(
    columnId: String? = null,
    videoStyle: Int? = null,
    columnName: String? = null,
    context: Context? = null,
) {
    // Passes the item's jump fields to startDetails, using title as jumpTitle and mediaUrl as the
    // video advertisement URL. A null receiver passes nulls and isPicWordLive false.
    startDetails(
        jumpType = this?.jumpType,
        jumpContentType = this?.jumpContentType,
        jumpId = this?.jumpId,
        jumpUrl = this?.jumpUrl,
        jumpTitle = this?.title,
        columnId = columnId,
        columnName = columnName,
        advertisementType = this?.advertisementType,
        isAdvertisement = this?.isAdvertisement,
        videoAdvertisementUrl = this?.mediaUrl,
        videoStyle = videoStyle,
        context = context,
        isPicWordLive = this?.isGraphic ?: false
    )
}

fun SpannableTextView.setApplySpan(item: ComponentStyleModel) {
    // SpanUtils appends the pieces in order, so the text reads label, then title, then content;
    // the label and title are skipped when empty.
    val model = item.singleModel
    SpanUtils().apply {
        if (!model?.label.isNullOrEmpty()) {
            append("#${model?.label}#")
            // Only the "#label#" part is clickable. It opens the label page with jumpType 1 and
            // the item's labelId.
            setClickSpan(SkinTheme.colorPrimary(), false) {
                startPlatformLabel {
                    withString("jumpTitle", model?.label)
                    withInt("jumpType", 1)
                    withString("labelId", model?.labelId)
                }
            }
        }
        if (!model?.title.isNullOrEmpty()) {
            append("【${model?.title}】")
            setBold()
        }
        // A null content appends an empty string, so the text may hold only the label and title.
        append(model?.content ?: "")
    }.create()
        .also {
            bind(item)
            setContent(it)
            spannableViewColor()
            spannableViewClicked()
            setExpandString(R.string.all_content.toText())
            // Expanding or contracting opens the apply detail page with the item's jumpId, its
            // content as jumpTitle, and contentType 4.
            setExpandOrContractClickListener({
                startPlatformApplyDetail {
                    withString("jumpId", model?.jumpId)
                    withString("jumpTitle", model?.content)
                    withInt("contentType", 4)
                }
            }, false)
        }
}
