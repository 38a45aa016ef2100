package com.welmenia.media.callback

import androidx.fragment.app.Fragment

/**
 * Fragment 显示/隐藏回调：onResume 时 visible 为 true，onPause 时为 false
 */
interface OnFragmentVisibleListener {
    fun onVisibleChanged(f: Fragment, visible: Boolean)
}
