/*
 * Extension helpers that turn key-value pairs or maps into JSON request bodies through
 * JsonBody.Builder, keeping their iteration order, and turn file lists into multipart form bodies.
 */
@file:JvmName("RequestBodyKt")

package com.welmenia.media.network.body

import com.blankj.utilcode.util.FileUtils
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * 将键值对转换为json类型的请求体
 */
fun Array<Pair<String, Any>>.toJsonBody(): RequestBody {
    val builder = JsonBody.Builder()
    forEach { pair ->
        builder.add(pair.first, pair.second)
    }
    return builder.build()
}

/**
 * 将map集合的请求参数转换为请求体
 */
fun Map<String, Any>.toJsonBody(): RequestBody {
    val builder = JsonBody.Builder()
    forEach { entry ->
        builder.add(entry.key, entry.value)
    }
    return builder.build()
}

/**
 * 将文件类型集合转换为[MultipartBody]对象
 */
fun List<File>.asMultipartBody(contentType: MediaType? = null): MultipartBody {
    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
    forEach {
        // Missing files are skipped silently. If none exist, build throws, because OkHttp requires
        // a multipart body to have at least one part.
        if (!FileUtils.isFileExists(it))
            return@forEach
        val requestBody = it.asRequestBody(contentType)
        // Each file's name serves as both the form field name and the filename.
        builder.addFormDataPart(it.name, it.name, requestBody)
    }
    return builder.build()
}
