package com.welmenia.media.utils

import com.blankj.utilcode.util.FileUtils
import java.io.File
import java.util.Locale

object FileSizeUtils {

    /**
     * 获取目录大小
     * @param dirPath 目录路径
     * @return 返回文件大小，含单位
     */
    fun getDirSize(dirPath: String?): String {
        return getDirSize(FileUtils.getFileByPath(dirPath))
    }

    /**
     * 获取目录大小
     * @param dir 目录
     * @return 返回文件大小，含单位
     */
    fun getDirSize(dir: File?): String {
        val len = FileUtils.getLength(dir)
        // A length of -1 from FileUtils is treated as failure and gives an empty string.
        return if (len == -1L)
            ""
        else
            byte2FitMemorySize(len)
    }

    /**
     * 获取多个目录大小相加
     * @param dirPath 目录路径
     * @return 返回文件大小，含单位
     */
    fun getMultipleDirSize(vararg dirPath: String): String {
        // A missing folder (length -1) adds nothing to the sum.
        val len = dirPath.map { FileUtils.getLength(it).coerceAtLeast(0) }.sum()
        return if (len == -1L)
            ""
        else
            byte2FitMemorySize(len)
    }

    /**
     * 获取多个目录大小相加
     * @param dir 目录
     * @return 返回文件大小，含单位
     */
    fun getMultipleDirSize(vararg dir: File): String {
        val len = dir.map { FileUtils.getLength(it).coerceAtLeast(0) }.sum()
        return if (len == -1L)
            ""
        else
            byte2FitMemorySize(len)
    }

    /**
     * @param file 文件
     * @param unit 单位sizeUnit
     * @return 按单位换算后的大小
     */
    fun getLength(file: File,unit: SizeUnit): Float {
        val length = FileUtils.getLength(file)
        // The result is the raw byte length divided by the unit's scale.
        return length / unit.scale
    }


    fun getLength(filePath: String,unit: SizeUnit): Float {
        val length = FileUtils.getLength(filePath)
        return length / unit.scale
    }

    /**
     * 根据文件的最佳大小换算成不同的单位
     * @param byteNum byte大小
     * @return 返回文件大小，含单位
     */
    private fun byte2FitMemorySize(byteNum: Long): String {
        // Thresholds are powers of 1024. For example, 1536 bytes gives "1.50KB".
        return when {
            byteNum < 0 -> "shouldn't be less than zero!"
            // The default locale sets the decimal separator, so the text may read "1,50KB" instead
            // of "1.50KB".
            byteNum < 1024 -> String.format(Locale.getDefault(),"%.2fB",  byteNum.toDouble())
            byteNum < 1048576 -> String.format(Locale.getDefault(),"%.2fKB",byteNum.toDouble() / 1024)
            byteNum < 1073741824 -> String.format(Locale.getDefault(),"%.2fMB",  byteNum.toDouble() / 1048576)
            else -> String.format(Locale.getDefault(),"%.2fGB",byteNum.toDouble() / 1073741824)
        }
    }
}
