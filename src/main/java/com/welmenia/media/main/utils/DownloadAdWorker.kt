/*
 * A WorkManager coroutine worker that downloads each ad image URL passed under
 * "key_ad_image_input" into the private pictures directory on the IO dispatcher. For each download
 * it stores in tenant preferences a mapping from PathUtils.absolutePath of the URL to the local
 * file path. It returns the local paths under "paths" on success. Missing or empty input, and any
 * exception, end in failure rather than retry.
 */
package com.welmenia.media.main.utils

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.utils.download.downloadAsync
import com.welmenia.media.utils.download.dir.PrivatePicturesFileDir
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadAdWorker(
    context: Context,
    workerParameters: WorkerParameters
): CoroutineWorker(
    context,
    workerParameters
) {
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                val images = inputData.getStringArray("key_ad_image_input")
                if (!images.isNullOrEmpty()) {
                    val paths = mutableListOf<String>()
                    images.forEach {
                        // Downloads run one at a time because each await completes before the next
                        // starts; if a later one throws, the mappings already stored stay in
                        // place.
                        val doc = downloadAsync(it, PrivatePicturesFileDir).await()
                        MMKVTenantOwner.putDocFilePath(PathUtils.absolutePath(it), doc.absolutePath)
                        paths.add(doc.absolutePath)
                    }

                    val data = Data.Builder()
                        .put("paths", paths.toTypedArray())
                        .build()

                    // The labelled return leaves the lambda with success; without it, execution
                    // would fall through to failure.
                    return@withContext Result.success(data)
                }
                Result.failure()
            } catch (e: Exception) {
                Result.failure()
            }
        }
    }
}
