package com.welmenia.media.news.model

/** The handle states of the apply pie chart, in the order of its slices. */
enum class ApplyType {
    TypeComplete,
    TypeChecking,
    TypeWaiting,
    TypeReject,
}
