package com.welmenia.media.style.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 问政办理情况统计（饼图）
 */
@Parcelize
data class ApplyChartModel(
    val totalCount: Int = 0,
    val handleComplete: Int? = null,
    val handleChecking: Int? = null,
    val handleWaiting: Int? = null,
    val handleReject: Int? = null,
    val completePercent: Float = 0f,
    val checkingPercent: Float = 0f,
    val waitingPercent: Float = 0f,
    val rejectPercent: Float = 0f,
) : Parcelable
