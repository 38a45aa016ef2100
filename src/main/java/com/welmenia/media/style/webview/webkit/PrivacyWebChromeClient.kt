package com.welmenia.media.style.webview.webkit

import android.webkit.WebChromeClient

/**
 * Chrome client of the protocol pages; the popup shows its own title, so page titles and dialogs
 * keep the default handling.
 */
class PrivacyWebChromeClient : WebChromeClient()
