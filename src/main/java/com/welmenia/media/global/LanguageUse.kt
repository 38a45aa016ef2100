package com.welmenia.media.global

/** The language the title bar's language switch changes to. */
enum class LanguageUse {
    TO_CHINESE,
    TO_TIBETAN
}
