package com.welmenia.media.model

/** The search hot words, broadcast to the title bars. */
data class HotWordLiveModel(val data: List<String>) {
    val list: List<String>
        get() = data
}
