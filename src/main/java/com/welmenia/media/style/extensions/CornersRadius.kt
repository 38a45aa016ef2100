package com.welmenia.media.style.extensions

/**
 * Corner radii in dp, one per corner or one for all four.
 */
data class CornersRadius(
    val cornersTopLeftRadiusDP: Float,
    val cornersTopRightRadiusDP: Float,
    val cornersBottomLeftRadiusDP: Float,
    val cornersBottomRightRadiusDP: Float,
) {
    constructor(radiusDP: Float) : this(radiusDP, radiusDP, radiusDP, radiusDP)
}
