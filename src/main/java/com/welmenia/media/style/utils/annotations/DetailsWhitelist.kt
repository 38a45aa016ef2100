package com.welmenia.media.style.utils.annotations

/**
 * Marks a class for the tracker (Tracker2Manager reads it at run time).
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class DetailsWhitelist
