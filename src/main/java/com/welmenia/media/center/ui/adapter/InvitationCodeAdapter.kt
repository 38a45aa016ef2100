/*
 * Supplies the pages of an invitation-poster banner. Each page shows the saved user's avatar and
 * nickname, an invite line joined from string resources and the app name, a poster image from the
 * list, and a QR code of the constructor's code. onBindView fills a page and records its root in
 * pageViews under the bound position. getPageView maps a banner position through getRealPosition
 * before reading that map, and it returns null for a page not yet bound.
 */
package com.welmenia.media.center.ui.adapter

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.king.zxing.util.CodeUtils
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterCodeItemBinding
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.utils.UserSaved
import com.youth.banner.adapter.BannerAdapter

/**
 *邀请海报
 */
class InvitationCodeAdapter(val list: List<String>, val code: String) :
    BannerAdapter<String, InvitationCodeAdapter.ViewHolder>(list) {

    /**
     * A position that is bound again overwrites its entry, so each key holds the most recently
     * bound root.
     */
    private val pageViews = SparseArray<ViewGroup>()

    fun getPageView(position: Int): ViewGroup? {
        return pageViews[getRealPosition(position)]
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.layoutInflater(R.layout.center_code_item))
    }

    /**
     * A null holder skips the whole bind and leaves pageViews unchanged for that position.
     */
    override fun onBindView(holder: ViewHolder?, data: String?, position: Int, size: Int) {
        holder?.let {

            with(CenterCodeItemBinding.bind(it.itemView)) {

                imageLoaderOf().loadImage(
                    avatar,
                    UserSaved.avatar,
                    R.mipmap.pic_login_avatar_def,
                    R.mipmap.pic_login_avatar_def
                )
                // Both lines are built by plain concatenation, so spacing and word order come
                // entirely from the string resources.
                title.text = R.string.center_i_am.toText() + UserSaved.nickName
                subTitle.text = R.string.center_i_am_using.toText() +
                        AppUtils.getAppName() +
                        R.string.center_i_am_inviting.toText()

                imageLoaderOf().loadImage(
                    imageView, data, R.mipmap.pic_placeholder_3_4, R.mipmap.pic_placeholder_3_4
                )

                // The launcher logo drawable is preferred and the app icon is the fallback; if
                // both are null, logoBitmap stays null when it reaches createQRCode.
                var logoBitmap = (R.drawable.ic_logo_launcher.toDrawable() ?: AppUtils.getAppIcon())?.toBitmap()
                val qrBitmap =
                    CodeUtils.createQRCode(code, 80f.dp2px.toInt(), logoBitmap, 0.25f)
                this.codeView.setImageBitmap(qrBitmap)
                // Stored only after every view in this page has been set, so getPageView hands
                // out this poster's bound root.
                pageViews.put(position, root)
            }

        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
