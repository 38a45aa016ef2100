/*
 * Helpers for the style module: they map a small count to a divider size, turn <hl> markup into
 * theme-coloured HTML, measure a sample list row once and store its height, send a user or program
 * id to an external app or its store page, derive a video cover address and compare the current
 * tenant with the original one. The functions are independent of each other. They share no state
 * beyond what they read from GlobalConfig and SkinTheme and write to MMKVTenantOwner.
 */
package com.welmenia.media.style.extensions

import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import cn.sharesdk.framework.ShareSDK
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.welmenia.media.extensions.applicationContext
import com.welmenia.media.extensions.browse
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItem16Binding
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.AppMarketUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 动态金刚下面的divider
 */
fun Int.dynamicKingKongDivider(): Int = when (this) {
    // Only receivers 2 to 5 get a gap, as a fixed dp value converted to pixels; for example 3
    // gives 9dp in pixels, while 1, 6, 0 or a negative value returns 0.
    2 -> 7.0f.dp2px().toInt()
    3 -> 9.0f.dp2px().toInt()
    4 -> 29.0f.dp2px().toInt()
    5 -> 25.0f.dp2px().toInt()
    else -> 0
}

/**
 * hl标签显示的内容
 */
fun String.htmlColorString(color: String = SkinTheme.colorPrimaryString()): Spanned =
    Html.fromHtml(
        replace(Regex("<hl>"), "<font color=\"$color\">")
            .replace(Regex("</hl>"), "</font>")
    )

/**
 * 通过填充布局注入itemViewHeight
 */
fun AppCompatActivity.injectItemViewHeight() {
    // The row is inflated without a parent so it can be attached to the activity content below,
    // then filled with sample title, time and image so layout measures a populated row rather than
    // an empty one.
    val itemView = layoutInflater.inflate(R.layout.app_common_item_16, null)
    val binding = AppCommonItem16Binding.bind(itemView)
    binding.tvNewsTitle.text = getString(R.string.text_layout_inject)
    with(binding.itemInclude) {
        tvTime.text = "2021-12-27"
        tvTime.visibility = View.VISIBLE
    }
    imageLoaderOf().loadImage(binding.ivNews, R.mipmap.pic_placeholder_3_2)
    addContentView(
        itemView,
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    )
    // post runs after the next layout pass, when the height is known; reading itemView.height
    // directly here would still give 0.
    itemView.post {
        MMKVTenantOwner.itemHeight = itemView.height
    }
    // INVISIBLE rather than GONE keeps the view in layout, so it is still measured while the user
    // does not see it.
    itemView.visibility = View.INVISIBLE
}

/**
 * If the package is installed, the profile opens in that app through its custom URI scheme with
 * the id placed in the address; otherwise the market page for the package opens. The next three
 * functions follow the same pattern with other packages and schemes.
 */
fun openTikTokProfile(userId: String) {
    val packageName = "com.ss.android.ugc.aweme"
    if (AppUtils.isAppInstalled(packageName)) {
        val intent = Intent()
        val uri = Uri.parse("snssdk1128://user/profile/${userId}")
        intent.data = uri
        ActivityUtils.startActivity(intent)
    } else {
        AppMarketUtils.gotoMarket(packageName)
    }
}

fun openKwaiProfile(userId: String) {
    val packageName = "com.smile.gifmaker"
    if (AppUtils.isAppInstalled(packageName)) {
        val intent = Intent()
        val uri = Uri.parse("kwai://profile/${userId}")
        intent.data = uri
        ActivityUtils.startActivity(intent)
    } else {
        AppMarketUtils.gotoMarket(packageName)
    }
}

fun openWeiboProfile(userId: String) {
    val packageName = "com.sina.weibo"
    if (AppUtils.isAppInstalled(packageName)) {
        val intent = Intent()
        val uri = Uri.parse("sinaweibo://userinfo?uid=$userId")
        intent.data = uri
        ActivityUtils.startActivity(intent)
    } else {
        AppMarketUtils.gotoMarket(packageName)
    }
}

fun openToutiaoProfile(userId: String) {
    val packageName = "com.ss.android.article.news"
    if (AppUtils.isAppInstalled(packageName)) {
        val intent = Intent()
        val uri = Uri.parse("snssdk141://profile?uid=$userId")
        intent.data = uri
        ActivityUtils.startActivity(intent)
    } else {
        AppMarketUtils.gotoMarket(packageName)
    }
}

/**
 * The WeChat app id is read from the ShareSDK developer config for the Wechat platform, and the
 * request names the target mini program by the given id.
 */
fun openWechatProgram(programId: String) {
    val appId = ShareSDK.getDevinfo("Wechat", "AppId")
    val wxApi = WXAPIFactory.createWXAPI(applicationContext(), appId)
    val req = WXLaunchMiniProgram.Req()
    req.userName = programId // 填小程序原始id
    wxApi.sendReq(req)
}

/**
 * Builds a startapp deep link that carries the given appId and opens it only when some activity
 * can handle it; otherwise it falls back to a browser page through browse.
 */
fun openAlipayProgram(appId: String) {
    val params = StringBuilder()
    params.append("alipays://platformapi/startapp?")
    params.append("appId=$appId")
    val url = params.toString()
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    // resolveActivity returns null when no installed app handles the scheme, and that result
    // decides between the two branches.
    if (intent.resolveActivity(applicationContext().packageManager) != null) {
        ActivityUtils.startActivity(intent)
    } else {
        applicationContext().browse("https://ds.alipay.com/?scheme=", true)
    }
}

/**
 * 播放视频的cover地址
 */
fun String.videoCoverUrl(): String = replace(".mp4", "_shot.jpg")


/**
 * 是否已经被换库
 */
fun tenantStatus(): Boolean =
    if (GlobalConfig.instance.tenant == GlobalConfig.instance.originTenant) {
        // The same tenant as at start means no switch happened.
        false
    } else {
        // One specific original and current pair is also counted as not switched; every other
        // differing pair returns true.
        !(GlobalConfig.instance.originTenant == "YzMyMDA=" && GlobalConfig.instance.tenant == "YTMyMDA=")
    }

/**
 * 正常租户
 */
fun isOriginTenant(): Boolean = GlobalConfig.instance.tenant == GlobalConfig.instance.originTenant
