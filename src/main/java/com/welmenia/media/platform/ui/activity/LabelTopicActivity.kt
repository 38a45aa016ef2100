/*
 * Shows one list filtered by a label. onCreate titles the bar with mLabel, picks an apply, report
 * or social fragment by mType, hands it the label id and flags, and places it in R.id.container.
 * The public fields are read only once, in onCreate, so they must be set before it runs; this
 * class never assigns them.
 */
package com.welmenia.media.platform.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.FragmentUtils
import com.welmenia.media.platform.R
import com.welmenia.media.platform.databinding.PlatformActivityLabelBinding
import com.welmenia.media.provider.platform.startPlatformApply
import com.welmenia.media.provider.platform.startPlatformReport
import com.welmenia.media.provider.platform.startPlatformSocial
import com.welmenia.media.style.base.BaseActivity

class LabelTopicActivity :
    BaseActivity(R.layout.platform_activity_label) {

    @JvmField
    var mLabel: String? = null

    /**
     * Sent as "labelId" by every branch, null included.
     */
    @JvmField
    var mLabelId: String? = null

    private val binding by viewBinding<PlatformActivityLabelBinding>()

    // 1: apply list, 2: report list, 3: social list; anything else shows no fragment
    @JvmField
    var mType: Int = -1

    /**
     * Only the social branch (mType 3) reads this and showInteraction; both default to true.
     */
    @JvmField
    var showLocation: Boolean = true

    @JvmField
    var showInteraction: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        setTitleCompat(binding.titleBar, mLabel)
        val fragment: Fragment? = when (mType) {
            1 -> {
                startPlatformApply {
                    withString("labelId", mLabelId)
                    // Apply and report get page_origin 1 and isMine false. Social sends no
                    // page_origin but adds the two display flags.
                    withInt("page_origin", 1)
                    withBoolean("isMine", false)
                    withBoolean("isClicked", false)
                }
            }
            2 -> {
                startPlatformReport {
                    withString("labelId", mLabelId)
                    withInt("page_origin", 1)
                    withBoolean("isMine", false)
                    withBoolean("isClicked", false)
                }
            }
            3 -> {
                startPlatformSocial {
                    withString("labelId", mLabelId)
                    withBoolean("isClicked", false)
                    withBoolean("isMine", false)
                    withBoolean("showLocation", showLocation)
                    withBoolean("showInteraction", showInteraction)
                }
            }
            else -> null
        }
        // If mType matches no branch, as with its default of -1, the container stays empty and
        // only the title bar shows.
        if (fragment != null) {
            FragmentUtils.replace(supportFragmentManager, fragment, R.id.container)
        }
    }

}
