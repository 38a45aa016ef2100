package com.welmenia.media.style.utils.tracker.annotations

/**
 * Marks a class for the tracker (the lifecycle callbacks read it at run time).
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ColumnWhitelist
