package com.welmenia.media.style.extensions

import androidx.annotation.DrawableRes
import com.airbnb.lottie.LottieAnimationView

/**
 * Selected: plays the Lottie animation of the asset once and keeps its last frame. Not selected:
 * shows the still icon.
 */
fun LottieAnimationView.execute(assetName: String, isSelected: Boolean, @DrawableRes unselectedRes: Int) {
    cancelAnimation()
    if (isSelected) {
        setAnimation(assetName)
        repeatCount = 0
        playAnimation()
    } else {
        setImageResource(unselectedRes)
    }
}

@JvmName("executeOf")
fun execute(view: LottieAnimationView, assetName: String, isSelected: Boolean, @DrawableRes unselectedRes: Int) =
    view.execute(assetName, isSelected, unselectedRes)
