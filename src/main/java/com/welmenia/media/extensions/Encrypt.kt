/*
 * Extension functions that turn strings and files into lowercase MD5 hex digests and convert
 * strings to and from Base64. Some use utilcode helpers and others call java.security directly.
 * None of them share state.
 */
package com.welmenia.media.extensions

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.drake.net.Net
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.DigestInputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * 计算MD5摘要
 * @receiver String 需要MD5加密的字符串
 * @return String 返回MD5摘要的16进制字符串
 */
fun String.md5(): String {
    val md5Encrypt = EncryptUtils.encryptMD5(this.toByteArray())
    // The false flag asks utilcode for lowercase hex.
    return ConvertUtils.bytes2HexString(md5Encrypt, false)
}

/**
 * 计算base64编码
 * @receiver String?
 */
fun String?.base64(): String? {
    return this?.let {
        // Both a null receiver and an empty string give null, not an empty Base64 string.
        if (it.isEmpty()) return null
        EncodeUtils.base64Encode2String(it.toByteArray())
    }
}

/**
 * 计算base64Decode解码
 * @receiver String
 */
fun String.base64Decode(): String {
    // Kotlin's String(ByteArray) reads the decoded bytes as UTF-8, the same charset toByteArray
    // used.
    return String(EncodeUtils.base64Decode(this.toByteArray()))
}

/**
 * 计算MD5摘要
 * @receiver String 需要MD5加密的字符串
 * @return String 返回MD5摘要的16进制字符串
 */
fun String.hash(): String {
    return try {
        val md = java.security.MessageDigest.getInstance("MD5")
        md.update(toByteArray())
        val digest = md.digest()

        val sb = StringBuilder()
        for (b in digest) {
            // %02X keeps two digits per byte, so 0x0A becomes "0A". A negative byte is formatted
            // unsigned, so -1 becomes "FF", giving 32 characters in all.
            sb.append(String.format("%02X", b))
        }
        sb.toString().lowercase()
    } catch (e: NoSuchAlgorithmException) {
        // This fallback returns the decimal hashCode, which is not an MD5 hex string.
        this.hashCode().toString()
    }
}

/**
 * 计算文件的MD5摘要
 * @receiver File 需要计算hash的文件
 * @return String? 文件的MD5
 */
fun File.hash(): String? {
    return try {
        // 创建一个 MessageDigest 实例来计算 MD5 摘要
        val digest = DigestInputStream(
            FileInputStream(this),
            MessageDigest.getInstance("MD5")
        ).use { stream ->
            val input = stream

            // Each read through DigestInputStream also updates the digest, 256 KiB at a time.
            val buffer = ByteArray(256 * 1024)

            // 读完整个文件，摘要在读取过程中更新
            while (stream.read(buffer) > 0) {
            }

            // The MessageDigest is returned after the stream closes. Calling digest() on it
            // afterwards yields the file's hash.
            input.messageDigest
        }

        // 获取摘要并将其转换为十六进制字符串
        val digestBytes = digest.digest()
        val hexString = StringBuilder()
        for (b in digestBytes) {
            hexString.append(String.format("%02X", b))
        }
        hexString.toString().lowercase()

    } catch (e: IOException) {
        // Only an IOException, such as a missing file, is caught. It is logged and the function
        // returns null.
        Net.debug(e)
        null
    }
}
