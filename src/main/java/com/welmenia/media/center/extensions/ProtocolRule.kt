/*
 * Fills a TextView with agreement text whose user-agreement and privacy-policy parts are tappable,
 * each running its own callback.
 */
package com.welmenia.media.center.extensions

import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.welmenia.media.center.R
import com.welmenia.media.extensions.toText
import com.welmenia.media.theme.SkinTheme

fun TextView.withRule(userClick: () -> Unit, privacyClick: () -> Unit) {
    SpanUtils().apply {
        append(R.string.user_content5.toText())
        append(R.string.user_agreement.toText())
        // SpanUtils applies the click span to the segment appended just before, so each
        // setClickSpan must directly follow its append.
        setClickSpan(SkinTheme.colorPrimary(), false) {
            userClick()
        }
        append(R.string.privacy_policy.toText())
        setClickSpan(SkinTheme.colorPrimary(), false) {
            privacyClick()
        }
        text = create()
        // Without LinkMovementMethod the clickable spans would ignore taps.
        movementMethod = LinkMovementMethod.getInstance()
    }
}
