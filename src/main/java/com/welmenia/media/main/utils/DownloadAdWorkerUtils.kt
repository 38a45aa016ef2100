/*
 * Builds a one-time request for DownloadAdWorker with the image URLs and enqueues it; each call
 * adds a separate request, since no unique work name is used.
 */
package com.welmenia.media.main.utils

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

object DownloadAdWorkerUtils {

    fun enqueue(
        context: Context,
        images: List<String>
    ) {

        /**
         * 输入参数
         */
        val inputData = Data.Builder()
            .put("key_ad_image_input", images.toTypedArray())
            .build()


        val workerRequest = OneTimeWorkRequestBuilder<DownloadAdWorker>()
            .setInputData(inputData)
            .build()

        WorkManager.getInstance(context)
            .enqueue(workerRequest)
    }
}
