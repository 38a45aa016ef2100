package com.welmenia.media.utils

object AnnotationUtils {

    /** Whether one of the annotations is of the given type. */
    @JvmStatic
    fun isAnnotationPresent(annotations: Array<Annotation>, type: Class<out Annotation>): Boolean =
        annotations.any { type.isInstance(it) }
}
