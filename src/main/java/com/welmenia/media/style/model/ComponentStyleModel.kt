/*
 * Models one layout component as it arrives from the server and is passed between screens as a
 * Parcelable. Its config and items sit in the nested PropValueModel. singleModel and style read
 * through into it, so a null or empty dataList gives a null singleModel. isExpanded is declared in
 * the body, so it is left out of the parcel, equals and copy, and it is false again after
 * unparcelling.
 */
package com.welmenia.media.style.model

import android.os.Parcelable
import com.welmenia.media.expandabletextview.model.ExpandableStatusFix
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * 布局组件：componentCode 决定样式，propValue 带组件的配置与数据
 */
@Parcelize
data class ComponentStyleModel(
    val componentCode: String = "",
    val componentType: String? = null,
    val componentId: String? = null,
    val nodeId: String? = null,
    val nodeComponentId: String? = null,
    val sortNum: String? = null,
    val contentList: List<DataListModel>? = null,
    val propValue: PropValueModel = PropValueModel(),
) : Parcelable, ExpandableStatusFix {

    /** Whether the text of this (single-item) row is shown expanded. */
    @IgnoredOnParcel
    override var isExpanded: Boolean = false

    /**
     * 拆分后的单条数据
     */
    val singleModel: DataListModel?
        get() = propValue.dataList?.firstOrNull()

    /** The component's style (propValue.styleType). */
    val style: String?
        get() = propValue.styleType

    /**
     * Defaults: showItemTitle is true, titleRowCount is 2, and the flags from showPublishTime
     * through showPieChart are false. Every other field defaults to null, and counts such as
     * rowCount, total, totalPage and limits are strings.
     */
    @Parcelize
    data class PropValueModel(
        val dataList: List<DataListModel>? = null,
        val styleType: String? = null,
        val styleList: List<String>? = null,
        val listTitle: String? = null,
        val showListTitle: Boolean? = null,
        val showMore: Boolean? = null,
        val showItemTitle: Boolean = true,
        val itemTitlePosition: String? = null,
        val titleRowCount: Int = 2,
        val rowCount: String? = null,
        val imgRatio: String? = null,
        val isSlide: Boolean? = null,
        val total: String? = null,
        val totalPage: String? = null,
        val limits: String? = null,
        val jumpType: String? = null,
        val jumpContentType: String? = null,
        val jumpId: String? = null,
        val jumpUrl: String? = null,
        val showPublishTime: Boolean = false,
        val showAuthor: Boolean = false,
        val showPageViews: Boolean = false,
        val showLikes: Boolean = false,
        val showComments: Boolean = false,
        val showShare: Boolean = false,
        val showLocation: Boolean = false,
        val showInteraction: Boolean = false,
        val showMarquee: Boolean = false,
        val showPieChart: Boolean = false,
        val applyMarquees: List<MarqueeModel>? = null,
        val applyCharts: ApplyChartModel? = null,
        val hotLabelList: List<LabelModel>? = null,
        val isTopic: String? = null,
        val labelList: List<String>? = null,
        val columns: List<Column>? = null,
        val children: List<LiveModel>? = null,
        val settledImg: String? = null,
        val leaderName: String? = null,
        val leaderPosition: String? = null,
        val leaderImage: String? = null,
        val leaderDescription: String? = null,
    ) : Parcelable
}
