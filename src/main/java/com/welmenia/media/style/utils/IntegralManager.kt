/*
 * Reports point-earning actions to the server and, when the server answers with a positive score,
 * slides a full-width banner in from the top showing that score. Each public entry passes its own
 * fixed rule number to showTop, which does nothing at all when both GlobalConfig flags it checks
 * are off. The banner closes itself after three seconds or when its close button is tapped. Only
 * the sign-in entry takes a callback, and it runs right after the banner is shown.
 */
package com.welmenia.media.style.utils

import android.content.Context
import android.os.CountDownTimer
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.welmenia.media.extensions.setSystemPadding
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.style.R
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.databinding.SnackbarIntegralLayoutBinding

/**
 * 积分管理器
 */
object IntegralManager {

    /**
     * 阅读加积分
     */
    @JvmStatic
    fun addIntegralReadNews(context: Context, contentId: String? = null) {
        showTop(context, 7, contentId)
    }

    /**
     * 签到加积分
     * @param contentId String?
     */
    @JvmStatic
    fun addIntegralSign(context: Context, contentId: String? = null, action: (() -> Unit)? = null) {
        showTop(context, 1, contentId, action)
    }

    /**
     * 评论加积分
     * @param contentId String?
     */
    @JvmStatic
    fun addIntegralComment(context: Context, contentId: String? = null) {
        showTop(context, 2, contentId)
    }

    /**
     * 分享加积分
     */
    @JvmStatic
    fun addIntegralShare(context: Context, contentId: String? = null) {
        showTop(context, 3, contentId)
    }

    /**
     * 邀请加积分
     * @param contentId String?
     */
    @Deprecated(message = "移动端去掉邀请码加积分，改为H5加")
    fun addIntegralInvitation(context: Context, contentId: String? = null) {
        showTop(context, 4, contentId)
    }

    /**
     * 点赞加积分
     * @param contentId String?
     */
    @JvmStatic
    fun addIntegralLike(context: Context, contentId: String? = null) {
        showTop(context, 6, contentId)
    }

    /**
     * 上报积分记录，获得积分时弹出顶部提示
     * @param context Context
     * @param integralRule Int
     * @param contentId String?
     */
    @JvmStatic
    private fun showTop(
        context: Context,
        integralRule: Int,
        contentId: String?,
        action: (() -> Unit)? = null
    ) {

        // Proceeds when either flag is true and returns only when both are false, so in that case
        // no record is reported and the sign-in action never runs.
        if (!GlobalConfig.instance.isShowIntegral && !GlobalConfig.instance.isMianYang) {
            //模块未开启
            return
        }

        // The repository hands back the awarded score as a string, and nothing is shown unless it
        // is non-empty and parses above zero, so a score of "0" gives no banner and no callback.
        DefaultApiRepository.instance.addIntegralRecord(integralRule, contentId) { score ->

            if (!score.isNullOrEmpty() && score.toInt() > 0) {
                // isDestroyOnDismiss(true) frees the popup once it closes, so each award builds a
                // fresh banner, and no shadow and no drag keep it a passive notice.
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(false)
                    .popupAnimation(PopupAnimation.TranslateFromTop)
                    .enableDrag(false)
                    .asCustom(object : PositionPopupView(context) {

                        override fun getImplLayoutId(): Int {
                            return R.layout.snackbar_integral_layout
                        }

                        // Using the full screen width makes the banner span edge to edge instead
                        // of sizing to its layout content.
                        override fun getPopupWidth(): Int {
                            return ScreenUtils.getScreenWidth()
                        }

                        override fun onCreate() {
                            super.onCreate()

                            with(SnackbarIntegralLayoutBinding.bind(popupImplView)) {
                                setSystemPadding(root)

                                close.throttleClick {
                                    dismiss()
                                }

                                // For example, a score of "5" shows "+5" followed by the txt_score
                                // string.
                                integral.text = "+${score}${toText(R.string.txt_score)}"
                            }

                            // Counts 3000 ms in 1000 ms steps, and since onTick is empty, only
                            // onFinish matters: it dismisses the banner about three seconds after
                            // it is created.
                            object : CountDownTimer(3000, 1000) {
                                override fun onTick(millisUntilFinished: Long) {

                                }

                                override fun onFinish() {
                                    dismiss()
                                }
                            }.start()
                        }
                    }).show()


                // Runs only in the positive-score branch, immediately after show() and without
                // waiting for the banner to close.
                action?.invoke()
            }
        }
    }

}
