/*
 * Lets the user edit their nickname, gender and avatar, starting from the values in UserSaved. The
 * nickname watcher and the gender listener tell the view model whether each field differs from the
 * saved value. They then call checkNextBtnStatus, which collects the view model's button flow into
 * NextBtnStatusCollector. Submitting checks the nickname and gender, settles on an avatar path,
 * shows a wait dialog and calls updateUserDetail. resultLiveData dismisses the dialog and finishes
 * the screen only on true. mSelectedImageUploadAvatar is shared by submission, the gender listener
 * and the picker callbacks.
 */
package com.welmenia.media.center.ui.activity

import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivityModifyUserInfoBinding
import com.welmenia.media.center.viewmodels.viewmodel.ModifyUserInfoViewModel
import com.welmenia.media.coroutines.onCheckedChange
import com.welmenia.media.extensions.setCompoundDrawableStart
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toast
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.factory.pickerResultOf
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.tintCheckedDrawable
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.utils.UserSaved
import com.welmenia.media.utils.saveBitmapToDir
import com.welmenia.media.utils.upload.upload
import com.welmenia.media.widget.picture.PickerStartActivityForResult
import com.welmenia.media.widget.picture.realAbsolutePath

class ModifyUserInfoActivity : BaseActivity(R.layout.center_activity_modify_user_info) {
    val binding: CenterActivityModifyUserInfoBinding by viewBinding()
    internal val viewModel: ModifyUserInfoViewModel by viewModels()
    /**
     * Only btn0 counts as male. Any other state, including no button checked, yields the female
     * string, which is compared against UserSaved.getSex().
     */
    private val sex: String
        get() = (if (binding.btn0.isChecked) R.string.center_male else R.string.center_female).toText()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)
        binding.etNikeName.setText(UserSaved.getNickName())
        // Puts the cursor after the pre-filled nickname. Null text puts it at 0.
        binding.etNikeName.setSelection(binding.etNikeName.text?.length ?: 0)
        // Property initializers run at construction, so this seeds the field before
        // createRadioGroup's listener reads it. A non-empty value makes submit skip
        // uploadDefaultAvatar.
        mSelectedImageUploadAvatar = PathUtils.absolutePath(UserSaved.getAvatar())
        imageLoaderOf().loadImage(
            binding.ivHead,
            UserSaved.getAvatar(),
            R.mipmap.pic_login_avatar_def_b,
            R.mipmap.pic_login_avatar_def_b
        )
        createRadioGroup()
        KeyboardUtils.showSoftInput(binding.etNikeName)
        binding.etNikeName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            // Each edit recomputes the changed flag against the saved nickname. Typing back the
            // original text resets it to false.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setNickName(text.toString())
                viewModel.setNickNameChanged((text.toString() != UserSaved.getNickName()))
                checkNextBtnStatus()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.rePicChoose.throttleClick { selectionImage() }
        binding.btNext.throttleClick {
            val nickname = binding.etNikeName.text.toString()
            // The checks run in order and only the first failure shows a toast. "A" fails on
            // length, "A1b" fails the letters-only pattern (Latin or CJK), and "Anna" passes.
            when {
                nickname.isEmpty() -> toast(R.string.txt_nickname_null)
                nickname.length < 2 || nickname.length > 10 -> toast(R.string.txt_nickname_tips)
                !RegexUtils.isMatch("^[A-Za-z\\u4e00-\\u9fa5]+$", nickname) -> toast(R.string.txt_nickname_tips)
                // RadioGroup reports -1 when nothing is checked, so this catches a missing
                // selection.
                binding.rgSex.checkedRadioButtonId <= 0 -> toast(R.string.txt_select_gender)
                else -> {
                    // With no avatar path, the avatar must first come from uploadDefaultAvatar
                    // before the user info is sent.
                    if (mSelectedImageUploadAvatar.isNullOrEmpty()) {
                        uploadDefaultAvatar(AvatarUploadCallback(this@ModifyUserInfoActivity, nickname))
                    } else {
                        updateUserInfo(mSelectedImageUploadAvatar!!, nickname)
                    }
                }
            }
        }
        checkNextBtnStatus()
        // The wait dialog is dismissed on both outcomes, but the screen closes only on success.
        viewModel.resultLiveData.observe(this) {
            if (it) {
                finish()
            }
            DialogManager.waitDismiss()
        }
    }

    internal fun checkNextBtnStatus() {
        // launchWhenResumed holds the collection until the activity is resumed. Every call starts
        // another coroutine in lifecycleScope.
        lifecycleScope.launchWhenResumed {
            viewModel.nextBtnStatus().collect(NextBtnStatusCollector(this@ModifyUserInfoActivity))
        }
    }

    private fun createRadioGroup() {
        binding.btn0.setCompoundDrawableStart(mMaleDrawable)
        binding.btn1.setCompoundDrawableStart(mFemaleDrawable)
        // Only an exact match with the female string pre-selects btn_1, and everything else falls
        // back to btn_0. The listener is attached afterwards, so this pre-selection does not reach
        // it.
        if (UserSaved.getSex() == R.string.center_female.toText()) {
            binding.rgSex.check(R.id.btn_1)
        } else {
            binding.rgSex.check(R.id.btn_0)
        }
        binding.rgSex.onCheckedChange { group, checkedId ->
            viewModel.setSexChanged(sex != UserSaved.getSex())
            checkNextBtnStatus()
            // Without a chosen avatar, show the default one matching the selected gender
            if (mSelectedImageUploadAvatar.isNullOrEmpty()) {
                imageLoaderOf().loadImage(binding.ivHead, if (checkedId == R.id.btn_1) R.mipmap.pic_login_avatar_def_g else R.mipmap.pic_login_avatar_def_b)
            }
        }
    }

    internal fun updateUserInfo(avatar: String, nikeName: String) {
        // The dialog opened here is closed by the resultLiveData observer in onCreate.
        DialogManager.wait(this, R.string.center_wait_while_modifying.toText())
        viewModel.updateUserDetail(avatar, nikeName, sex)
    }

    private fun uploadDefaultAvatar(block: (String) -> Unit) {
        // A saved avatar is handed to block as-is, with no upload.
        val avatar = UserSaved.getAvatarOrNull()
        if (avatar.isNullOrEmpty()) {
            // Picks the default bitmap for the current gender, so a female selection saves and
            // uploads the girl image.
            val icon: Bitmap = if (binding.btn0.isChecked) {
                ImageUtils.getBitmap(R.mipmap.pic_login_avatar_def_b)
            } else {
                ImageUtils.getBitmap(R.mipmap.pic_login_avatar_def_g)
            }
            icon.saveBitmapToDir("head_") { b, path ->
                if (b) {
                    lifecycleScope.upload(
                        arrayOf(path),
                        DefaultAvatarUploadCallback(path, this, block)
                    )
                }
            }
        } else {
            block(UserSaved.getAvatar())
        }
    }

    internal var mSelectedImageUploadAvatar: String? = null

    private val mMaleDrawable = tintCheckedDrawable(R.mipmap.icon_login_sel_gender_16, R.mipmap.icon_login_unsel_16)
    private val mFemaleDrawable = tintCheckedDrawable(R.mipmap.icon_login_sel_gender_16, R.mipmap.icon_login_unsel_16)

    /**
     * Registered as a property so it exists before the activity starts, which
     * registerForActivityResult requires. Only the first picked item is uploaded, and an empty
     * result is ignored.
     */
    private val mPickerResultLauncher = registerForActivityResult(PickerStartActivityForResult()) { mediaSet ->
        mediaSet.firstOrNull()?.let {
            lifecycleScope.upload(arrayOf(it.realAbsolutePath()), PickedImageUploadCallback(this@ModifyUserInfoActivity))
        }
    }

    private fun selectionImage() {
        KeyboardUtils.hideSoftInput(this)
        DialogManager.showPicDialog(this) {
            // Only choices 1 (camera then crop) and 3 (gallery then crop) start the picker. Any
            // other value does nothing.
            when (it) {
                1 -> {
                    pickerResultOf().cameraAndCrop(this) {
                        mPickerResultLauncher.launch(it)
                    }
                }
                3 -> {
                    pickerResultOf().pickerImageCrop(this) {
                        mPickerResultLauncher.launch(it)
                    }
                }
            }
        }
    }
}
