/*
 * Shows a leader's position, name, portrait and description taken from the launching intent's
 * extras. start packs the four values into a bundle under the companion's keys and launches the
 * activity, and onCreate reads them back under the same keys.
 */
package com.welmenia.media.news.ui.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsActivityOfficalProfileBinding
import com.welmenia.media.style.base.BaseActivity

class LeaderProfileActivity : BaseActivity(R.layout.news_activity_offical_profile) {

    private val binding by viewBinding<NewsActivityOfficalProfileBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.showTitleBarLightCompat()

        // Without extras nothing is bound, and the views keep their layout content.
        intent?.extras?.let { bundle ->
            val leaderName = bundle.getString(LEADER_NAME)
            val leaderPosition = bundle.getString(LEADER_POSITION)
            val leaderHeader = bundle.getString(LEADER_HEADER)
            val leaderDes = bundle.getString(LEADER_DES)
            binding.titleView.text = "$leaderPosition $leaderName"
            // The 3:4 placeholder mipmap is passed in both trailing arguments.
            imageLoaderOf().loadImage(
                binding.avatar,
                leaderHeader,
                R.mipmap.pic_placeholder_3_4,
                R.mipmap.pic_placeholder_3_4
            )
            binding.contentView.text = leaderDes
        }
    }

    /**
     * The keys stay private and callers go through start, so renaming a key changes the writing
     * side and the reading side together.
     */
    companion object {
        private const val LEADER_NAME = "leaderName"
        private const val LEADER_POSITION = "leaderPosition"
        private const val LEADER_HEADER = "leaderHeader"
        private const val LEADER_DES = "leaderDes"

        fun start(
            leaderName: String?,
            leaderPosition: String?,
            leaderHeader: String?,
            leaderDes: String?,
        ) {
            val bundle = bundleOf(
                LEADER_NAME to leaderName,
                LEADER_POSITION to leaderPosition,
                LEADER_HEADER to leaderHeader,
                LEADER_DES to leaderDes
            )
            // ActivityUtils launches from its own tracked context, which is why start takes no
            // Context parameter.
            ActivityUtils.startActivity(bundle, LeaderProfileActivity::class.java)
        }

    }
}
