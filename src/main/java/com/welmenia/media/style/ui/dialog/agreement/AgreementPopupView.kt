/*
 * Shows a centered privacy-agreement popup that loads the given URL in a WebView, links to two
 * more protocol pages, and reports the user's choice through action. onCreate binds the inflated
 * layout, fills in the texts and the WebView, then starts a three-second countdown. Only when the
 * countdown ends does the confirm button get a handler, which passes true. Cancel passes false at
 * any time. Either button dismisses the popup after calling action.
 */
package com.welmenia.media.style.ui.dialog.agreement

import android.content.Context
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import com.welmenia.media.extensions.runOnUIThread
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startNativeContainer
import com.welmenia.media.style.databinding.DialogAgreementBinding
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.utils.Protocol
import com.welmenia.media.style.webview.webkit.PrivacyWebChromeClient
import com.welmenia.media.style.webview.webkit.PrivacyWebViewClient
import com.welmenia.media.style.webview.webkit.WebkitManager
import com.welmenia.media.theme.SkinTheme

/**隐私协议弹框.
 *
 */
class AgreementPopupView(private val popupContext: Context,
                         private val privacyUrl: String,
                         private val privacyName: String,
                         private val action: (Boolean) -> Unit) : CenterPopupView(popupContext) {

    /**
     * XPopup inflates this layout as popupImplView, which onCreate then binds.
     */
    override fun getImplLayoutId(): Int = R.layout.dialog_agreement

    override fun onCreate() {
        val binding = DialogAgreementBinding.bind(popupImplView)
        val context = popupContext
        val url = privacyUrl
        val name = privacyName
        binding.apply {
            tvTitle.setTypeface(tvTitle.typeface, Typeface.BOLD)
            // The subtitle is one spannable string with two clickable segments. Each segment opens
            // a native container page with the URL that Protocol returns for its type code, plus a
            // title string.
            tvSubtitle.text = SpanUtils()
                .append(context.getString(R.string.txt_reading_by))
                .append(context.getString(R.string.txt_protocol)).setClickSpan(
                    SkinTheme.colorPrimary(), false
                ) {
                    startNativeContainer(
                        Protocol.getUrlByType(3), toText(R.string.txt_protocol_1)
                    )
                }
                .append(context.getString(R.string.txt_and))
                .append(context.getString(R.string.txt_user_agreement)).setClickSpan(
                    SkinTheme.colorPrimary(), false
                ) {
                    startNativeContainer(
                        Protocol.getUrlByType(1), toText(R.string.txt_user_agreement_1)
                    )
                }
                .append(context.getString(R.string.txt_know_detail)).create()
            WebkitManager.applySettings(binding.webView)
            // Without LinkMovementMethod, the click spans in the subtitle would not respond to
            // taps.
            tvSubtitle.movementMethod = LinkMovementMethod.getInstance()
            webView.webViewClient = PrivacyWebViewClient()
            webView.webChromeClient = PrivacyWebChromeClient()
            webView.loadUrl(url)
            tvTitle.text = name
            // The confirm button starts dimmed and labelled 3s, matching the timer below.
            tvSure.drawableBackground(alpha = 0.37f)
            tvSure.text = "${toText(R.string.str_agreement_ok)}(3s)"
        }

        // The confirm button only becomes clickable once the countdown has finished
        object : CountDownTimer(3000, 1000) {
            override fun onTick(millis: Long) {
                runOnUIThread {
                    // Integer division truncates the remaining time, so 2400 ms left shows as 2s.
                    binding.tvSure.text = "${toText(R.string.str_agreement_ok)}(${millis / 1000}s)"
                }
            }

            override fun onFinish() {
                runOnUIThread {
                    // The label loses its seconds suffix here, and only now is the confirm handler
                    // attached.
                    binding.tvSure.text = toText(R.string.str_agreement_ok)
                    binding.tvSure.throttleClick {
                        action.invoke(true)
                        dismiss()
                    }
                }
            }
        }.start()
        // Cancel is active from the start.
        binding.tvCancel.throttleClick {
            action.invoke(false)
            dismiss()
        }
    }
}
