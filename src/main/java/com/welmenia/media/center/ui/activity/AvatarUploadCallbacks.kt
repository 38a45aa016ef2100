package com.welmenia.media.center.ui.activity

import com.blankj.utilcode.util.FileUtils
import com.welmenia.media.extensions.toast
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.utils.upload.UploadDsl

/** Once an avatar url exists, saves the user's details with it and the typed nickname. */
internal class AvatarUploadCallback(
    private val activity: ModifyUserInfoActivity,
    private val nickName: String
) : (String) -> Unit {
    override fun invoke(avatar: String) {
        activity.updateUserInfo(avatar, nickName)
    }
}

/**
 * The upload of the generated default avatar at [path]: its url goes to [block]; the local file
 * is removed either way.
 */
internal class DefaultAvatarUploadCallback(
    private val path: String,
    private val activity: ModifyUserInfoActivity,
    private val block: (String) -> Unit
) : (UploadDsl) -> Unit {
    override fun invoke(dsl: UploadDsl) {
        dsl.onSuccess { result ->
            FileUtils.delete(path)
            result.firstOrNull()?.url?.let {
                activity.mSelectedImageUploadAvatar = it
                block(it)
            }
        }
        dsl.onFailure {
            FileUtils.delete(path)
            toast(it)
        }
    }
}

/** The upload of a picked (and cropped) image: it becomes the avatar shown and saved next. */
internal class PickedImageUploadCallback(private val activity: ModifyUserInfoActivity) : (UploadDsl) -> Unit {
    override fun invoke(dsl: UploadDsl) {
        dsl.onSuccess { result ->
            result.firstOrNull()?.url?.let {
                activity.mSelectedImageUploadAvatar = it
                imageLoaderOf().loadImage(activity.binding.ivHead, it)
                activity.viewModel.setAvatarChanged(true)
                activity.checkNextBtnStatus()
            }
        }
        dsl.onFailure { toast(it) }
    }
}
