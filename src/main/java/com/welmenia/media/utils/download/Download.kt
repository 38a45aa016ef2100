/*
 * Downloads files with Net's Get into an ISavePath directory, creating that directory first and
 * turning off MD5 checks and temp files. The callback form runs on the main dispatcher and
 * forwards progress, completion and errors to a DownloadDsl. It then stores the saved path under
 * the absolute URL in MMKVTenantOwner, and getDownloadFilePath reads that entry back. The async
 * form hands back the Deferred without awaiting it and stores nothing.
 */
package com.welmenia.media.utils.download

import com.drake.net.Get
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.utils.download.dir.ISavePath
import com.welmenia.media.utils.download.dir.PrivateDownloadsFileDir
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//下载
fun CoroutineScope.download(url: String, savePath: ISavePath = PrivateDownloadsFileDir, fileName: String? = null, dsl: DownloadDsl.() -> Unit) {
    launch(Dispatchers.Main) {
        // Built before the try, so the error callback is set up even if creating the directory
        // throws.
        val dslStruct = DownloadDsl().also(dsl)
        try {
            val file = File(savePath.getDir())
            if (!file.exists()) {
                file.mkdirs()
            }
            // This normalized URL is both the request address and the storage key;
            // getDownloadFilePath applies the same normalization, so lookups match.
            val url = PathUtils.absolutePath(url)
            val downloadFiles = Get<File>(url) {
                    setDownloadDir(savePath.getDir())
                    setDownloadMd5Verify(false)
                    setDownloadTempFile(false)
                    if (!fileName.isNullOrEmpty()) {
                        setDownloadFileName(fileName)
                    }
                    addDownloadListener(object : ProgressListener() {
                        override fun onProgress(p: Progress) {
                            dslStruct.getOnProgress()?.invoke(p)
                        }
                    })
                }.await()
            val result = DownloadResult(url, downloadFiles.absolutePath, downloadFiles)
            dslStruct.getOnComplete()?.invoke(result)
            // Runs after onComplete, so an exception thrown there goes to onError and the path is
            // never stored.
            MMKVTenantOwner.putDocFilePath(url,result.path)
        } catch (e: Throwable) {
            // A null message reaches onError as an empty string.
            dslStruct.getOnError()?.invoke(e.message ?: "")
            e.printStackTrace()
        }
    }
}

fun String.getDownloadFilePath():String?{
    // An empty receiver returns null without reading storage.
    return if (this.isNotEmpty()){
        MMKVTenantOwner.getDocFilePath(PathUtils.absolutePath(this))
    }else{
        null
    }
}

/**
 * 异步下载文件
 *@param url String 下载地址
 *@param savePath ISavePath
 *@param fileName String? 文件名字 注意包含后缀名 不包含则为无后缀文件
 *@return Deferred 协程延时,可自行获取文件
 */
fun CoroutineScope.downloadAsync(
    url: String,
    savePath: ISavePath = PrivateDownloadsFileDir,
    fileName: String? = null
): Deferred<File> {
    val file = File(savePath.getDir())
    if (!file.exists()) {
        file.mkdirs()
    }
    val url = PathUtils.absolutePath(url)
    val downloadFiles = Get<File>(url) {
        setDownloadDir(savePath.getDir())
        setDownloadMd5Verify(false)
        setDownloadTempFile(false)
        if (!fileName.isNullOrEmpty()) {
            setDownloadFileName(fileName)
        }
    }
    // The caller awaits this to get the File.
    return downloadFiles
}
