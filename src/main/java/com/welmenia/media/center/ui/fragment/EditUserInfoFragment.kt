/*
 * Collects a new account's nickname, sex and avatar, then submits them through the view model.
 * init copies the phone and password arguments into the view model and wires the views: the gender
 * radio sets the sex and a default avatar bitmap, the nickname watcher updates the name and
 * re-evaluates the button, and the avatar picker uploads the chosen image. On "next", the nickname
 * is validated. The avatar is then uploaded from the default bitmap if none was picked. Finally
 * dealAccount runs, and its result goes to LoginSuccessCollector.
 */
package com.welmenia.media.center.ui.fragment

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SizeUtils
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.LoginEditUserinfoFragmentBinding
import com.welmenia.media.center.viewmodels.viewmodel.EditUserInfoViewModel
import com.welmenia.media.coroutines.onCheckedChange
import com.welmenia.media.extensions.setCompoundDrawableStart
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.factory.pickerResultOf
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.extensions.tintCheckedDrawable
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.utils.saveBitmapToDir
import com.welmenia.media.utils.upload.upload
import com.welmenia.media.widget.picture.PickerStartActivityForResult
import com.welmenia.media.widget.picture.realAbsolutePath
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * @description 完善资料
 */
class EditUserInfoFragment : BaseFragment(R.layout.login_edit_userinfo_fragment) {

    private val binding by viewBinding<LoginEditUserinfoFragmentBinding>()
    private val viewModel by viewModels<EditUserInfoViewModel>()

    private val mMaleDrawable = tintCheckedDrawable(
        R.mipmap.icon_login_sel_gender_16,
        R.mipmap.icon_login_unsel_16
    )

    private val mFemaleDrawable = tintCheckedDrawable(
        R.mipmap.icon_login_sel_gender_16,
        R.mipmap.icon_login_unsel_16
    )

    /**
     * MAN and WOMAN are the values written to viewModel.sex; PASSWORD is the argument key read in
     * init.
     */
    companion object {
        const val MAN = "M"
        const val WOMAN = "W"
        const val PASSWORD = "password"
    }

    override fun init() {
        // Missing arguments fall back to empty strings, so the view model never receives null
        // here.
        viewModel.phone = arguments?.getString("phone") ?: ""
        viewModel.password = arguments?.getString(PASSWORD) ?: ""

        binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)
        binding.btNext.drawableBackground(alpha = 0.37f)
        binding.btn0.setCompoundDrawableStart(mMaleDrawable)
        binding.btn1.setCompoundDrawableStart(mFemaleDrawable)
        // The default check happens before the change listener is attached on the next line, so
        // this initial selection does not pass through onRadioChange.
        defaultRadio()
        binding.rgSex.onCheckedChange { _, checkedId -> onRadioChange(checkedId) }
        binding.rePicChoose.throttleClick { selectionImage() }
        binding.etNickName.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is stored as an empty nickname.
                viewModel.nickName = s?.toString() ?: ""
                // Each edit launches a fresh collection of nexBtnStatus, so the button state
                // follows the latest nickname.
                nextBtnStatus()
            }
        })
        binding.btNext.throttleClick {
            // Valid lengths are 2 to 10 characters inclusive: "a" (1) and an 11-character name
            // both fail.
            if (viewModel.nickName.length < 2 || viewModel.nickName.length > 10) {
                toast(R.string.txt_nickname_tips.toText())
                return@throttleClick
            }
            // The pattern must match the whole nickname: the A-Z and a-z ranges plus the CJK range U+4E00
            // to U+9FA5.
            val matches = RegexUtils.isMatch("^[A-Za-z\\u4e00-\\u9fa5]+$", viewModel.nickName)
            if (!matches) {
                toast(R.string.txt_nickname_tips.toText())
                return@throttleClick
            }
            // An empty avatar means no picked image has finished uploading yet.
            lifecycleScope.launch {
                // without a picked avatar the default one is uploaded first
                if (viewModel.avatar.isEmpty()) {
                    saveDefaultImg()
                } else {
                    viewModel.dealAccount().collect(LoginSuccessCollector(this@EditUserInfoFragment))
                }
            }
        }
    }

    /**
     * 默认选中男
     */
    private fun defaultRadio() {
        binding.rgSex.check(R.id.btn_0)
        imageLoaderOf().loadRoundedImage(
            binding.ivHead,
            R.mipmap.pic_login_avatar_def_b,
            SizeUtils.dp2px(12f).toFloat()
        )
    }

    /**
     * Writes viewModel.bitmap to a file prefixed "head_", uploads it, stores the first returned
     * URL as the avatar and only then calls dealAccount. If the save fails or the upload returns
     * no URL, nothing is submitted.
     */
    private fun saveDefaultImg() {
        viewModel.bitmap.saveBitmapToDir("head_") { success, path ->
            if (success) {
                upload(lifecycleScope, arrayOf(path)) { urls ->
                    urls.firstOrNull()?.let { url ->
                        viewModel.avatar = url
                        lifecycleScope.launch {
                            viewModel.dealAccount().collect(LoginSuccessCollector(this@EditUserInfoFragment))
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects the view model's enabled state into the next button inside lifecycleScope.
     */
    private fun nextBtnStatus() {
        lifecycleScope.launch {
            viewModel.nexBtnStatus().collect {
                binding.btNext.isEnabled = it
            }
        }
    }

    /**
     * Any id other than btn_1 is treated as male. The default bitmap is updated even when an
     * avatar already exists, because saveDefaultImg uploads it whenever the avatar is empty.
     */
    private fun onRadioChange(checkedId: Int) {
        val image: Int
        when (checkedId) {
            R.id.btn_1 -> {
                viewModel.sex = WOMAN
                viewModel.bitmap = ImageUtils.getBitmap(R.mipmap.pic_login_avatar_def_g)
                image = R.mipmap.pic_login_avatar_def_g
            }
            else -> {
                viewModel.sex = MAN
                viewModel.bitmap = ImageUtils.getBitmap(R.mipmap.pic_login_avatar_def_b)
                image = R.mipmap.pic_login_avatar_def_b
            }
        }
        // Once an avatar URL is set, switching gender leaves the uploaded picture on screen and
        // skips the default preview.
        if (viewModel.avatar.isNotEmpty()) return
        imageLoaderOf().loadRoundedImage(
            binding.ivHead,
            image,
            SizeUtils.dp2px(12f).toFloat()
        )
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val mPickerResultLauncher =
        registerForActivityResult(PickerStartActivityForResult()) { pathList ->
            pathList.firstOrNull()?.let {
                // Only the first picked path is uploaded; its first returned URL becomes the
                // avatar and is shown rounded.
                upload(lifecycleScope, arrayOf(it.realAbsolutePath())) { urls ->
                    urls.firstOrNull()?.let { url ->
                        viewModel.avatar = url
                        imageLoaderOf().loadRoundedImage(binding.ivHead, url, 0, 0, SizeUtils.dp2px(12f).toFloat())
                    }
                }
            }
        }

    /**
     * Hides the keyboard before showing the picture dialog. Dialog state 1 starts camera-and-crop
     * and state 3 starts pick-and-crop; both feed mPickerResultLauncher, and any other state does
     * nothing.
     */
    private fun selectionImage() {
        KeyboardUtils.hideSoftInput(requireActivity())
        DialogManager.showPicDialog(requireActivity()) { workState ->
            when (workState) {
                1 -> {
                    pickerResultOf().cameraAndCrop(requireActivity()) {
                        mPickerResultLauncher.launch(it)
                    }
                }
                3 -> {
                    pickerResultOf().pickerImageCrop(requireActivity()) {
                        mPickerResultLauncher.launch(it)
                    }
                }
                else -> {
                }
            }
        }
    }
}
