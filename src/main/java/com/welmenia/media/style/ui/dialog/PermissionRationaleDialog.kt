/*
 * Supplies a custom PermissionX rationale dialog. It shows the given message and exposes its
 * confirm and cancel views as the positive and negative buttons, along with the permissions to
 * request. onCreate inflates the binding, fills in the text, sizes the window to a fraction of the
 * screen width and styles the title and confirm button.
 */
package com.welmenia.media.style.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity

import com.permissionx.guolindev.dialog.RationaleDialog
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogPermissionRefuseBinding
import com.welmenia.media.style.extensions.drawableBackground

class PermissionRationaleDialog(
    context: Context,
    private val permissions: List<String>,
    private val message: CharSequence
) : RationaleDialog(context, R.style.PermissionXDefaultDialog) {

    private lateinit var binding: DialogPermissionRefuseBinding

    /**
     * The button getters below read binding, so they only work after this has run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPermissionRefuseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupText()
        setupWindow()
        binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)
        binding.tvSure.drawableBackground()
    }

    override fun getPositiveButton() = binding.tvSure

    override fun getNegativeButton() = binding.tvCancel

    /**
     * Returns a new mutable copy on each call, so changes to it do not affect the constructor
     * list.
     */
    override fun getPermissionsToRequest() = permissions.toMutableList()

    /**
     * Example: a 1080×2340 portrait screen gives 1080 × 0.86 = 928 px. A 2340×1080 landscape
     * screen gives 2340 × 0.6 = 1404 px. A square screen (w equal to h) takes the landscape
     * branch.
     */
    private fun setupWindow() {
        val w = context.resources.displayMetrics.widthPixels
        val h = context.resources.displayMetrics.heightPixels
        if (w < h) {
            window?.apply {
                val param = attributes
                setGravity(Gravity.CENTER)
                param.width = (w * 0.86).toInt()
                attributes = param
            }
        } else {
            window?.apply {
                val param = attributes
                setGravity(Gravity.CENTER)
                param.width = (w * 0.6).toInt()
                attributes = param
            }
        }
    }

    private fun setupText() {
        binding.tvMessage.text = message
    }
}
