package com.welmenia.media.news.model

/** One legend entry of the apply pie chart: a state of ApplyType and its count. */
data class PieGridListModel(val applyType: ApplyType, val number: Int?)
