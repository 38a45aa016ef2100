/*
 * Decides how a WebView should treat a URL that leaves normal browsing. handleSafetyThirdApp
 * recognises phone, SMS, mail, in-app router and two payment schemes. It returns true once it has
 * dealt with one and false when none match. handleUnSafetyThirdApp blocks a fixed list of app
 * schemes with a toast and tries to open any other URL, returning true either way. Every real
 * launch goes through startActivity, and payment links are first checked with hasPackage, so a
 * missing app gives a toast instead of a confirmation dialog.
 */
package com.welmenia.media.style.webview

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import com.welmenia.media.extensions.runOnUIThread
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.utils.UrlParser

object ByWebTools {
    /**
     * 第三方app/短信/电话/邮件处理
     */
    fun handleSafetyThirdApp(context: Context, backUrl: String): Boolean {
        // The non-short-circuit or evaluates all four prefix checks. On a match the app is
        // launched only if the user accepts the confirmation dialog.
        if (backUrl.startsWith("tel:") or backUrl.startsWith("mailto:") or backUrl.startsWith("smsto:") or backUrl.startsWith("sms:")) {// 电话/短信/邮件
            DialogManager.showMessageDialog(context, R.string.str_request_query_package.toText(), positiveAction = { startActivity(context, backUrl) })
        } else if (backUrl.startsWith("sctvrouter")) {//SCTVRouter
            // Router URLs are split by UrlParser into jump type, content type, id and url, which
            // are then passed to startDetails on the UI thread.
            val parser = UrlParser(backUrl)
            runOnUIThread { startDetails(jumpType = parser.getJumpType(), jumpContentType = parser.getJumpContentType(), jumpId = parser.getJumpId(), jumpUrl = parser.getJumpUrl()) }
        } else if (backUrl.contains("alipays") or backUrl.contains("alipayqr") or backUrl.contains("alipay://alipayclient")) {// 支付宝
            if (hasPackage(context, "com.eg.android.AlipayGphone")) {
                DialogManager.showMessageDialog(context, R.string.str_request_query_package.toText(), positiveAction = { startActivity(context, backUrl) })
            } else  withoutPackageToast(context)
        } else if (backUrl.contains("weixin://wap/pay")) {// 微信支付
            if (hasPackage(context, "com.tencent.mm")) {
                DialogManager.showMessageDialog(context, R.string.str_request_query_package.toText(), positiveAction = { startActivity(context, backUrl) })
            } else withoutPackageToast(context)
        } else {
            // False tells the caller that no case matched, so it should handle the URL itself.
            return false
        }
        return true
    }

    /**
     * 判断第三方app是否安装
     */
    private fun hasPackage(context: Context, packageName: String?): Boolean {
        // A null or empty name returns false without querying the package manager.
        if (TextUtils.isEmpty(packageName)) return false
        try {
            val pm = context.packageManager
            // getPackageInfo throws NameNotFoundException when the package is not installed; the
            // flag only selects which extra info is returned.
            pm.getPackageInfo(packageName!!, PackageManager.GET_GIDS)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return false
    }

    /**
     * 第三方APP处理
     */
    fun handleUnSafetyThirdApp(context: Context, backUrl: String): Boolean {// 无安全凭证
        // Matching is by substring, so a listed scheme anywhere in the URL blocks it.
        if (backUrl.contains("tbopen:")
            or backUrl.contains("openapp.jdmobile:") or backUrl.contains("jdmobile:")
            or backUrl.contains("zhihu:")
            or backUrl.contains("vipshop:")
            or backUrl.contains("youku:")
            or backUrl.contains("uclink:")
            or backUrl.contains("ucbrowser:")
            or backUrl.contains("newsapp:")
            or backUrl.contains("sinaweibo:")
            or backUrl.contains("suning:")
            or backUrl.contains("pinduoduo:")
            or backUrl.contains("qtt:")
            or backUrl.contains("baiduboxapp:")
            or backUrl.contains("baiduhaokan:")
            or backUrl.contains("snssdk143:")
        ) {
            withoutUnSafetyToast(context)
        } else {
            startActivity(context, backUrl)
        }
        // True is returned in both branches, so the caller never loads the URL in the WebView.
        return true // 任何链接都拦截
    }

    /**
     * 启动APP
     */
    internal fun startActivity(context: Context, url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // Clearing component and selector leaves resolution to the action, the URI and the
            // browsable category.
            intent.component = null
            intent.selector = null
            // NEW_TASK lets the launch work when the context is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            context.startActivity(intent)
        } catch (e: Exception) {
            // Any exception, including no app handling the URI, ends in the same not-installed
            // toast.
            withoutPackageToast(context)
        }
    }

    private fun withoutPackageToast(context: Context){
        Toast.makeText(context, "未安装APP或不支持打开的链接，请自行去应用市场下载安装。", Toast.LENGTH_SHORT).show()
    }

    private fun withoutUnSafetyToast(context: Context){
        Toast.makeText(context, "不安全的链接，暂不支持。", Toast.LENGTH_SHORT).show()
    }
}
