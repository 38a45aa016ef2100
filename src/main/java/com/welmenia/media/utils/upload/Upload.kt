package com.welmenia.media.utils.upload

import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.model.BaseModel
import com.welmenia.media.network.Spider
import com.welmenia.media.network.body.asMultipartBody
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.POST

/** One uploaded file: the url the server keeps it at (may be relative to the tenant domain). */
data class UploadModel(val url: String?)

/** The callbacks of [upload]; both run on the main thread. */
class UploadDsl {
    internal var onSuccess: ((List<UploadModel>) -> Unit)? = null
    internal var onFailure: ((String?) -> Unit)? = null

    /** Called with one result per uploaded file. */
    fun onSuccess(block: (List<UploadModel>) -> Unit) {
        onSuccess = block
    }

    /** Called with the error message. */
    fun onFailure(block: (String?) -> Unit) {
        onFailure = block
    }
}

/** The CMS file upload: a multipart body with one part per file. */
interface UploadService {
    @POST("api/file/client/upload")
    suspend fun upload(@Body body: MultipartBody): BaseModel<List<UploadModel>>
}

/** Uploads the local files at [paths] (missing files are skipped). */
fun CoroutineScope.upload(paths: Array<String>, dsl: UploadDsl.() -> Unit) {
    val callbacks = UploadDsl().apply(dsl)
    launch(Dispatchers.Main) {
        try {
            val model = withContext(Dispatchers.IO) {
                val body = paths.map { File(it) }.asMultipartBody()
                Spider.create(GlobalConfig.getInstance().baseUrl, UploadService::class.java).upload(body)
            }
            val data = model.data
            if (model.isSuccess && data != null) {
                callbacks.onSuccess?.invoke(data)
            } else {
                callbacks.onFailure?.invoke(model.msg)
            }
        } catch (e: Exception) {
            callbacks.onFailure?.invoke(e.message)
        }
    }
}

/** Uploads the local files at [paths]; [block] gets the urls, and is not called when it fails. */
@JvmName("uploadUrls")
fun upload(scope: CoroutineScope, paths: Array<String>, block: (List<String>) -> Unit) {
    scope.upload(paths) {
        onSuccess { result -> block(result.mapNotNull { it.url }) }
    }
}
