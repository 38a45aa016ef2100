/*
 * Fetches the popup ad for a column and shows it as a centred XPopup, limited by how often it may
 * appear. show launches in the fragment's lifecycleScope and collects the ColumnPopupModel flow
 * from DefaultApi.getPopupByNodeId. Errors from that flow are caught with no handling, so nothing
 * is shown when it fails. Each emitted model's openType chooses the limit: a stored per-column
 * timestamp in MMKVTenantOwner, or the in-memory columnIds list. build inflates the ad layout, and
 * its confirm button dismisses the popup before opening the target through startDetails.
 */
package com.welmenia.media.style.ui.dialog

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.R
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.DialogAdColumnBinding
import com.welmenia.media.style.extensions.drawablePressed
import com.welmenia.media.style.model.ColumnPopupModel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

object ColumnAdDialog {

    // columns whose popup has already been shown in this app session
    private val columnIds = mutableListOf<String>()

    fun show(fragment: Fragment, columnId: String) {
        // Collection runs in the fragment's lifecycleScope, so it is cancelled when that lifecycle
        // is destroyed.
        fragment.lifecycleScope.launch {
            DefaultApi.getPopupByNodeId(columnId).catch {
            }.onCompletion {
            }.collectLatest {
                // Any openType other than 1 or 2 matches no branch, and no popup is shown.
                when (it.openType) {
                    1 -> {// at most once a day
                        val oldMills = MMKVTenantOwner.getColumnPopupAdMills(columnId)
                        // Example: the stored time is from yesterday, so isToday is false; the
                        // popup shows and the time is set to now. A second call on the same day
                        // finds isToday true and skips.
                        if (!TimeUtils.isToday(oldMills)) {
                            build(fragment.requireContext(), it)
                            MMKVTenantOwner.putColumnPopupAdMills(columnId, TimeUtils.getNowMills())
                        }
                    }
                    2 -> {// once per app session
                        if (!columnIds.contains(columnId)) {
                            // The id is recorded before the popup is built, so a later emission or
                            // call for the same column is skipped.
                            columnIds.add(columnId)
                            build(fragment.requireContext(), it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds and shows a new popup on every call, with no frequency check, so callers other than
     * show bypass both limits.
     */
    fun build(context: Context, model: ColumnPopupModel) {
        XPopup.Builder(context)
            .asCustom(object : CenterPopupView(context) {
                override fun getImplLayoutId() = R.layout.dialog_ad_column

                override fun onCreate() {
                    DialogAdColumnBinding.bind(popupImplView).apply {
                        imageLoaderOf().loadImage(adImage, model.imgUrl, R.mipmap.pic_placeholder_3_4, R.mipmap.pic_placeholder_3_4)
                        adTitle.text = model.name
                        adCancel.throttleClick { dismiss() }
                        adSure.drawablePressed()
                        adSure.throttleClick {
                            dismiss()
                            // Navigation is posted on the popup view to run 100 ms after dismiss
                            // is requested, using the jump fields taken from the model.
                            postDelayed({
                                startDetails(
                                    model.jumpType,
                                    model.jumpContentType,
                                    model.jumpId,
                                    model.jumpUrl,
                                    model.name,
                                    context = context,
                                )
                            }, 100L)
                        }
                    }
                }
            })
            .show()
    }
}
