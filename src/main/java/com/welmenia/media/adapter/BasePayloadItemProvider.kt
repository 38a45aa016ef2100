package com.welmenia.media.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BasePayloadItemProvider<T> : BaseItemProvider<T>() {

    override fun convert(helper: BaseViewHolder, item: T) {
        payloadInteract(helper, item)
        payloadFollow(helper, item)
    }

    override fun convert(helper: BaseViewHolder, item: T, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            // If both payloads are queued, both the interact and the follow update run.
            if (payloads.contains("payload_interact")) {
                payloadInteract(helper, item)
            }
            if (payloads.contains("payload_follow")) {
                payloadFollow(helper, item)
            }
        } else {
            // An empty payload list means a full bind, which applies both the interact and the
            // follow update.
            convert(helper, item)
        }
    }

    /**
     * Payload更新点赞、收藏数量
     *
     * @param helper
     * @param item
     */
    open fun payloadInteract(helper: BaseViewHolder, item: T) {}

    /**
     * Payload更新关注
     *
     * @param helper
     * @param item
     */
    open fun payloadFollow(helper: BaseViewHolder, item: T) {}
}
