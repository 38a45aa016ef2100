package com.welmenia.media.main.model

import com.welmenia.media.style.model.BottomTabModel

/**
 * 底部tab配置：columns 为底部导航的各个tab
 */
data class BottomModel(
    val columns: ArrayList<BottomTabModel>? = null,
)
