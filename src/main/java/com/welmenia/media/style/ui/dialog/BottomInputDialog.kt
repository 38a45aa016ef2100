/*
 * Shows a bottom-sheet text input in a light or dark theme and hands the typed text to a callback.
 * Every public entry point goes through build. build sets up the input with a length cap, a live
 * "n/max" counter and a submit button that only enables at three or more characters. comment,
 * reply and show each wrap their callback in withLogin, using the result of commentAction,
 * replyAction or showAction. On submit the callback gets a dismiss function plus the text, and the
 * popup then dismisses itself anyway.
 */
package com.welmenia.media.style.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorDrawable
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.style.R
import com.welmenia.media.style.common.ThemeStyle
import com.welmenia.media.style.databinding.DialogBottomCommentLayoutBinding
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.ui.popup.withLogin

/**
 * Stateless holder: each call creates and shows a new popup, so nothing is shared between dialogs.
 */
object BottomInputDialog {

    /**
     * 亮色风格的评论
     */
    @JvmStatic
    fun commentStyleLight(
        context: Context,
        contentId: String?,
        sourceName: String,
        type: Int,
        action: () -> Unit
    ) = comment(context, contentId, sourceName, type, ThemeStyle.LIGHT, action)

    /**
     * 暗色风格的评论
     */
    @JvmStatic
    fun commentStyleDark(
        context: Context,
        contentId: String?,
        sourceName: String,
        type: Int,
        action: () -> Unit
    ) = comment(context, contentId, sourceName, type, ThemeStyle.DARK, action)

    /**
     * 对内容的评论
     */
    @JvmStatic
    fun comment(
        context: Context,
        contentId: String?,
        sourceName: String,
        contentType: Int,
        style: ThemeStyle = ThemeStyle.LIGHT,
        action: () -> Unit
    ) = build(context, style) { _, content ->
        withLogin(
            context,
            commentAction(
                content = content,
                newsId = contentId,
                sourceName = sourceName,
                contentType = contentType,
                context = context,
                action = action
            )
        )
    }

    /**
     * 对评论的回复
     */
    @JvmStatic
    fun reply(
        context: Context,
        contentId: String?,
        sourceName: String,
        contentType: Int,
        topId: String?,
        parentId: String?,
        feedbackUserId: String?,
        action: () -> Unit
    ) = build(context, ThemeStyle.LIGHT) { _, content ->
        withLogin(
            context,
            replyAction(
                content = content,
                newsId = contentId,
                sourceName = sourceName,
                contentType = contentType,
                rootId = topId,
                topId = parentId,
                auditId = feedbackUserId,
                context = context,
                action = action
            )
        )
    }

    /**
     * 简陋版输入框 用于评论区这种输入框
     */
    @JvmStatic
    fun show(
        context: Context,
        maxLength: Int = 200,
        action: (doDismiss: () -> Unit, content: String) -> Unit
    ) =
        build(context, ThemeStyle.LIGHT, maxLength) { doDismiss, content ->
            withLogin(context, showAction(content, action, doDismiss))
        }

    /**
     * Common builder: style picks the colors, maxLength sets both the input cap and the counter's
     * denominator, and action receives (dismiss function, current text) on submit.
     */
    private fun build(
        context: Context,
        style: ThemeStyle = ThemeStyle.LIGHT,
        maxLength: Int = 200,
        action: (doDismiss: () -> Unit, content: String) -> Unit,
    ) {
        // isDestroyOnDismiss(true) means the view, binding and watcher are thrown away on close,
        // so state such as contentLength never carries over to the next dialog.
        val popupView = XPopup.Builder(context)
            .autoOpenSoftInput(true)
            .isViewMode(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(object : BottomPopupView(context) {
                override fun getImplLayoutId(): Int =
                    R.layout.dialog_bottom_comment_layout

                override fun onCreate() {
                    // popupImplView is the layout from getImplLayoutId, already inflated by the
                    // time onCreate runs, so binding to it here is valid.
                    val binding = DialogBottomCommentLayoutBinding.bind(popupImplView)

                    // Any ThemeStyle other than LIGHT or DARK keeps the layout's own colors. Only
                    // DARK changes the hint color; LIGHT keeps the layout's hint color.
                    when (style) {
                        ThemeStyle.LIGHT -> {
                            binding.rootView.background = R.color.white.toColorDrawable()
                            binding.inputRoot.background =
                                R.drawable.rect_comment_input_light_bg.toDrawable()
                            binding.input.setTextColor(R.color.black.toColorInt())
                            binding.textLength.setTextColor(R.color.app_main_text_color_90.toColorInt())
                        }

                        ThemeStyle.DARK -> {
                            binding.rootView.background = R.color.dark.toColorDrawable()
                            binding.inputRoot.background =
                                R.drawable.rect_comment_input_dark_bg.toDrawable()
                            binding.input.setTextColor(R.color.white.toColorInt())
                            binding.input.setHintTextColor(R.color.lightGray.toColorInt())
                            binding.textLength.setTextColor(R.color.darkGray.toColorInt())
                        }

                        else -> {}
                    }

                    binding.input.requestFocus()
                    // Typed or pasted text is cut at maxLength characters, so the counter tops out
                    // at, for example, "200/200". With maxLength below 3 the button can never
                    // enable.
                    binding.input.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                    binding.btnCommit.setTextColor(R.color.white.toColorInt())
                    // The input starts empty, so the button starts dimmed and disabled; it matches
                    // the three-character rule before any typing.
                    setClickEnable(binding.btnCommit, false)
                    binding.textLength.text = "0/$maxLength"
                    // Written by the watcher; it only feeds the counter and the enable check.
                    var contentLength = 0
                    binding.input.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            text: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            text: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            // A null Editable counts as 0. Typing "ab" shows "2/200" and keeps the
                            // button disabled; "abc" shows "3/200" and enables it.
                            contentLength = s?.length ?: 0
                            binding.textLength.text = "$contentLength/$maxLength"
                            // 至少 3 个字才可提交
                            setClickEnable(binding.btnCommit, contentLength >=3)
                        }
                    })

                    binding.btnCommit.throttleClick {
                        // The callback runs before the dismiss at the end of this block. It can
                        // also keep the passed lambda and call it later, for example after a reply
                        // succeeds.
                        action.invoke(
                            //比如：回复评论 回复成功后 可以触发 doDismiss
                            {
                                dismiss()
                            },
                            binding.input.text.toString()
                        )
                        // Runs right after the callback returns, so the popup closes on every
                        // submit whether or not the callback called its dismiss function.
                        dismiss()
                    }
                }

            })

        // show is called once here, after setup; onCreate does the view wiring when the popup is
        // created.
        popupView.show()
    }

    /**
     * 设置 按钮 是否可点击
     */
    private fun setClickEnable(view: AppCompatTextView, enable: Boolean) {
        // Enabled draws the background at full alpha, disabled at 0.37.
        view.drawableBackground(
            alpha = if (enable) {
                1F
            } else 0.37F
        )
        // isEnabled and isClickable are both set, so a dimmed button does not take taps either.
        view.isEnabled = enable
        view.isClickable = enable
    }


}
