/*
 * Navigator setup as a function object: it puts the component as a parcelable under
 * "component_paged" and copies the footer provider's column id and name as string extras.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import com.welmenia.media.style.model.ComponentStyleModel
import com.therouter.router.Navigator

internal class StartMoreConfigurator(
    val item: ComponentStyleModel,
    val provider: ItemFooterProvider
) : (Navigator) -> Unit {
    override fun invoke(navigator: Navigator) {
        navigator.withParcelable("component_paged", item)
        navigator.withString("columnId", provider.columnId)
        navigator.withString("columnName", provider.columnName)
    }
}
