/*
 * Builds the share menus, shows the share popups for links, posters, snapshots, content and
 * interactions, and routes each chosen entry to copying a link, saving an image or a ShareSDK
 * platform share. Each popup gets display Items mapped from a list getter, and the click index is
 * then looked up in a fresh call to the same getter, so both calls must return the same order.
 * Because the common list depends on GlobalConfig flags, that lookup assumes the flags do not
 * change between showing the popup and the click. The private share builds ShareParams from the
 * model's shareType, fetching a server share config first when asked, and reports the outcome
 * through a callback. On success, content shares award integral, raise the server share count and
 * send tracking events.
 */
package com.welmenia.media.style.share

import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Get
import com.drake.net.utils.scope
import com.lxj.xpopup.XPopup
import com.welmenia.media.extensions.error
import com.welmenia.media.extensions.getActivity
import com.welmenia.media.extensions.longToast
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.model.BaseModel
import com.welmenia.media.style.R
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.extensions.tenantStatus
import com.welmenia.media.style.model.ShareConfigModel
import com.welmenia.media.style.share.ThirdPartyBuilder.Item
import com.welmenia.media.style.utils.DownloadImage
import com.welmenia.media.style.utils.IntegralManager
import com.welmenia.media.style.utils.Tracker2Manager
import com.welmenia.media.style.utils.Tracker2Manager.Companion.getTrackShareTypeV1
import com.welmenia.media.style.utils.TrackerManager
import com.welmenia.media.style.utils.TrackerManager.Companion.getTrackShareTypeV2
import com.welmenia.media.style.utils.TrackerManager.Companion.getTrackerSourceTypeV2
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.utils.UserSaved
import com.welmenia.media.utils.WriteFileUtils
import java.io.File

/**
 * Base platform list with two fixed entries; QQ and SinaWeibo are appended only when their
 * GlobalConfig flags are set, so the list holds 2 to 4 entries. Positions after index 1 shift with
 * the flags: with Weibo authorised but QQ not, SinaWeibo sits at index 2.
 */
private fun getShareCommonItems(): MutableList<SharePlatform> {
    val mShareItems = mutableListOf<SharePlatform>()
    // The third argument is the type key; share passes it to ShareSDK.getPlatform, and the click
    // handlers compare it with "Copy" and "Download" to pick the local branches.
    mShareItems.add(SharePlatform(R.mipmap.icon_share_wx, R.string.weixin_friends.toText(), "Wechat"))
    mShareItems.add(SharePlatform(R.mipmap.icon_share_pyq, R.string.weixin_pyq.toText(), "WechatMoments"))
    if (GlobalConfig.instance.isAuthQQ) {
        mShareItems.add(SharePlatform(R.mipmap.icon_share_qq, R.string.qq_friends.toText(), "QQ"))
    }
    if (GlobalConfig.instance.isAuthWeibo) {
        mShareItems.add(SharePlatform(R.mipmap.icon_share_wb, R.string.sina_weibo.toText(), "SinaWeibo"))
    }
    return mShareItems
}

/**
 * Link menu: the common list plus "Copy" last, so Copy is at index 4 with both flags on and at
 * index 2 with neither.
 */
private fun getShareItems(): MutableList<SharePlatform> {
    val mShareItems = getShareCommonItems()
    mShareItems.add(SharePlatform(R.mipmap.icon_share_copy_link, R.string.str_share_copy_link.toText(), "Copy"))
    return mShareItems
}

/**
 * Poster menu: the common list, then "Download", then "Copy"; sharePoster's when branches rely on
 * these two type keys.
 */
private fun getSharePosterItems(): MutableList<SharePlatform> {
    val mSharePosterItems = getShareCommonItems()
    mSharePosterItems.add(SharePlatform(R.mipmap.icon_share_save_pic, R.string.str_download_image.toText(), "Download"))
    mSharePosterItems.add(SharePlatform(R.mipmap.icon_share_copy_link, R.string.str_share_copy_link.toText(), "Copy"))
    return mSharePosterItems
}

/**
 * Snapshot menu: the common list plus "Download" only, which is why shareSnapshot's handler
 * branches on "Download" alone.
 */
private fun getShareSnapshotItems(): MutableList<SharePlatform> {
    val mSharePosterItems = getShareCommonItems()
    mSharePosterItems.add(SharePlatform(R.mipmap.icon_share_save_pic, R.string.str_download_image.toText(), "Download"))
    return mSharePosterItems
}

/**
 * Shield menu, shown as the second row in shareInteract; its "Shield" and "Black" types never
 * reach share and are only handed back through the caller's callback.
 */
private fun getShareShieldItems(): MutableList<SharePlatform> {
    val mShieldItems = mutableListOf<SharePlatform>()
    mShieldItems.add(SharePlatform(R.mipmap.icon_com_shield, R.string.txt_block.toText(), "Shield"))
    mShieldItems.add(SharePlatform(R.mipmap.icon_com_pull_black, R.string.txt_blacklist.toText(), "Black"))
    return mShieldItems
}

/**
 * Renders the common list inline in the given RecyclerView instead of a popup, with dark text when
 * isDark and white text otherwise. The clicked index is resolved against a new getShareCommonItems
 * call before block runs. There is no tenantStatus guard here.
 */
fun bindShareView(recyclerView: RecyclerView, isDark: Boolean, block: (SharePlatform) -> Unit) {
    ThirdPartyBuilder.Builder()
        .add(getShareCommonItems().map {
            Item(it.iconId.toDrawable(), it.title)
        })
        .textColor((if (isDark) R.color.app_main_text_color_90 else R.color.white).toColorInt())
        .build()
        .buildInPageRecyclerView(recyclerView = recyclerView, block = { block.invoke(getShareCommonItems()[it]) })
}

/**
 * 分享 - 图片路径
 *
 */
fun shareImagePath(imagePath: String?, sharePlatform: SharePlatform, block: ((Boolean) -> Unit)? = null) {
    // Sharing is refused with a toast whenever tenantStatus() is true; every public share entry
    // except bindShareView starts with this same guard.
    if (tenantStatus()) {
        R.string.can_not_share.toText().toast()
        return
    }
    // A null or empty path shows the invalid-link toast instead. Otherwise share runs with
    // isMustUseConfig false, so no server config is fetched. The caller's block and the click
    // event fire on success, failure and cancel alike.
    if (!imagePath.isNullOrEmpty()) {
        val shareModel = ShareModel.createImagePathShareModel(imagePath)
        share(
            sharePlatform = sharePlatform,
            shareData = shareModel,
            isMustUseConfig = false,
            block = { isSuccess, _ ->
                block?.invoke(isSuccess)
                StatisticsManager.getInstance().trackerClick(event = "转发")
            }
        )
    } else {
        ToastUtils.showLong(R.string.str_share_link_invalid.toText())
    }
}

/**
 * 海报分享
 *
 */
fun sharePoster(context: Context, imageUrl: String?) {
    if (tenantStatus()) {
        R.string.can_not_share.toText().toast()
        return
    }
    val mSharePosterItems = getSharePosterItems().map { Item(iconRes = it.iconId.toDrawable(), name = it.title) }.toMutableList()
    // The URL is checked before the popup is shown, so an empty URL never opens the menu.
    if (!imageUrl.isNullOrEmpty()) {
        XPopup.Builder(context).asCustom(SharePosterPopup(context, imageUrl, mSharePosterItems) {
            // Built on every click, even when the Download or Copy branch does not use it.
            val shareModel = ShareModel.createImageUrlShareModel(imageUrl)
            val item = getSharePosterItems()[it]
            when (item.type) {
                "Download" -> {
                    // Saves the remote image through the activity found from the context; the
                    // event is tracked right after the call is started.
                    DownloadImage.download2Pictures(context.getActivity(), imageUrl)
                    StatisticsManager.getInstance().trackerClick(event = "海报分享")
                }
                "Copy" -> {
                    // Copies the poster image URL itself, made absolute by shareCopyLink.
                    shareCopyLink(imageUrl)
                    StatisticsManager.getInstance().trackerClick(event = "海报分享")
                }
                else -> {
                    // Any other entry goes to share; the poster event is tracked in the callback
                    // whatever the outcome.
                    share(
                        sharePlatform = item,
                        shareData = shareModel,
                        isMustUseConfig = false,
                        block = { _, _ ->
                            StatisticsManager.getInstance().trackerClick(event = "海报分享")
                        })
                }
            }
        }).show()
    } else {
        ToastUtils.showLong(R.string.str_share_link_invalid.toText())
    }
}

/**
 * 分享
 *
 */
fun shareLink(context: Context, shareData: ShareModel?, block: ((Boolean, SharePlatform) -> Unit)? = null) {
    if (tenantStatus()) {
        R.string.can_not_share.toText().toast()
        return
    }
    // The second list handed to ShareDialogPopup is empty, so only clicks with firstIndex 0 are
    // handled below.
    val mShareItems = getShareItems().map {
        Item(it.iconId.toDrawable(), it.title)
    }

    // Unlike sharePoster, the share URL is checked only when an entry is clicked, so the popup
    // opens even without a link.
    XPopup.Builder(context).asCustom(ShareDialogPopup(context, mShareItems, listOf()) show@{ firstIndex, secondIndex ->
        if (firstIndex == 0) { // run in share items
            //?1.分享链接不存在
            if (shareData?.shareUrl.isNullOrEmpty()) {
                ToastUtils.showLong(R.string.str_share_link_invalid.toText())
                return@show
            }
            // secondIndex is the position in the share row and maps to getShareItems in order; the
            // last position is always Copy.
            val sharePlatform = getShareItems()[secondIndex]
            if (sharePlatform.type == "Copy") {
                //?2.复制链接
                shareCopyLink(url = shareData?.shareUrl)
                // Copy tracks the click at once, whether or not copying succeeded.
                StatisticsManager.getInstance().trackerClick(event = "转发")
            } else {
                //?3.调用分享sdk接口
                share(sharePlatform, shareData, isMustUseConfig = false, block = { isSuccess, _ ->
                    block?.invoke(isSuccess, sharePlatform)
                    if(isSuccess){
                        // Here the click is tracked only on success, unlike the poster and
                        // snapshot flows, which track on every outcome.
                        StatisticsManager.getInstance().trackerClick(event = "转发")
                    }
                })
            }
        }
    }).show()
}

fun shareSnapshot(activity: FragmentActivity, snapBitmap: Bitmap, qrBitmap: Bitmap) {
    if (tenantStatus()) {
        R.string.can_not_share.toText().toast()
        return
    }
    val mSnapshotItems = getShareSnapshotItems().map { Item(iconRes = it.iconId.toDrawable(), name = it.title) }.toMutableList()
    // The popup renders both bitmaps and calls action with the clicked index and the path of an
    // image file it has written, which feeds both branches.
    XPopup.Builder(activity).asCustom(ShareSnapshotPopup(activity, snapBitmap, qrBitmap, mSnapshotItems,
        action = { index, imagePath, _ ->
            val shareModel = ShareModel.createImagePathShareModel(imagePath)
            val item = getShareSnapshotItems()[index]
            when (item.type) {
                "Download" -> {
                    // Download copies that file into the pictures collection for this activity and
                    // then shows the saved toast.
                    val imageFile = File(imagePath)
                    WriteFileUtils.copyToPictures(activity, imageFile)
                    R.string.txt_save_successful.toText().longToast()
                    StatisticsManager.getInstance().trackerClick(event = "转发")
                }
                else -> {
                    // Other entries share the same file through share with an image-path model;
                    // the event is tracked on any outcome.
                    share(
                        sharePlatform = item,
                        shareData = shareModel,
                        isMustUseConfig = false,
                        block = { _, _ ->
                            StatisticsManager.getInstance().trackerClick(event = "转发")
                        }
                    )
                }
            }
        })).show()
}

/**
 * 分享 - TikTok
 *
 */
/** The same, called on the context. */
@JvmName("shareTiktokOn")
fun Context.shareTiktok(contentId: String, contentType: Int, shareData: ShareModel?, block: ((Boolean) -> Unit)? = null) =
    shareTiktok(this, contentId, contentType, shareData, block)

/**
 * Unlike shareContent, the URL is checked before the popup is shown, and the callback receives
 * only the success flag.
 */
fun shareTiktok(context: Context, contentId: String, contentType: Int, shareData: ShareModel?, block: ((Boolean) -> Unit)? = null) {
    if (tenantStatus()) {
        R.string.can_not_share.toText().toast()
        return
    }
    if (!shareData?.shareUrl.isNullOrEmpty()) {
        val mShareItems = getShareItems().map { Item(iconRes = it.iconId.toDrawable(), name = it.title) }
        XPopup.Builder(context).asCustom(ShareVideoDialog.build(context, mShareItems) {
            // Maps the clicked index back through a fresh getShareItems call.
            val sharePlatform = getShareItems()[it]
            if (sharePlatform.type == "Copy") {
                shareCopyLink(url = shareData?.shareUrl)
                // Copy tracks without a platformName, so trackerShareOnSuccess skips its
                // StatisticsManager event.
                trackerShareOnSuccess(contentId = contentId, contentType = contentType, shareTitle = shareData?.shareTitle)
            } else {
                // isMustUseConfig is true here, so a webpage share (type 837) first requests the
                // server share config.
                share(
                    sharePlatform = sharePlatform,
                    shareData = shareData,
                    isMustUseConfig = true,
                    block = { isSuccess, _ ->
                        block?.invoke(isSuccess)
                        if (isSuccess) {
                            // On success, integral, the share count and tracking run in that
                            // order; failure and cancel only forward false to block.
                            IntegralManager.addIntegralShare(context, contentId)
                            increaseNumberShare(contentId = contentId)
                            trackerShareOnSuccess(
                                contentId = contentId,
                                contentType = contentType,
                                shareTitle = shareData?.shareTitle,
                                platformName = sharePlatform.type
                            )
                        }
                    }
                )
            }
        }).show()
    } else {
        ToastUtils.showLong(R.string.str_share_link_invalid.toText())
    }
}

/**
 * 分享 - 内容
 *
 */
fun shareContent(context: Context, contentId: String?, contentType: Int, shareData: ShareModel?, block: ((Boolean, SharePlatform) -> Unit)? = null) {
    if (tenantStatus()) {
        R.string.can_not_share.toText().toast()
        return
    }
    // Same link menu as shareLink, but the success path also awards integral and counts the share.
    val mShareItems = getShareItems().map { Item(iconRes = it.iconId.toDrawable(), name = it.title) }

    XPopup.Builder(context).asCustom(ShareDialogPopup(context, mShareItems, listOf()) show@{ firstIndex, secondIndex ->
        if (firstIndex == 0) { // run in share items
            //?1.分享链接不存在
            if (shareData?.shareUrl.isNullOrEmpty()) {
                ToastUtils.showLong(R.string.str_share_link_invalid.toText())
                return@show
            }
            val sharePlatform = getShareItems()[secondIndex]
            if (sharePlatform.type == "Copy") {
                //?2.复制链接
                shareCopyLink(url = shareData?.shareUrl)
                // The copy path tracks without a platform name and awards no integral.
                trackerShareOnSuccess(contentId = contentId, contentType = contentType, shareTitle = shareData?.shareTitle)
            } else {
                //?3.调用分享sdk接口
                share(sharePlatform, shareData, isMustUseConfig = true, block = { isSuccess, _ ->
                    block?.invoke(isSuccess, sharePlatform)
                    if (isSuccess) {
                        // contentId may be null here; increaseNumberShare skips the request in
                        // that case.
                        IntegralManager.addIntegralShare(context, contentId)
                        increaseNumberShare(contentId = contentId)
                        trackerShareOnSuccess(
                            contentId = contentId,
                            contentType = contentType,
                            shareTitle = shareData?.shareTitle,
                            platformName = sharePlatform.type
                        )
                    }
                })
            }
        }
    }).show()
}

/**
 * 分享 - 互动
 *
 */
fun shareInteract(context: Context,
                  contentId: String?,
                  contentType: Int,
                  publishUserId: String?,
                  shareData: ShareModel?,
                  block: ((Boolean, SharePlatform) -> Unit)? = null) {
    if (tenantStatus()) {
        R.string.can_not_share.toText().toast()
        return
    }

    val mShareItems = getShareItems().map { Item(iconRes = it.iconId.toDrawable(), name = it.title) }
    // The shield row appears only for a logged-in user viewing someone else's item; a null
    // publishUserId differs from a non-null user id, so it shows then too.
    val mShieldItems = if (UserSaved.isLogin() && publishUserId != UserSaved.getUserId()) {
        getShareShieldItems().map { Item(iconRes = it.iconId.toDrawable(), name = it.title) }
    } else {
        listOf()
    }

    // firstIndex picks the row: 0 for the share row, 1 for the shield row, which exists only when
    // mShieldItems is non-empty.
    XPopup.Builder(context).asCustom(ShareDialogPopup(context, mShareItems, mShieldItems) show@{ firstIndex, secondIndex ->
        when (firstIndex) {
            // run in share items
            0 -> {
                //?1.分享链接不存在
                if (shareData?.shareUrl.isNullOrEmpty()) {
                    ToastUtils.showLong(R.string.str_share_link_invalid.toText())
                    return@show
                }
                // run in share items
                val sharePlatform = getShareItems()[secondIndex]
                if (sharePlatform.type == "Copy") {
                    //?2.复制链接
                    shareCopyLink(url = shareData?.shareUrl)
                    trackerShareOnSuccess(contentId = contentId, contentType = contentType, shareTitle = shareData?.shareTitle)
                } else {
                    //?3.调用分享sdk接口
                    share(sharePlatform, shareData, isMustUseConfig = true, block = { isSuccess, _ ->
                        block?.invoke(isSuccess, sharePlatform)
                        if (isSuccess) {
                            IntegralManager.addIntegralShare(context, contentId)
                            increaseNumberShare(contentId = contentId)
                            trackerShareOnSuccess(
                                contentId = contentId,
                                contentType = contentType,
                                shareTitle = shareData?.shareTitle,
                                platformName = sharePlatform.type
                            )
                        }
                    })
                }
            }
            // run in shield items
            1 -> {
                // Shield clicks do nothing here; they report false with the shield entry, and the
                // caller tells them apart by its type.
                block?.invoke(false, getShareShieldItems()[secondIndex])
            }
        }
    }).show()
}

/**
 * 调用分享sdk接口
 *
 */
private fun share(sharePlatform: SharePlatform, shareData: ShareModel?, isMustUseConfig: Boolean, block: ((Boolean, SharePlatform) -> Unit)? = null) {
    // With null shareData nothing happens and block is never called.
    if (shareData != null) {
        // Writes the model's string form to the log through the error extension.
        shareData.toString().error()

        // scope runs the body as a coroutine, so the config request below can suspend; any
        // throwable that escapes ends up in catch, which toasts and reports false.
        scope {
            // The platform is looked up by the entry's type key, so only the share-capable types
            // reach this point.
            val platform = ShareSDK.getPlatform(sharePlatform.type)
            // stays null for share types not handled below
            var shareParams: Platform.ShareParams? = null

            when (shareData.shareType) {
                // Shares the local image file from shareImagePath.
                680 -> {
                    shareParams = Platform.ShareParams()
                    shareParams.imagePath = shareData.shareImagePath
                    shareParams.shareType = Platform.SHARE_IMAGE
                }
                // Shares the remote image from shareImageUrl.
                749 -> {
                    shareParams = Platform.ShareParams()
                    shareParams.imageUrl = shareData.shareImageUrl
                    shareParams.shareType = Platform.SHARE_IMAGE
                }
                // Webpage share; every branch below sets title, text, image, url and titleUrl,
                // with url and titleUrl both the absolute shareUrl.
                837 -> {
                    if (isMustUseConfig) {
                        try {
                            // Suspends until the share config response arrives; any network or
                            // parse error jumps to the catch below.
                            val model = Get<BaseModel<ShareConfigModel>>(DefaultApi.getShareConfig()).await()
                            val shareConfig = model.data

                            shareParams = Platform.ShareParams()
                            // An unsuccessful response or a missing config falls back to the same
                            // parameters as the path without a config.
                            if (!model.isSuccess() || shareConfig == null) {
                                shareParams.title = shareData.shareTitle ?: ""
                                // An empty or null description falls back to the app name, so the
                                // text is never empty.
                                shareParams.text = shareData.shareDescription.let { if (it.isNullOrEmpty()) AppUtils.getAppName() else it }
                                val mImageUrl = shareData.shareImageUrl
                                // With no image URL, the app icon is sent as bitmap data instead
                                // of a URL.
                                if (mImageUrl.isNullOrEmpty()) {
                                    shareParams.imageData = ImageUtils.drawable2Bitmap(AppUtils.getAppIcon())
                                } else {
                                    shareParams.imageUrl = PathUtils.absolutePath(mImageUrl)
                                }
                                shareParams.url = PathUtils.absolutePath(shareData.shareUrl)
                                shareParams.shareType = Platform.SHARE_WEBPAGE
                                shareParams.titleUrl = PathUtils.absolutePath(shareData.shareUrl)
                            } else {
                                shareParams.title = shareData.shareTitle ?: ""
                                // The config decides the text source: the content's description or
                                // the config's shareContent; either one, if empty, becomes the app
                                // name.
                                shareParams.text = (if (shareConfig.isUseContentText()) shareData.shareDescription else shareConfig.shareContent).let { if (it.isNullOrEmpty()) AppUtils.getAppName() else it }
                                // The image source is chosen the same way; the config image is
                                // checked with isNullOrBlank, so a whitespace-only URL also falls
                                // back to the app icon.
                                if (shareConfig.isUseContentImage()) {
                                    val mImageUrl = shareData.shareImageUrl
                                    if (mImageUrl.isNullOrEmpty()) {
                                        shareParams.imageData = ImageUtils.drawable2Bitmap(AppUtils.getAppIcon())
                                    } else {
                                        shareParams.imageUrl = PathUtils.absolutePath(mImageUrl)
                                    }
                                } else {
                                    val mImageUrl = shareConfig.shareImageUrl
                                    if (mImageUrl.isNullOrBlank()) {
                                        shareParams.imageData = ImageUtils.drawable2Bitmap(AppUtils.getAppIcon())
                                    } else {
                                        shareParams.imageUrl = PathUtils.absolutePath(mImageUrl)
                                    }
                                }
                                shareParams.url = PathUtils.absolutePath(shareData.shareUrl)
                                shareParams.shareType = Platform.SHARE_WEBPAGE
                                shareParams.titleUrl = PathUtils.absolutePath(shareData.shareUrl)
                            }
                        } catch (e: Throwable) {
                            // Any failure of the request or the building above yields the same
                            // default webpage parameters as the path without a config.
                            shareParams = Platform.ShareParams()
                            shareParams.title = shareData.shareTitle ?: ""
                            shareParams.text = shareData.shareDescription.let { if (it.isNullOrEmpty()) AppUtils.getAppName() else it }
                            val mImageUrl = shareData.shareImageUrl
                            if (mImageUrl.isNullOrEmpty()) {
                                shareParams.imageData = ImageUtils.drawable2Bitmap(AppUtils.getAppIcon())
                            } else {
                                shareParams.imageUrl = PathUtils.absolutePath(mImageUrl)
                            }
                            shareParams.url = PathUtils.absolutePath(shareData.shareUrl)
                            shareParams.shareType = Platform.SHARE_WEBPAGE
                            shareParams.titleUrl = PathUtils.absolutePath(shareData.shareUrl)
                        }
                    } else {
                        // Without isMustUseConfig no request is made and the model's own fields
                        // are used.
                        shareParams = Platform.ShareParams()
                        shareParams.title = shareData.shareTitle ?: ""
                        shareParams.text = shareData.shareDescription.let { if (it.isNullOrEmpty()) AppUtils.getAppName() else it }
                        val mImageUrl = shareData.shareImageUrl
                        if (mImageUrl.isNullOrEmpty()) {
                            shareParams.imageData = ImageUtils.drawable2Bitmap(AppUtils.getAppIcon())
                        } else {
                            shareParams.imageUrl = PathUtils.absolutePath(mImageUrl)
                        }
                        shareParams.url = PathUtils.absolutePath(shareData.shareUrl)
                        shareParams.shareType = Platform.SHARE_WEBPAGE
                        shareParams.titleUrl = PathUtils.absolutePath(shareData.shareUrl)
                    }
                }
            }

            // The listener is set before share is called; each outcome shows its toast, and only
            // onComplete reports true.
            platform.platformActionListener = object : PlatformActionListener {
                override fun onComplete(platform: Platform, action: Int, hashMap: HashMap<String, Any>) {
                    R.string.txt_success_share.toText().toast()
                    block?.invoke(true, sharePlatform)
                }

                override fun onError(platform: Platform, action: Int, throwable: Throwable) {
                    R.string.txt_failed_share.toText().toast()
                    LogUtils.e(throwable.message.toString())
                    block?.invoke(false, sharePlatform)
                }

                override fun onCancel(platform: Platform, action: Int) {
                    R.string.txt_cancel_share.toText().toast()
                    block?.invoke(false, sharePlatform)
                }
            }
            // Starts the platform share with the parameters built above for the model's shareType.
            platform.share(shareParams)
        }.catch {
            ((it.cause ?: it).message ?: R.string.txt_failed_share.toText()).toast()
            // Failures caught by scope show the cause's message, or the generic failed text, and
            // report false.
            block?.invoke(false, sharePlatform)
        }
    }
}

/**
 * 增加分享次数
 *
 */
fun increaseNumberShare(contentId: String?) {
    // A null or empty id sends no request.
    if (!contentId.isNullOrEmpty()){
        DefaultApiRepository.instance.addShareCount(contentId = contentId)
    }
}

/**
 * 埋点 - 分享
 *
 */
fun trackerShareOnSuccess(contentId: String? = null, contentType: Int? = null, shareTitle: String? = null, platformName: String? = null) {
    // Both trackers run on every call, with null id and title sent as empty strings and the
    // channel mapped from platformName by each tracker's extension.
    TrackerManager.getInstance().trackerShare(sourceId = contentId ?: "", sourceName = shareTitle ?: "", channelId = platformName.getTrackShareTypeV2(), sourceType = contentType.getTrackerSourceTypeV2())
    Tracker2Manager.getInstance().trackerShare(sourceId = contentId ?: "", sourceName = shareTitle ?: "", channelId = (platformName ?: "").getTrackShareTypeV1())
    // The StatisticsManager event needs a platform name, so copy-link calls, which pass none, skip
    // it.
    if(platformName != null){
        StatisticsManager.getInstance().trackerClick(event = "转发", contentId = contentId, contentType = contentType, shareType = platformName)
    }
}

/**
 * 复制链接
 *
 */
fun shareCopyLink(url: String?) {
    // Null or empty shows the copy-failed toast; otherwise the absolute form of the URL is copied,
    // so a relative path is copied as a full link.
    if (url.isNullOrEmpty()) {
        ToastUtils.showLong(R.string.txt_copy_failed.toText())
    } else {
        ClipboardUtils.copyText(PathUtils.absolutePath(url))
        ToastUtils.showLong(R.string.txt_copy_success.toText())
    }
}
