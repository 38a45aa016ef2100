package com.welmenia.media.news.ui.main

import android.content.Intent
import com.welmenia.media.style.ui.activity.ScanActivity
import com.welmenia.media.style.utils.location.LocationManager

/** The newspaper entry of the top bar: asks for the current newspaper, which then opens. */
internal fun newsPaperAction(fragment: MainFragment): () -> Unit = {
    fragment.viewModel.getNewspaper()
}

/** The weather entry of the top bar: locates again, which refreshes the weather shown. */
internal fun weatherAction(fragment: MainFragment): () -> Unit = {
    LocationManager.getInstance().startLocation(fragment)
}

/** The scan entry of the top bar: opens the scanner (after the camera permission). */
internal fun scanAction(fragment: MainFragment): () -> Unit = {
    val activity = fragment.requireActivity()
    ScanActivity.startPermission(activity) {
        fragment.mScanActivityLauncher.launch(Intent(activity, ScanActivity::class.java))
    }
}
