package com.welmenia.media.factory

import com.welmenia.media.factory.imageloader.DefaultImageLoader
import com.welmenia.media.factory.imageloader.ImageLoaderService
import com.welmenia.media.factory.picker.PickerResult

/**
 * 图片加载
 */
fun imageLoaderOf(): ImageLoaderService = DefaultImageLoader.getInstance()

/**
 * 拍照/相册选图（裁剪）
 */
fun pickerResultOf(): PickerResult = PickerResult
