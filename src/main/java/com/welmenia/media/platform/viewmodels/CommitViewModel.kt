/*
 * Publishes a form built from the arguments of publish. With no media, the body goes straight to
 * send. Otherwise the files are uploaded first, and their urls and orientation are added to the
 * body before send. Both paths end in resultLiveData: true once the publish flow emits, and false
 * when the upload or the publish fails, each failure also shown as a toast.
 */
package com.welmenia.media.platform.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.welmenia.media.extensions.toast
import com.welmenia.media.platform.api.Api
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.upload.upload
import com.welmenia.media.widget.picture.realAbsolutePath
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Publishes an apply (type 1), a report (type 2) or a community post (type 3): the picked media
 * are uploaded first, then the form is sent with their urls. resultLiveData gets true once the
 * server keeps it, false when the upload or the publish fails.
 */
class CommitViewModel : BaseViewModel() {

    private val _resultLiveData = MutableLiveData<Boolean>()
    val resultLiveData: LiveData<Boolean> = _resultLiveData

    fun publish(
        content: String? = null,
        type: Int,
        title: String? = null,
        groupId: String? = null,
        groupName: String? = null,
        helpTargetName: String? = null,
        phone: String? = null,
        anonymous: Boolean = false,
        labelId: String? = null,
        labelName: String? = null,
        location: String? = null,
        localMedia: List<LocalMedia>? = null,
    ) {
        // Null arguments stay in the map as null values. The map is mutable so the upload callback
        // can add the media keys to it later.
        val body = mutableMapOf<String, Any?>(
            "type" to type,
            "title" to title,
            "content" to content,
            "groupId" to groupId,
            "groupName" to groupName,
            "helpTargetName" to helpTargetName,
            "phone" to phone,
            "isAnonymous" to anonymous,
            "labelId" to labelId,
            "labelName" to labelName,
            "location" to location,
        )
        // A null list and an empty list are treated alike: nothing is uploaded and the body is
        // sent as built.
        val media = localMedia.orEmpty()
        if (media.isEmpty()) {
            send(body)
            return
        }
        // Every picked item is uploaded by its real absolute path, in the order picked.
        viewModelScope.upload(media.map { it.realAbsolutePath() }.toTypedArray()) {
            onSuccess { result ->
                val urls = result.mapNotNull { it.url }
                // Only the first picked item is examined. Its mime type chooses between video and
                // images, and its size sets the orientation for both branches: 1080 by 1920 gives
                // "2", 1920 by 1080 gives "1", and a square also gives "1" because of the >= test.
                val first = media[0]
                // One video is sent as the video with its orientation; otherwise the urls are images.
                if (PictureMimeType.isHasVideo(first.mimeType)) {
                    // With no url in the upload result, firstOrNull puts null under videoUrl.
                    body["videoUrl"] = urls.firstOrNull()
                    body["horizontalOrVertical"] = if (first.width >= first.height) "1" else "2"
                } else {
                    body["accessoryUrls"] = urls
                    body["horizontalOrVertical"] = if (first.width >= first.height) "1" else "2"
                }
                send(body)
            }
            onFailure {
                it.toast()
                _resultLiveData.value = false
            }
        }
    }

    /**
     * Runs in its own coroutine, separate from the upload callback. Any emission of the publish
     * flow counts as success; the emitted value itself is not read.
     */
    private fun send(body: Map<String, Any?>) {
        viewModelScope.launch {
            Api.service.publish(body).generateDataFlow()
                .catch {
                    it.message.toast()
                    _resultLiveData.value = false
                }
                .collectLatest {
                    _resultLiveData.value = true
                }
        }
    }
}
