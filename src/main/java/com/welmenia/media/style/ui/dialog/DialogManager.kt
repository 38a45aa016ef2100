/*
 * Builds and shows the app's popups with the XPopup library: bottom menus of text items, a
 * confirm/cancel message box and a loading indicator. The bottom menus all go through one private
 * builder, which lists the given strings and reports the tapped item's text and position to a
 * callback before closing. The photo and video menus turn that position into one of the type
 * constants below, but only after the matching runtime permission is granted. The loading
 * indicator is a thin pass-through to LoadingPopup.
 */
package com.welmenia.media.style.ui.dialog

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.CenterPopupView
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogBottomMenuBinding
import com.welmenia.media.style.databinding.DialogPopupMessageBinding
import com.welmenia.media.style.ui.adapter.BottomMenuAdapter
import com.welmenia.media.style.ui.popup.LoadingPopup
import com.welmenia.media.style.utils.permission.requestPermission
import com.welmenia.media.theme.SkinTheme

/**
 *描述:弹框管理
 */
object DialogManager {

      /**
       * The type constants are the values handed to the picker callbacks, not menu positions: for
       * example, the second row of showPicDialog yields ALBUM (3), not 1.
       */
      const val TAKE_PICTURE = 1    //拍照

      const val TAKE_VIDEO = 2      //拍摄视频

      const val ALBUM = 3           //相册

      /**
       * 创建底部弹框
       * @param activity FragmentActivity
       * @param data List<String>
       * @param menuTextColor Int
       * @param callback Function2<String, Int, Unit>
       */
      private fun createBottomDialogNullTitle(
            activity: FragmentActivity, data: List<String>,
            menuTextColor: Int, callback: (String, Int) -> Unit
      ): BasePopupView {
            // Drag is disabled and the view is destroyed on dismiss, so every call builds a fresh
            // popup instead of reusing an earlier one.
            return XPopup.Builder(activity)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .asCustom(object : BottomPopupView(activity) {
                    override fun getImplLayoutId() = R.layout.dialog_bottom_menu

                    override fun onCreate() {
                        val viewBinding = DialogBottomMenuBinding.bind(popupImplView)


                        //取消
                        viewBinding.btnCancel.throttleClick {
                              // Cancel closes the menu without calling the callback, so the caller
                              // hears nothing when the user backs out.
                              dismiss()
                        }
                        //菜单
                        val adapter = BottomMenuAdapter(menuTextColor)
                        viewBinding.recyclerView.adapter = adapter
                        adapter.setList(data)
                        // The lambda's adapter parameter shadows the local one; the item is read
                        // by position, and a null item becomes an empty string, so the callback
                        // always gets a non-null text.
                        adapter.setOnItemClickListener { adapter, view, position ->
                              val text = adapter.getItemOrNull(position) as String?
                              callback.invoke(text ?: "", position)
                              // The callback runs before dismiss, so any dialog or permission
                              // request it starts is opened while this menu is still showing.
                              dismiss()
                        }
                    }
                })
      }


      /**
       * 弹出拍摄/打开相册对话框
       * @param activity FragmentActivity
       * @param callback Function1<[@kotlin.ParameterName] Int, Unit>
       */
      fun showPicDialog(
            activity: FragmentActivity,
            callback: (type: Int) -> Unit
      ) {
            // Only the row position is used; the label text is ignored.
            createBottomDialogNullTitle(
                activity,
                arrayOf(activity.getString(R.string.txt_photograph), activity.getString(R.string.txt_select_from_phone_album)).toList(),
                toColorInt(R.color.app_main_text_color_90)
            ) { _, type ->
                  when (type) {
                        // The callback fires only inside onGranted, so a refused permission ends
                        // the flow silently. Row 0 maps to TAKE_PICTURE (1) and row 1 maps to
                        // ALBUM (3).
                        0 -> activity.requestPermission("camera") { onGranted { callback(TAKE_PICTURE) } }
                        1 -> activity.requestPermission("storage") { onGranted { callback(ALBUM) } }
                  }
            }.show()
      }


      /**
       * 弹出拍照/拍视频/打开相册对话框
       * @param activity FragmentActivity
       * @param callback Function1<Int, Unit>
       */
      fun showPictureAndCamera(
            activity: FragmentActivity,
            callback: (type: Int) -> Unit
      ) {
            createBottomDialogNullTitle(
                activity,
                arrayOf(activity.getString(R.string.txt_take_photo), activity.getString(R.string.txt_take_video), activity.getString(R.string.txt_select_from_phone_album)).toList(),
                toColorInt(R.color.app_main_text_color_90)
            ) { _, type ->
                  when (type) {
                        // Recording video also asks for the camera permission, so rows 0 and 1
                        // share one request and differ only in the constant they report: 0 gives
                        // 1, 1 gives 2 and 2 gives 3.
                        0 -> activity.requestPermission("camera") { onGranted { callback(TAKE_PICTURE) } }
                        1 -> activity.requestPermission("camera") { onGranted { callback(TAKE_VIDEO) } }
                        2 -> activity.requestPermission("storage") { onGranted { callback(ALBUM) } }
                  }
            }.show()
      }


      /**
       * 底部弹窗
       * @param data Array<out String>
       * @param callback Function2<String, Int, Unit>
       */
      fun showBottomDialog(
            activity: FragmentActivity,
            data: Array<String>,
            callback: (String, Int) -> Unit
      ) {
            // Unlike the picker menus, the labels use the theme's primary color, and the callback
            // gets the raw text and position with no permission step.
            createBottomDialogNullTitle(activity, data.toList(), SkinTheme.colorPrimary(), callback).show()
      }

      /**
       * 显示提示弹窗
       * @param context Context
       * @param message String?
       * @param positiveText String
       * @param negativeText String
       * @param positiveAction Function0<Unit>?
       * @param negativeAction Function0<Unit>?
       * @return BasePopupView
       */
      fun showMessageDialog(
          context: Context,
          message: String?,
          positiveText: String = toText(R.string.confirm),
          negativeText: String = toText(R.string.cancel),
          positiveAction: (() -> Unit)? = null,
          negativeAction: (() -> Unit)? = null
      ): BasePopupView {
          // The default button texts are looked up each time the function is called. The popup is
          // shown here, and the same view is returned so the caller can dismiss it.
          return XPopup.Builder(context)
              .enableDrag(false)
              .isDestroyOnDismiss(true)
              .asCustom(object : CenterPopupView(context) {
                  override fun getImplLayoutId(): Int {
                      return R.layout.dialog_popup_message
                  }

                  override fun onCreate() {
                      val viewBinding = DialogPopupMessageBinding.bind(popupImplView)
                      viewBinding.btnSelectNegative.setTextColor(toColorInt(R.color.app_main_text_color_90))
                      // The positive button takes the theme's primary color, while the negative
                      // one keeps the fixed main text color.
                      viewBinding.btnSelectPositive.setTextColor(SkinTheme.colorPrimary())
                      viewBinding.txtDialogTip.text = message
                      viewBinding.btnSelectPositive.text = positiveText
                      viewBinding.btnSelectNegative.text = negativeText
                      //确定
                      viewBinding.btnSelectPositive.throttleClick {
                          // Each action runs before the popup closes. A null action leaves the
                          // button as a plain close.
                          positiveAction?.invoke()
                          dismiss()
                      }
                      //取消
                      viewBinding.btnSelectNegative.throttleClick {
                          negativeAction?.invoke()
                          dismiss()
                      }
                  }
              })
              .show()
      }

    /**
     * 创建等待
     * @param message String?
     */
    fun wait(context: Context, message:String?=null){
        // Shows the loading popup with an optional message. Closing it is left to waitDismiss,
        // which takes no context.
        LoadingPopup.show(context, message)
    }

    /**
     * 销毁等待
     */
    fun waitDismiss(){
        LoadingPopup.dismiss()
    }
}
