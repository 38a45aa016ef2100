/*
 * Routes a jump description (a numeric jumpType string, a jumpContentType string, and ids, url,
 * title and column fields) to a destination screen. startDetails sends advertisements with
 * advertisementType 2 to the video ad player and passes everything else to startDetailsInternal.
 * startDetailsInternal dispatches on jumpType to a helper, and each helper dispatches again on
 * jumpContentType and starts a destination through a provider builder lambda, writing values under
 * the key constants declared below. A code that matches no branch opens nothing. startX5Fragment,
 * startX5Container and startNativeContainer make the url absolute through PathUtils and choose a
 * document viewer when isPdfIgnoreCase is true, otherwise a web or native page.
 */
package com.welmenia.media.style.common

import android.content.Context
import androidx.fragment.app.Fragment
import com.welmenia.media.extensions.applicationContext
import com.welmenia.media.extensions.browse
import com.welmenia.media.extensions.isMatchInteger
import com.welmenia.media.extensions.toText
import com.welmenia.media.global.Configuration
import com.welmenia.media.provider.main.startMainIndex
import com.welmenia.media.provider.news.startAtlas
import com.welmenia.media.provider.news.startColumnEject
import com.welmenia.media.provider.news.startGraphicLiveDetail
import com.welmenia.media.provider.news.startHeadLineDetail
import com.welmenia.media.provider.news.startLiveDetail
import com.welmenia.media.provider.news.startMedia
import com.welmenia.media.provider.news.startMediaPersonal
import com.welmenia.media.provider.news.startNewsDetail
import com.welmenia.media.provider.news.startNewsDetailH5
import com.welmenia.media.provider.news.startTopic
import com.welmenia.media.provider.news.startYouZan
import com.welmenia.media.provider.platform.startPlatformApplyCommit
import com.welmenia.media.provider.platform.startPlatformApplyDetail
import com.welmenia.media.provider.platform.startPlatformReportCommit
import com.welmenia.media.provider.platform.startPlatformReportDetail
import com.welmenia.media.provider.platform.startPlatformSocialCommit
import com.welmenia.media.provider.platform.startSocialDetail
import com.welmenia.media.provider.service.startServerContact
import com.welmenia.media.provider.style.startCommentDetail
import com.welmenia.media.provider.video.startVideoAd
import com.welmenia.media.provider.video.startVideoDetail
import com.welmenia.media.provider.webview.startDocFragment
import com.welmenia.media.provider.webview.startDocPreview
import com.welmenia.media.provider.webview.startPrivacyActivity
import com.welmenia.media.provider.webview.startX5Activity
import com.welmenia.media.provider.webview.startX5Fragment as startX5FragmentProvider
import com.welmenia.media.style.extensions.isPdfIgnoreCase
import com.welmenia.media.style.extensions.openAlipayProgram
import com.welmenia.media.style.extensions.openKwaiProfile
import com.welmenia.media.style.extensions.openTikTokProfile
import com.welmenia.media.style.extensions.openToutiaoProfile
import com.welmenia.media.style.extensions.openWechatProgram
import com.welmenia.media.style.extensions.openWeiboProfile
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.utils.PathUtils

const val CENTER_OPEN_TYPE = "center_open_type"

const val CONTENT_TAG = "jumpTag"

/**
 * jump跳转的参数
 */
const val JUMP_ID = "jumpId"
/**
 * The key strings below are the argument names the builders in this file write with withString,
 * withInt and withBoolean, so changing a value changes the key each destination receives.
 */
const val JUMP_TYPE = "jumpType"
const val JUMP_URL = "jumpUrl"
const val AD_URL = "adUrl"
const val CONTENT_TYPE = "contentType"
const val JUMP_TITLE = "jumpTitle"
const val COLUMN_ID = "columnId"
const val COLUMN_NAME = "columnName"
const val NODE_ID = "nodeId"
const val SORT_NUM = "sortNum"
const val JUMP_NODE_COMPONENT_CONTENT_ID = "nodeComponentContentId"
const val JUMP_CONTENT_TYPE = "jumpContentType"
const val KEY_IS_CLICKED = "isClicked"
const val IS_HOME_PAGE = "isHomePage"
const val BOTTOM_COLUMN = "bottom_column"
const val KEY_PLATFORM_TYPE = "platform_type"
const val COMMENT_ID = "commentId"
const val COMMENT_CONTENT_TYPE = "comment_content_type"
const val KEY_CAN_COMMENT_FLAG = "canComment"
const val KEY_CAN_LIKE_FLAG = "canLike"
const val KEY_COMPONENT_PAGED = "component_paged"
const val KEY_KEYWORD = "keyword"
const val KEY_LABEL_ID = "labelId"
const val KEY_SHOW_FOCUS_TITLE = "show_focus_title"
/**
 * Written only by startX5Fragment's web branch, from its snapshotEnable parameter.
 */
const val KEY_SNAPSHOT_ENABLE = "snapshotEnable"

/**
 * 样式相关
 */
const val KEY_VIDEO_STYLE = "videoStyle"
/**
 * KEY_VIDEO_STYLE is the only style key written in this file, by the video branch of jumpDetails.
 */
const val KEY_TITLE_POSITION = "itemTitlePosition"
const val KEY_SHOW_INTERACTION = "showInteraction"
const val KEY_SHOW_LOCATION = "showLocation"


const val KEY_IS_BOTTOM_NAVIGATION = "isBottomNavigation"

const val KEY_PAGE_ORIGIN = "page_origin"
const val KEY_TRACKER_ENABLE = "tracker_enable"
const val KEY_IS_MINE = "isMine" // 是不是我们自己的

/**
 * 功能 jump跳转详情页面
 * @param jumpType String?
 * @param jumpId String?
 * @param jumpUrl String?
 * @param isAdvertisement Boolean?
 * @param context Context?
 */
fun startDetails(
    jumpType: String?,
    jumpContentType: String?,
    jumpId: String? = null,
    jumpUrl: String? = null,
    jumpTitle: String? = null,
    columnId: String? = null,
    columnName: String? = null,
    commentId: String? = null,
    advertisementType: Int? = null,
    isAdvertisement: Boolean? = false,
    videoAdvertisementUrl: String? = null,
    videoStyle: Int? = null,
    canComment: Boolean = true,
    canLike: Boolean = true,
    context: Context? = null,
    isPicWordLive:Boolean = false
) {
    // Only an advertisement whose advertisementType is exactly 2 reaches the video ad player. A
    // null or false isAdvertisement, or any other advertisementType including null, falls through
    // to an identical startDetailsInternal call.
    if (isAdvertisement == true) {
        if (advertisementType == 2) {
            //跳转到视频广告播放
            startVideoAd { withostring ->
                withostring.withString(JUMP_TYPE,jumpType)
                withostring.withString(JUMP_CONTENT_TYPE,jumpContentType)
                withostring.withString(JUMP_ID,jumpId)
                withostring.withString(JUMP_URL,jumpUrl)
                // The ad url travels under AD_URL, and the target's own jumpUrl travels separately
                // under JUMP_URL. commentId, videoStyle and the comment and like flags are not
                // passed on this path.
                withostring.withString(AD_URL,videoAdvertisementUrl)
                // CONTENT_TYPE is fixed at 9 for the ad screen, whatever jumpContentType holds.
                withostring.withInt(CONTENT_TYPE,9)
                withostring.withString(JUMP_TITLE,jumpTitle)
                withostring.withString(COLUMN_ID,columnId)
                withostring.withString(COLUMN_NAME,columnName)
            }
        } else {
            // isPicWordLive is passed positionally after context, matching the parameter order of
            // startDetailsInternal.
            startDetailsInternal(jumpType,jumpContentType, jumpId, jumpUrl, jumpTitle, columnId, columnName, commentId,
                videoStyle,canComment,canLike, context,isPicWordLive)
        }
    } else {
        startDetailsInternal(jumpType,jumpContentType, jumpId, jumpUrl, jumpTitle, columnId, columnName, commentId,
            videoStyle,canComment,canLike, context,isPicWordLive)
    }
}

/**
 * Matching is by exact string, so a form such as "02" never reaches the "2" branch, whatever
 * isMatchInteger returns for it. Only the H5 and native routes receive the caller's context.
 */
private fun startDetailsInternal(
    jumpType: String?,
    jumpContentType: String?,
    jumpId: String?,
    jumpUrl: String?,
    jumpTitle: String? = null,
    columnId: String? = null,
    columnName: String? = null,
    commentId: String? = null,
    videoStyle: Int? = null,
    canComment: Boolean,
    canLike: Boolean,
    context: Context? = null,
    isPicWordLive:Boolean = false
) {
    // A null or blank jumpType, or one failing isMatchInteger, returns before any navigation
    // starts.
    if (jumpType.isNullOrBlank() || !jumpType.isMatchInteger()) return

    when (jumpType) {

        /*跳转到首页*/
        "1" -> startMainIndex(jumpId, jumpContentType)

        /*跳转详情页*/
        "2" -> jumpDetails(jumpContentType, jumpId, jumpUrl, jumpTitle, columnId, columnName, commentId, videoStyle,canComment, canLike,isPicWordLive)

        /*跳转顶级栏目页面*/
        "3" -> jumpTopColumn(jumpContentType, jumpId, jumpUrl, jumpTitle)

        /*跳转H5页面*/
        "4" -> jumpH5(context, jumpContentType, jumpUrl, jumpId, jumpTitle, columnId, columnName)

        /*跳转原生页面*/
        "5" -> jumpNativePage(jumpContentType, jumpId, jumpUrl, jumpTitle, context)
        /*第三方页面*/
        "6" -> jumpThirdParty(jumpContentType, jumpUrl)
    }
}

/**
 * Maps a content code to one detail screen. Every branch writes JUMP_ID, JUMP_TITLE, COLUMN_ID and
 * COLUMN_NAME, but only the video ("2") and headline ("23") branches write JUMP_URL.
 */
private fun jumpDetails(
    jumpContentType: String?,
    jumpId: String?,
    jumpUrl: String?,
    jumpTitle: String? = null,
    columnId: String? = null,
    columnName: String? = null,
    commentId: String? = null,
    videoStyle: Int? = null,
    canComment: Boolean,
    canLike: Boolean,
    isPicWordLive:Boolean = false
) {
    // Because of isNullOrEmpty's contract, jumpContentType is smart-cast to non-null for the
    // isBlank and isMatchInteger calls that follow.
    if (jumpContentType.isNullOrEmpty() || jumpContentType.isBlank() || !jumpContentType.isMatchInteger()) return
    // The CONTENT_TYPE each branch writes is not always the case key. For example, "4" sends 30,
    // "5" sends 1, "24" sends 22, "25" sends 4, "26" sends 5, "27" sends 21 and "29" sends 31,
    // while "28" sends none.
    when (jumpContentType) {
        "1" -> {
            startNewsDetail {
                withString(JUMP_ID,jumpId)
                withInt(CONTENT_TYPE,1)
                withString(JUMP_TITLE,jumpTitle)
                withString(COLUMN_ID,columnId)
                withString(COLUMN_NAME,columnName)
            }
        }

        // 视频  contentType = 2
        "2" -> {
            startVideoDetail { navigator ->
                navigator.withString(JUMP_ID,jumpId)
                navigator.withString(JUMP_URL,jumpUrl)
                navigator.withInt(CONTENT_TYPE,2)
                navigator.withString(JUMP_TITLE,jumpTitle)
                navigator.withString(COLUMN_ID,columnId)
                navigator.withString(COLUMN_NAME,columnName)
                // A null videoStyle is written as -1, so the key is always present as an Int.
                navigator.withInt(KEY_VIDEO_STYLE,videoStyle ?: -1)
            }
        }

        // 直播
        "3" -> if (isPicWordLive) {
            //图文直播
            startGraphicLiveDetail {
                // isPicWordLive only chooses which of two screens starts; both receive the same
                // five arguments, including CONTENT_TYPE 3.
                withString(JUMP_ID,jumpId)
                withInt(CONTENT_TYPE,3)
                withString(JUMP_TITLE,jumpTitle)
                withString(COLUMN_ID,columnId)
                withString(COLUMN_NAME,columnName) }
        } else {
            //普通直播
            startLiveDetail {
                withString(JUMP_ID,jumpId)
                withInt(CONTENT_TYPE,3)
                withString(JUMP_TITLE,jumpTitle)
                withString(COLUMN_ID,columnId)
                withString(COLUMN_NAME,columnName) }
        }

        //图集 contentType = 30
        "4" -> startAtlas {
            withString(JUMP_ID,jumpId)
            withInt(CONTENT_TYPE,30)
            withString(JUMP_TITLE,jumpTitle)
            withString(COLUMN_ID,columnId)
            withString(COLUMN_NAME,columnName)
        }

        //h5内容
        "5" -> startNewsDetailH5 {
            withString(JUMP_ID,jumpId)
            // CONTENT_TYPE 1 is also what plain news "1" sends, so the started screen is the only
            // difference between the two codes.
            withInt(CONTENT_TYPE,1)
            withString(JUMP_TITLE,jumpTitle)
            withString(COLUMN_ID,columnId)
            withString(COLUMN_NAME,columnName) }

        //专题
        "15" -> startTopic {
            withString(JUMP_ID,jumpId)
            withInt(CONTENT_TYPE,15)
            withString(JUMP_TITLE,jumpTitle)
            withString(COLUMN_ID,columnId)
            withString(COLUMN_NAME,columnName) }

        // 头条详情
        "23" -> startHeadLineDetail {
            withString(JUMP_URL,jumpUrl)
            withString(JUMP_ID,jumpId)
            withInt(CONTENT_TYPE,23)
            withString(JUMP_TITLE,jumpTitle)
            withString(COLUMN_ID,columnId)
            withString(COLUMN_NAME,columnName) }

        //用户详情
        "24" ->   startMediaPersonal {
            withString(JUMP_ID,jumpId)
            withString(JUMP_TITLE,jumpTitle)
            withString(COLUMN_ID,columnId)
            withString(COLUMN_NAME,columnName)
            // User detail writes CONTENT_TYPE 22 under the case key "24".
            withInt(CONTENT_TYPE,22)
        }

        //行政申请
            "25" -> startPlatformApplyDetail {
                withString(JUMP_ID,jumpId)
                withInt(CONTENT_TYPE,4)
                withString(JUMP_TITLE,jumpTitle)
                withString(COLUMN_ID,columnId)
                withString(COLUMN_NAME,columnName)
            }

        //问题反馈
        "26" -> startPlatformReportDetail {
            withString(JUMP_ID,jumpId)
            withInt(CONTENT_TYPE,5)
            withString(JUMP_TITLE,jumpTitle)
            withString(COLUMN_ID,columnId)
            withString(COLUMN_NAME,columnName)
        }

        //评论详情
            "27" -> startCommentDetail { navigator ->
                navigator.withString(JUMP_ID,jumpId)
                // commentId is read only in this branch; every other content code ignores it.
                // COMMENT_CONTENT_TYPE is always -1 here.
                navigator.withString(COMMENT_ID,commentId)
                navigator.withInt(COMMENT_CONTENT_TYPE,-1)
                navigator.withInt(CONTENT_TYPE,21)
                // Commenting is enabled only when both the caller's canComment and Configuration's
                // global flag allow it. For example, canComment true with the global flag false
                // writes false. canLike is written unchanged.
                navigator.withBoolean(KEY_CAN_COMMENT_FLAG,(canComment && Configuration.getInstance().globalCanComment()))
                navigator.withBoolean(KEY_CAN_LIKE_FLAG,canLike)
                navigator.withString(JUMP_TITLE,jumpTitle)
                navigator.withString(COLUMN_ID,columnId)
                navigator.withString(COLUMN_NAME,columnName)
            }

        //服务详情
        "28" -> startServerContact {
            // Service detail is the only branch that writes no CONTENT_TYPE.
            withString(JUMP_ID,jumpId)
            withString(JUMP_TITLE,jumpTitle)
            withString(COLUMN_ID,columnId)
            withString(COLUMN_NAME,columnName)
        }

        "29" -> startSocialDetail {
            withString(JUMP_ID,jumpId)
            withString(JUMP_TITLE,jumpTitle)
            withString(COLUMN_ID,columnId)
            withString(COLUMN_NAME,columnName)
            withInt(CONTENT_TYPE, 31)
        }
    }
}

private fun jumpTopColumn(
    jumpContentType: String?,
    jumpId: String?,
    jumpUrl: String?,
    jumpTitle: String? = null,
) {
    // The content code is validated but not switched on. Any value that passes is written as a
    // string under JUMP_CONTENT_TYPE, and column fields are not forwarded on this route.
    if (jumpContentType.isNullOrEmpty() || jumpContentType.isBlank() || !jumpContentType.isMatchInteger()) return

    startColumnEject {
        withString(JUMP_ID,jumpId)
        withString(JUMP_URL,jumpUrl)
        withString(JUMP_TITLE,jumpTitle)
        withString(JUMP_CONTENT_TYPE,jumpContentType)
    }

}

private fun jumpH5(
    context: Context?,
    jumpContentType: String?,
    jumpUrl: String?,
    jumpId: String?,
    jumpTitle: String? = null,
    columnId: String? = null,
    columnName: String? = null,
) {
    // Unlike the other helpers, a null content code defaults to "1" and opens the in-app web
    // container. An empty string is kept as it is and matches no branch.
    val type = jumpContentType ?: "1"
    if (!type.isMatchInteger()) return
    when (type) {

        /*内部页面*/
        "1" -> startX5Container(jumpUrl, jumpId, jumpTitle, columnId, columnName)

        /*外部浏览器地址*/
        "2" -> {
            // A null url opens nothing. Otherwise the absolute url goes to browse with the
            // application context, so this branch does not need the caller's context.
            if (jumpUrl != null) {
                browse(applicationContext(), PathUtils.absolutePath(jumpUrl), true)
            }
        }

        /*带登录H5*/
        "3" ->  {
            // The page opens only through withLogin. withTokenUrl runs inside the block, so the
            // modified url is built only when withLogin invokes it.
            withLogin(context =  context){
                startX5Container(PathUtils.withTokenUrl(jumpUrl), jumpId, jumpTitle, columnId, columnName)
            }
        }

        /*跳转抖音*/
        "4" ->  {
            // Codes "4" to "9" share one pattern. Without a context nothing happens. With one, a
            // message dialog built from str_request_query_package appears, and only its positive
            // action passes jumpId to the open helper. A null jumpId makes that action a no-op.
            if (context != null) {
                DialogManager.showMessageDialog(context,toText(com.welmenia.media.style.R.string.str_request_query_package), positiveAction = {
                    jumpId?.let {
                        openTikTokProfile(it)
                    }
                })
            }
        }

        /*跳转快手*/
        "5" ->  {
            if (context != null) {
                DialogManager.showMessageDialog(context,toText(com.welmenia.media.style.R.string.str_request_query_package), positiveAction = {
                    jumpId?.let {
                        openKwaiProfile(it)
                    }
                })
            }
        }

        /*跳转微博*/
        "6" ->  {
            if (context != null) {
                DialogManager.showMessageDialog(context,toText(com.welmenia.media.style.R.string.str_request_query_package), positiveAction = {
                    jumpId?.let {
                        openWeiboProfile(it)
                    }
                })
            }
        }

        /*跳转今日头条*/
        "7" ->  {
            if (context != null) {
                DialogManager.showMessageDialog(context,toText(com.welmenia.media.style.R.string.str_request_query_package), positiveAction = {
                    jumpId?.let {
                        openToutiaoProfile(it)
                    }
                })
            }
        }

        /*跳转微信小程序*/
        "8" ->  {
            if (context != null) {
                DialogManager.showMessageDialog(context,toText(com.welmenia.media.style.R.string.str_request_query_package), positiveAction = {
                    jumpId?.let {
                        openWechatProgram(it)
                    }
                })
            }
        }

        /*跳转支付宝*/
        "9" ->  {
            // Same dialog-gated pattern as the branches above, with jumpId handed to
            // openAlipayProgram.
            if (context != null) {
                DialogManager.showMessageDialog(context,toText(com.welmenia.media.style.R.string.str_request_query_package), positiveAction = {
                    jumpId?.let {
                        openAlipayProgram(it)
                    }
                })
            }
        }
    }
}

private fun jumpNativePage(
    jumpContentType: String?,
    jumpId: String?,
    jumpUrl: String?,
    jumpTitle: String? = null,
    context: Context? = null
) {
    // Codes "1" to "3" pass the caller's context to withLogin and start their screens with empty
    // builder lambdas, so those screens receive no arguments.
    if (jumpContentType.isNullOrEmpty() || jumpContentType.isBlank() || !jumpContentType.isMatchInteger()) return
    when (jumpContentType) {
        /*登录后行政申请提交*/
        "1" -> withLogin(context  = context) { startPlatformApplyCommit { } }

        /*登录后问题反馈提交*/
        "2" ->  withLogin(context  = context) { startPlatformReportCommit { } }

        /*登录后社区提交*/
        "3" ->  withLogin(context  = context) {
            startPlatformSocialCommit { }
        }

        /*融媒号更多*/
        "4" -> startMedia {
            withString(JUMP_ID,jumpId)
            // A null or empty jumpTitle is replaced by the fixed label, so startMedia always
            // receives a non-empty title.
            withString(
                JUMP_TITLE, if (jumpTitle.isNullOrEmpty()) "融媒号更多" else jumpTitle
            )
        }
    }
}

private fun jumpThirdParty(
    jumpContentType: String?,
    jumpUrl: String?,
) {
    // Only null and isMatchInteger are checked here, not blank, and only code "1" opens anything.
    if (jumpContentType == null || !jumpContentType.isMatchInteger()) return
    when (jumpContentType) {
        /*有赞*/
        "1" -> withLogin(context = null) { startYouZan {
            withString(JUMP_URL,jumpUrl)
            withString(JUMP_TITLE,"有赞商城")
        }}
    }
}


/**
 *
 * @param jumpUrl String?
 * @param jumpId String?
 * @param jumpTitle String?
 * @param isHomePage Boolean
 * @param snapshotEnable Boolean 截图功能是否开放
 */
fun startX5Fragment(
    jumpUrl: String?,
    jumpId: String? = null,
    jumpTitle: String? = null,
    isBottomNavigation: Boolean = false,
    isHomePage: Boolean = false,
    snapshotEnable: Boolean = false,
): Fragment {
    // Returns the Fragment built by the chosen provider instead of starting a screen. The url is
    // made absolute once, and both builders receive that absolute form.
    val url = PathUtils.absolutePath(jumpUrl)
    // When isPdfIgnoreCase is true, the document fragment gets only the id, the url and
    // isBottomNavigation; jumpTitle, isHomePage and snapshotEnable reach only the web fragment.
    return when (val ignorePdf = url.isPdfIgnoreCase()) {
        true -> {
            startDocFragment { navigator ->
                navigator.withString(JUMP_ID,jumpId)
                navigator.withString(JUMP_URL,url)
                navigator.withBoolean(KEY_IS_BOTTOM_NAVIGATION,isBottomNavigation)
            }
        }

        false -> {
            startX5FragmentProvider { navigator ->
                navigator.withString(JUMP_ID,jumpId)
                navigator.withString(JUMP_URL,url)
                navigator.withString(JUMP_TITLE,jumpTitle)
                navigator.withBoolean(IS_HOME_PAGE,isHomePage)
                navigator.withBoolean(KEY_SNAPSHOT_ENABLE,snapshotEnable)
                navigator.withBoolean(KEY_IS_BOTTOM_NAVIGATION,isBottomNavigation)
            }
        }
    }
}

fun startX5Container(
    jumpUrl: String?,
    jumpId: String? = null,
    jumpTitle: String? = null,
    columnId: String? = null,
    columnName: String? = null,
) {
    // A PDF url starts the preview with only the url and title. Otherwise the web activity also
    // receives the id, column fields and a fixed CONTENT_TYPE of 7. jumpH5 calls this for codes
    // "1" and "3".
    val url = PathUtils.absolutePath(jumpUrl)
    val ignorePdf = url.isPdfIgnoreCase()
    if (ignorePdf) {
        startDocPreview { navigator ->
            navigator.withString(JUMP_URL,url)
            navigator.withString(JUMP_TITLE,jumpTitle)
        }
    } else {
        startX5Activity { navigator ->
            navigator.withString(JUMP_ID,jumpId)
            navigator.withString(JUMP_URL,url)
            navigator.withString(JUMP_TITLE,jumpTitle)
            navigator.withString(COLUMN_ID,columnId)
            navigator.withString(COLUMN_NAME,columnName)
            navigator.withInt(CONTENT_TYPE,7)
        }
    }
}

fun startNativeContainer(jumpUrl: String?, jumpTitle: String? = null) {
    // Same PDF split as startX5Container, but a non-PDF url opens startPrivacyActivity, which
    // receives only the absolute url and the title.
    val url = PathUtils.absolutePath(jumpUrl)
    val ignorePdf = url.isPdfIgnoreCase()
    if (ignorePdf) {
        startDocPreview { navigator ->
            navigator.withString(JUMP_URL,url)
            navigator.withString(JUMP_TITLE,jumpTitle)
        }
    } else {
        startPrivacyActivity { navigator ->
            navigator.withString(JUMP_URL,url)
            navigator.withString(JUMP_TITLE,jumpTitle)
        }
    }
}
