/*
 * Shows an upgrade prompt filled from a UIData title and content, in a dialog that back presses
 * and outside touches cannot close; a forced upgrade also hides the cancel button.
 */
package com.welmenia.media.style.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogUpgradeLayoutBinding
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.update.builder.UIData

class UpgradeDialog(
    context: Context,
    private val versionBundle: UIData,
    private val isForcedUpgrade: Boolean
) :
    Dialog(context, R.style.BaseLightDialog) {

    /**
     * Inflated in a property initializer, which runs before the init block below, so binding.root
     * exists when setContentView uses it.
     */
    private val binding = DialogUpgradeLayoutBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun onStart() {
        super.onStart()

        window?.let {
            val lp = it.attributes

            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT

            // Clearing the decor view padding lets the content reach the screen edges; the changed
            // attributes take effect only when assigned back to the window.
            it.decorView?.setPadding(0, 0, 0, 0)
            it.attributes = lp
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            upgradeTitle.text = versionBundle.title
            upgradeContent.text = versionBundle.content
            versionchecklibVersionDialogCommit.drawableBackground()

            // A forced upgrade cannot be dismissed
            if (isForcedUpgrade) {
                versionchecklibVersionDialogCancel.visibility = View.GONE
            }
        }
    }
}
