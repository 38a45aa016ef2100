/*
 * Renders chat messages, with each row showing the sender's avatar, name and text. The current
 * user's own messages get a tinted rounded background. A long press opens an attached popup list
 * whose single entry copies the message text to the system clipboard. The adapter also implements
 * UpFetchModule, which gives it BaseQuickAdapter's up-fetch support for loading earlier messages.
 */
package com.welmenia.media.news.ui.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.AttachListPopupView
import com.welmenia.media.coroutines.onLongClick
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.R
import com.welmenia.media.news.model.ChatRoomModel
import com.welmenia.media.style.databinding.ItemChatBinding
import com.welmenia.media.style.extensions.CornersRadius
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.utils.UserSaved

class ChatRoomAdapter : BaseQuickAdapter<ChatRoomModel, BaseViewHolder>(R.layout.item_chat),
    UpFetchModule {

    var roomTitle: String? = null

    override fun convert(holder: BaseViewHolder, item: ChatRoomModel) {
        val binding = ItemChatBinding.bind(holder.itemView)

        imageLoaderOf().loadImage(
            binding.ivHead,
            item.userHeadUrl,
            R.mipmap.pic_login_avatar_def,
            R.mipmap.pic_login_avatar_def
        )

        binding.tvContent.text = item.content
        binding.tvName.text = item.userName

        binding.tvName.setTypeface(binding.tvName.typeface, Typeface.BOLD)

        // A message counts as "own" only when someone is logged in and the ids match. Both
        // branches assign a background, so a recycled row never keeps the other style.
        if (UserSaved.isLogin() && item.userId == UserSaved.getUserId()) {
            // One of the four corners radii is 0, which leaves that corner square.
            binding.liBg.drawableBackground(
                cornersRadius = CornersRadius(8f, 8f, 0f, 8f),
                alpha = 0.08f
            )
        } else {
            binding.liBg.background = R.drawable.chat_item_bg.toDrawable()
        }

        // watchView lets XPopup record where the row was touched so the attach list can be
        // positioned at the press point.
        val builder = XPopup.Builder(context)
            .watchView(binding.root)

        // returnValue = true consumes the long press.
        binding.root.onLongClick(returnValue = true) {
            XPopup.fixLongClick(binding.root)

            context.withLogin {
                // lateinit lets the click callback refer to the popup that the same expression
                // creates; the callback only runs after the assignment is done.
                lateinit var popup: AttachListPopupView
                popup = builder.asAttachList(arrayOf("复制"), null) { _, _ ->
                    val clipboard =
                        popup.context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    clipboard?.setPrimaryClip(ClipData.newPlainText(null, item.content))
                }
                popup.show()
            }
        }
    }
}
