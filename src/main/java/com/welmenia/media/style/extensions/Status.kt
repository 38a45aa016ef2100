/*
 * Turns an Int status code into the visibility, text and color of a status label, and decides from
 * the same codes whether an item can be opened, voted on or liked. handleStatusColor sets
 * visibility first and then lets the matched branch set text and color or hide the label.
 */
package com.welmenia.media.style.extensions

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.style.R
import com.welmenia.media.theme.SkinTheme

fun AppCompatTextView.handleStatusColor(
    isVisibleStatus: Boolean,
    value: Int?,
    department: String?
) {
    // Matched codes other than UNKNOWN leave this visibility alone, so isVisibleStatus false still
    // hides them; UNKNOWN and any unmatched code are hidden regardless.
    visibility = if (value == null || !isVisibleStatus) View.GONE else View.VISIBLE
    when (value) {
        ShowStatusText.UNKNOWN.value -> {
            visibility = View.GONE
        }

        ShowStatusText.UNDER_REVIEW.value -> {
            setTextColor(SkinTheme.colorPrimary())
            text = ShowStatusText.UNDER_REVIEW.title
        }

        ShowStatusText.TO_BE_REPLAYED.value -> {
            setTextColor(R.color.color_E07B0E.toColorInt())
            text = ShowStatusText.TO_BE_REPLAYED.title
        }

        ShowStatusText.REPLAYED.value -> {
            setTextColor(R.color.app_main_text_color_60.toColorInt())
            text = ShowStatusText.REPLAYED.title
        }

        ShowStatusText.REMOVED_FROM_THE_SHELF.value -> {
            setTextColor(R.color.color_E03131.toColorInt())
            text = ShowStatusText.REMOVED_FROM_THE_SHELF.title
        }

        ShowStatusText.REJECT.value -> {
            setTextColor(R.color.color_E03131.toColorInt())
            text = ShowStatusText.REJECT.title
        }

        ShowStatusText.PROCESSING.value -> {
            setTextColor(R.color.app_def_second_color.toColorInt())
            text = ShowStatusText.PROCESSING.title
        }

        ShowStatusText.PROCESSED.value -> {
            setTextColor(R.color.app_main_text_color_60.toColorInt())
            // With department "Sales" the label reads "Sales - " followed by the processed title;
            // null or empty shows the title alone.
            text = if (department.isNullOrEmpty()) {
                ShowStatusText.PROCESSED.title
            } else {
                "$department - ${ShowStatusText.PROCESSED.title}"
            }
        }

        else -> {
            visibility = View.GONE
        }
    }
}


/**
 * 根据状态判断是否可以查看详情和操作投票、赞
 */
fun canSeeDetailOrOperate(value: Int?, isMine: Boolean = false): Boolean {
    // Items not owned by the viewer are always allowed; owned items are blocked while under
    // review, removed from the shelf or rejected.
    if (!isMine) return true
    return value != ShowStatusText.UNDER_REVIEW.value &&
            value != ShowStatusText.REMOVED_FROM_THE_SHELF.value &&
            value != ShowStatusText.REJECT.value

}

/**
 * 我拥有的是否可以点赞
 */
fun myApplyCanThumbUp(value: Int?): Boolean {
    // Unlike canSeeDetailOrOperate there is no ownership check, and items removed from the shelf
    // can still be liked.
    return value != ShowStatusText.UNDER_REVIEW.value &&
            value != ShowStatusText.REJECT.value
}
