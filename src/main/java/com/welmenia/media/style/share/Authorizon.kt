/*
 * Builds the third-party login entries, shows them in RecyclerViews, and starts ShareSDK
 * authorization for a named platform. getLoginItems is the one source of entries. Each render
 * function picks a subset and hands it to ThirdPartyBuilder. It then maps a tapped position back
 * into a list built by the same filter and passes that entry to the caller's action.
 * mapToServiceType turns an entry's type tag into a lowercase service name.
 */
package com.welmenia.media.style.share

import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.extensions.toText
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.style.R

/**
 * The order is fixed: WeChat first, then Weibo and QQ only when their GlobalConfig flags are set,
 * and the phone account last. With both flags off, the list holds two entries.
 */
private fun getLoginItems(): List<SharePlatform> {
    return arrayListOf<SharePlatform>().apply {
        //微信
        add(SharePlatform(R.mipmap.pic_login_wx, R.string.txt_wx.toText(), "Wechat"))
        if (GlobalConfig.instance.isAuthWeibo) {//微博
            add(SharePlatform(R.mipmap.pic_login_wb, R.string.txt_wb.toText(), "SinaWeibo"))
        }
        if (GlobalConfig.instance.isAuthQQ) {//qq
            add(SharePlatform(R.mipmap.pic_login_qq, R.string.qq_friends.toText(), "QQ"))
        }
        //其他手机号登录
        add(SharePlatform(R.mipmap.pic_login_phone, R.string.other_phone_num.toText(), "Account"))
    }
}

private fun getLoginCommonItems(): List<SharePlatform> {
    return getLoginItems().filterNot {
        it.type == "Account"
    }
}

private fun getFastLoginItems(): List<SharePlatform> {
    return getLoginItems().filter {
        it.type == "Account"
    }
}

/**
 * Shows every entry except "Account". The tapped index is looked up in a list rebuilt by the same
 * filter, so it points at the entry shown at that position.
 */
fun thirdLogin(recyclerView: RecyclerView, action: (SharePlatform) -> Unit) {
    ThirdPartyBuilder.Builder().also {
        it.add(getLoginCommonItems().map {
            ThirdPartyBuilder.Item(it.iconId.toDrawable(), it.title)
        })
        it.drawablePadding(6f.dp2px().toInt())
        it.textSize(14)
        it.spacing(60f.dp2px().toInt())
    }.build().buildInPageRecyclerView(recyclerView) {
        action(getLoginCommonItems()[it])
    }
}

fun thirdLoginWithPhone(recyclerView: RecyclerView, action: (SharePlatform) -> Unit) {
    ThirdPartyBuilder.Builder().also {
        it.add(getLoginItems().map { ThirdPartyBuilder.Item(it.iconId.toDrawable(), it.title) })
        it.drawablePadding(6f.dp2px().toInt())
        it.textSize(14)
        // Compared with thirdLogin, this keeps the "Account" entry and uses a narrower 5dp spacing
        // instead of 60dp.
        it.spacing(5f.dp2px().toInt())
    }.build().buildInPageRecyclerView(recyclerView) {
        action(getLoginItems()[it])
    }
}

fun thirdLoginWithFast(recyclerView: RecyclerView, action: (SharePlatform) -> Unit) {
    ThirdPartyBuilder.Builder().also {
        it.add(getFastLoginItems().map {
            ThirdPartyBuilder.Item(it.iconId.toDrawable(), it.title)
        })
        it.drawablePadding(6f.dp2px().toInt())
        it.textSize(14)
        it.spacing(5f.dp2px().toInt())
    }.build().buildInPageRecyclerView(recyclerView) {
        action(getFastLoginItems()[it])
    }
}

/**
 * Removes the stored account before showUser(null), so a fresh authorization is requested. action
 * is called with true only from onComplete.
 */
fun thirdLoginWithName(name: String, action: (Boolean, Platform) -> Unit) {
    ShareSDK.getPlatform(name).let {
        it.removeAccount(true)
        it.SSOSetting(false)
        it.platformActionListener = object : PlatformActionListener {
            override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
                action(true, platform)
            }

            override fun onError(platform: Platform, i: Int, throwable: Throwable) {

            }

            override fun onCancel(platform: Platform, i: Int) {

            }
        }
        it.showUser(null)
    }
}

/**
 * Any other type, including "Account", maps to an empty string.
 */
fun SharePlatform.mapToServiceType(): String {
    return when (type) {
        "Wechat" -> "weixin"
        "QQ" -> "qq"
        "SinaWeibo" -> "weibo"
        else -> ""
    }
}
