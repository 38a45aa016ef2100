/*
 * Click listener as a function object: each invoke opens the more page, configured by a
 * StartMoreConfigurator built from the same item and footer provider.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.view.View
import com.welmenia.media.provider.news.startMore
import com.welmenia.media.style.model.ComponentStyleModel

internal class StartMoreClick(
    val item: ComponentStyleModel,
    val provider: ItemFooterProvider
) : (View) -> Unit {
    override fun invoke(view: View) {
        startMore(StartMoreConfigurator(item, provider))
    }
}
