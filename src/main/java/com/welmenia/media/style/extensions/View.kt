/*
 * Extension functions that fill reusable list-item bindings and turn raw string counts, durations
 * and statuses into display text for a media feed. The binding helpers decide visibility from
 * style flags and item fields, then fill text through the formatters defined here, so formatting
 * rules for counts and times live in one place. Most formatters parse their input with toLong, so
 * they expect numeric strings. autoPlay links a RecyclerView's layout and scroll callbacks to a
 * ScrollCalculatorHelper built for the given player view id.
 */
package com.welmenia.media.style.extensions

import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItem17Binding
import com.welmenia.media.style.databinding.AppCommonItem18Binding
import com.welmenia.media.style.databinding.AppCommonItemInclude1Binding
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.model.DataListModel
import com.welmenia.media.style.utils.TimeFormatUtils
import com.welmenia.media.style.widget.gsyvideo.helper.ScrollCalculatorHelper
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.LanguageHelper
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Fills the metadata row of a list item. Each label shows only when its style flag is on, its
 * value is non-empty and the item is not an advertisement; the top and ad badges follow their item
 * flags alone.
 */
fun AppCommonItemInclude1Binding.bind(item: DataListModel, styleModel: ComponentStyleModel.PropValueModel) {
    this.tvTop.setTextColor(SkinTheme.colorPrimary())
    this.tvTop.isVisible = item.isTop
    this.tvAd.isVisible = item.isAdvertisement
    this.tvTime.isVisible =
            styleModel.showPublishTime && !item.publishTime.isNullOrEmpty() && !item.isAdvertisement
    this.tvAuthor.isVisible = styleModel.showAuthor && !item.author.isNullOrEmpty() && !item.isAdvertisement
    this.tvRead.isVisible =
            styleModel.showPageViews && !item.pageViewsCount.isNullOrEmpty() && !item.isAdvertisement
    this.tvDoup.isVisible = styleModel.showLikes && !item.likesCount.isNullOrEmpty() && !item.isAdvertisement
    this.tvComment.isVisible =
            styleModel.showComments && !item.commentsCount.isNullOrEmpty() && !item.isAdvertisement
    this.tvShare.isVisible = styleModel.showShare && !item.shareCount.isNullOrEmpty() && !item.isAdvertisement
    // Hides the whole row when every label is hidden, so an item with nothing to show takes no
    // space.
    this.root.isVisible =
            !(!this.tvTop.isVisible && !this.tvAd.isVisible && !this.tvTime.isVisible && !this.tvAuthor.isVisible && !this.tvRead.isVisible && !this.tvDoup.isVisible
                    && !this.tvComment.isVisible && !this.tvShare.isVisible)
    // Texts are assigned even to hidden labels; visibility was decided above and does not depend
    // on these values.
    this.tvTime.text = item.publishTime.formatTime()
    this.tvAuthor.text = item.author
    this.tvRead.text = item.pageViewsCount.formatRead()
    this.tvDoup.text = "${item.likesCount?.formatNumberNewsList()}${toText(id = R.string.txt_thumbs_up)}"
    this.tvComment.text = "${item.commentsCount?.formatNumberNewsList()}${toText(id = R.string.txt_comment)}"
    this.tvShare.text = "${item.shareCount?.formatNumberNewsList()}${toText(id = R.string.txt_share)}"
}

/**
 * Returns null for null or empty input. The sample-date config is checked before the language, so
 * it wins when both apply.
 */
fun String?.formatTime(): String? {
    return when {
        this.isNullOrEmpty() -> null
        GlobalConfig.instance.isUseSampleDate -> TimeFormatUtils.format2(this)
        LanguageHelper.isBOLanguage() -> TimeFormatUtils.format3(this)
        else -> TimeFormatUtils.format(this)
    }
}

/**
 * Builds a read-count label from a numeric string; a non-numeric string makes toLong throw
 * NumberFormatException.
 */
fun String?.formatRead(): String? {
    return when {
        this.isNullOrEmpty() -> {
            toText(id = R.string.txt_no_reading)
        }
        // Checked from the largest threshold down, so each count falls into the first branch whose
        // bound it passes.
        this.toLong() > 1000000 -> {
            toText(id = R.string.txt_1_million_more_reading)
        }
        this.toLong() == 1000000L -> {
            toText(id = R.string.txt_1_million_reading)
        }
        // Counts above 10000 are shown in units of ten thousand, cut to one decimal without
        // rounding up: 25678 gives 2.5678, then 2.5.
        this.toLong() > 10000 -> {
            BigDecimal.valueOf(this.toLong().toDouble() / 10000)
                .setScale(1, BigDecimal.ROUND_DOWN)
                .run {
                    // In the BO language the label goes before the number, otherwise after it.
                    if (LanguageHelper.isBOLanguage()) {
                        toText(id = R.string.txt_million_reading) + this
                    } else {
                        this.toString() + toText(id = R.string.txt_million_reading)
                    }
                }
        }
        // Covers 1 through 10000; exactly 10000 is not above the previous bound, so it appears as
        // the full count "10000" plus the label.
        this.toLong() > 0 -> {
            val count = this.toLong()
            if (LanguageHelper.isBOLanguage()) {
                StringBuilder().apply {
                    append(toText(id = R.string.txt_reading))
                    append(count)
                }.toString()
            } else {
                StringBuilder().apply {
                    append(count)
                    append(toText(id = R.string.txt_reading))
                }.toString()
            }
        }
        else -> toText(id = R.string.txt_no_reading)
    }
}

/**
 * Strings that already contain a colon are returned unchanged. Numeric strings are read as seconds
 * with the fraction dropped: "75.9" gives "01:15", and 3725 gives "01:02:05". Anything else gives
 * "00:00".
 */
fun String?.formatVideoTime(): String {
    return if (this != null && this.contains(":")) {
        this
    } else if (this?.toFloatOrNull() != null) {
        val seconds = this.toFloatOrNull()!!.toLong()
        if (seconds <= 0) {
            "00:00"
        } else {
            if (seconds < 60) {
                "00:%02d".format(locale = Locale.getDefault(), seconds % 60)
            } else {
                if (seconds < 3600) {
                    "%02d:%02d".format(locale = Locale.getDefault(), seconds / 60, seconds % 60)
                } else {
                    "%02d:%02d:%02d".format(
                        locale = Locale.getDefault(),
                        seconds / 3600, seconds % 3600 / 60, seconds % 60
                    )
                }
            }
        }
    } else {
        "00:00"
    }
}

/**
 * True only for a string that parses as a positive number; null or non-numeric input counts as 0.
 */
fun String?.isViewVideoTime(): Boolean {
    val seconds = (this?.toFloatOrNull() ?: 0).toFloat()
    return seconds > 0f
}

/**
 * Splits on colons and is true only when every part is an integer and the parts sum above zero, so
 * "00:00:05" is true. An empty string splits into one empty part, which fails the integer check
 * and gives false.
 */
fun String?.isKingKongTimeEnable(): Boolean {
    val time = this?.split(":")
    return when {
        time == null -> false
        time.any { it.toIntOrNull() == null } -> {
            false
        }
        time.isEmpty() -> false
        else -> {
            val times = time.sumBy { it.toInt() }
            return times > 0
        }
    }
}

/**
 * Only the status codes "1", "2" and "3" count as live; viewHot picks a style per code.
 */
fun String?.isLive(): Boolean {
    return when (this) {
        "1", "2", "3" -> true
        else -> false
    }
}

/**
 * Localized unit words, with "0" for empty, zero or negative input.
 */
fun String?.formatNumberNewsList(): String? {
    return formatNumber(isZh = true, isShowEmpty = true)
}

/**
 * Latin suffixes ("w", "k") and null for empty, zero or negative input.
 */
fun String?.formatNumberHandle(): String? {
    return formatNumber(isZh = false)
}

/**
 * Latin suffixes, with "0" for empty, zero or negative input.
 */
fun String?.formatNumberFormVideo(): String? {
    return formatNumber(isZh = false, isShowEmpty = true)
}

/**
 * Shortens a numeric count string. isZh picks localized unit words over the "w" and "k" suffixes,
 * and isShowEmpty turns empty or non-positive input into "0" instead of null. Non-numeric input
 * makes toLong throw.
 */
fun String?.formatNumber(isZh: Boolean, isShowEmpty: Boolean = false): String? {
    return when {
        this.isNullOrEmpty() -> {
            if (isShowEmpty) {
                "0"
            } else {
                null
            }
        }
        // Anything above one million is capped at "100" of the ten-thousand unit plus "+".
        this.toLong() > 1000000 -> {
            StringBuilder().apply {
                append("100")
                append(if (isZh) toText(id = R.string.txt_million) else "w")
                append("+")
            }.toString()
        }
        this.toLong() == 1000000L -> {
            StringBuilder().apply {
                append("100")
                append(if (isZh) toText(id = R.string.txt_million) else "w")
            }.toString()
        }
        // Ten-thousands cut to one decimal: 123456 gives "12.3w", and 10001 gives "1.0w" because
        // the scale keeps the trailing zero.
        this.toLong() > 10000 -> {
            BigDecimal.valueOf(this.toLong().toDouble() / 10000)
                .setScale(1, BigDecimal.ROUND_DOWN)
                .run {
                    StringBuilder().apply {
                        append(this@run)
                        if (isZh) {
                            append(toText(id = R.string.txt_million))
                        } else {
                            append("w")
                        }
                    }.toString()
                }
        }
        // Exactly 10000 prints as "1" with no decimal.
        this.toLong() == 10000L -> {
            StringBuilder().apply {
                append("1")
                append(if (isZh) toText(id = R.string.txt_million) else "w")
            }.toString()
        }
        // Thousands cut to one decimal: 1999 gives "1.9k". Exactly 1000 falls through to the
        // plain-number branch.
        this.toLong() > 1000 -> {
            BigDecimal.valueOf(this.toLong().toDouble() / 1000)
                .setScale(1, BigDecimal.ROUND_DOWN)
                .run {
                    StringBuilder().apply {
                        append(this@run)
                        if (isZh) {
                            append(toText(id = R.string.txt_thousand))
                        } else {
                            append("k")
                        }
                    }.toString()
                }
        }
        this.toLong() > 0 -> {
            this.toLong().toString()
        }
        else -> {
            if (isShowEmpty) {
                "0"
            } else {
                null
            }
        }
    }
}

/**
 * Shows the live badge only for live status codes and reports the badge width through action so
 * the caller can react to it. The width is read inside post, after layout has measured the view;
 * when the badge is hidden, 0 is passed at once.
 */
fun AppCommonItem17Binding.viewHot(
    liveStatus: String?,
    pageViewsCount: String?,
    showPageViews: Boolean = true,
    action: ((Int) -> Unit)? = null
) {
    this.root.isVisible = liveStatus.isLive()
    if (this.root.isVisible) {
        when (liveStatus) {
            "1" -> {
                this.reLiveRoot.setBackgroundResource(R.drawable.item_live_bg_2)
                this.tvVideoStatus.setText(R.string.txt_live_forecast)
                this.gifLabel.isVisible = false
            }
            "2" -> {
                this.reLiveRoot.setBackgroundResource(R.drawable.item_live_bg)
                this.tvVideoStatus.setText(R.string.txt_live_on_air)
                this.gifLabel.isVisible = true
                imageLoaderOf().loadImage(this.gifLabel, R.drawable.icon_label_live)
            }
            "3" -> {
                this.reLiveRoot.setBackgroundResource(R.drawable.item_live_bg_3)
                this.tvVideoStatus.setText(R.string.txt_look_back)
                this.gifLabel.isVisible = false
            }
            else -> {
                this.reLiveRoot.isVisible = false
            }
        }
        if (showPageViews) {
            // The hot count uses localized units and shows "0" for zero values, but the label
            // stays hidden when the raw count is empty.
            this.tvHot.isVisible = !pageViewsCount.isNullOrEmpty()
            this.tvHot.text = pageViewsCount.formatNumber(true, true) + toText(id = R.string.txt_hot)
        } else {
            this.tvHot.isVisible = false
        }
        this.root.post {
            action?.invoke(root.width)
        }
    } else {
        action?.invoke(0)
    }
}

/**
 * Shows the duration badge only for a positive numeric duration, using the same test as
 * isViewVideoTime. A value like "01:30" does not parse as a number, so the badge stays hidden even
 * though formatVideoTime could display it. The width is reported after layout, or 0 at once when
 * hidden.
 */
fun AppCommonItem18Binding.viewVideoLeading(videoDuration: String?, action: ((Int) -> Unit)? = null) {
    val seconds = (videoDuration?.toFloatOrNull() ?: 0).toFloat()
    if (seconds > 0f) {
        this.root.isVisible = true
        this.leadingText.text = videoDuration.formatVideoTime()
        this.root.post {
            action?.invoke(root.width)
        }
    } else {
        this.root.isVisible = false
        action?.invoke(0)
    }
}

/**
 * Drops leading zero units, then prints every smaller unit as two digits. For example, day 0, hour
 * 0, minute 5, second 0 gives "05" minute "00" second. All zeros gives an empty result.
 */
fun millis2DayHourMinuteSecond(day: Int, hour: Int, minute: Int, second: Int): CharSequence {
    val units = arrayOf(toText(id = R.string.txt_day), toText(id = R.string.txt_hour), toText(id = R.string.txt_minite), toText(id = R.string.txt_second))
    val result = StringBuffer()
    // The "00" pattern pads single digits; larger values such as 123 days print in full.
    val f: NumberFormat = DecimalFormat("00")
    when {
        day == 0 -> {
            when {
                hour == 0 -> {
                    when {
                        minute == 0 -> {
                            when {
                                second == 0 -> {
                                    result.append("")
                                }
                                else -> {
                                    result.append(f.format(second))
                                    result.append(units[3])
                                }
                            }
                        }
                        else -> {
                            result.append(f.format(minute))
                            result.append(units[2])
                            result.append(f.format(second))
                            result.append(units[3])
                        }
                    }
                }
                else -> {
                    result.append(f.format(hour))
                    result.append(units[1])
                    result.append(f.format(minute))
                    result.append(units[2])
                    result.append(f.format(second))
                    result.append(units[3])
                }
            }
        }
        else -> {
            result.append(f.format(day))
            result.append(units[0])
            result.append(f.format(hour))
            result.append(units[1])
            result.append(f.format(minute))
            result.append(units[2])
            result.append(f.format(second))
            result.append(units[3])
        }
    }
    return result
}

/**
 * Styles the following span text with the main text color and size 20 (dp flag set), then appends
 * a 4dp gap converted to pixels.
 */
private fun SpanUtils.timeSpan() {
    this.setForegroundColor(toColorInt(R.color.app_main_text_color_90))
    this.setFontSize(20, true)
    this.appendSpace(4f.dp2px().toInt())
}

/**
 * Full-strength text color for comments, the faded 20 shade otherwise.
 */
fun TextView.isCommentTextColor(isComment: Boolean) {
    this.setTextColor(toColorInt(if (isComment) R.color.app_main_text_color_90 else R.color.app_main_text_color_20))
}

/**
 * Does nothing unless the layout manager is a LinearLayoutManager, because visible positions are
 * read through its find methods.
 */
fun RecyclerView.autoPlay(@IdRes videoPlayId: Int = R.id.video_player, autoPlayFirstItem: Boolean = false) {
    val scrollCalculatorHelper = ScrollCalculatorHelper(videoPlayId)

    val layoutManager = this@autoPlay.layoutManager
    if (layoutManager is LinearLayoutManager) {
        // When autoPlayFirstItem is set, the first layout pass fakes a scroll so playback can
        // start without user input. The flag is cleared after that pass whether or not it fired,
        // but the listener stays attached.
        var onlyOnce = autoPlayFirstItem
        this@autoPlay.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (onlyOnce) {
                LogUtils.dTag("EGG_MAN", "onlyOnce")
                val firstItem = layoutManager.findFirstVisibleItemPosition()
                val lastItem = layoutManager.findLastVisibleItemPosition()
                // Fires only when the list is at the top and has at least one visible row. The
                // helper then receives a span of 1 and state 0, which is
                // RecyclerView.SCROLL_STATE_IDLE, as if scrolling had just stopped.
                if (firstItem == 0 && lastItem >= 0) {
                    scrollCalculatorHelper.onScrolled(1)
                    scrollCalculatorHelper.onScrollStateChanged(this, 0)
                }
                onlyOnce = false
            }
        }
        this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var firstVisibleItem = 0
            var lastVisibleItem = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrollCalculatorHelper.onScrollStateChanged(recyclerView, newState)
            }

            // On every scroll, passes the difference between the last and first visible positions
            // to the helper, which is one less than the number of visible rows.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                scrollCalculatorHelper.onScrolled(lastVisibleItem - firstVisibleItem)
            }
        })
    }
}
