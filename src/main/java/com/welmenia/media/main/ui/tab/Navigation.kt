/*
 * Builds the bottom navigation from a list of tab models. The first tab with jumpContentType "3"
 * becomes the theme-adapting position, and refresh-all on selection is enabled for it. Each model
 * is then added in order, as a round item when isAmplified and as a plain item otherwise. The
 * optional callback receives each model and its index before the controller is built.
 */
package com.welmenia.media.main.ui.tab

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.navigation.NavigationController
import com.welmenia.media.navigation.PageNavigationView
import com.welmenia.media.navigation.item.BaseTabItem
import com.welmenia.media.style.R
import com.welmenia.media.style.model.BottomTabModel
import com.welmenia.media.theme.SkinTheme

fun PageNavigationView.customBuild(
    activity: AppCompatActivity,
    columns: List<BottomTabModel>,
    action: ((tabmodel: BottomTabModel, index: Int) -> Unit)? = null
): NavigationController {
    val customBuilder = custom()

    // 3:tiktok专用一级Tab
    columns.indexOfFirst { it.jumpContentType=="3" }.takeIf { it in 0 until  columns.size }?. let {
        customBuilder.adaptThemePosition(it)
        customBuilder.enableSelectedRefreshAll()
    }
    columns.forEachIndexed { index, bottomTabModel ->
        if (bottomTabModel.isAmplified) {
            customBuilder.addItem(newRoundItem(activity, bottomTabModel))
        } else {
            customBuilder.addItem(newItem(activity, bottomTabModel))
        }
        action?.invoke(bottomTabModel, index)
    }

    return customBuilder.build()
}

private fun newItem(context: Context, model: BottomTabModel): BaseTabItem {
    return TabItem(context).apply {
        initialize(model)
        // Always-selected tabs show the primary color even while unchecked, while the others use
        // app_main_text_color_60.
        setTextDefaultColor(if (model.isAlwaysSelected) SkinTheme.colorPrimary() else R.color.app_main_text_color_60.toColorInt())
        setTextCheckedColor(SkinTheme.colorPrimary())
        setTextDarkColor(R.color.color_tiktok_text_color.toColorInt())
    }
}

private fun newRoundItem(context: Context, model: BottomTabModel): BaseTabItem {
    return RoundTabItem(context).apply {
        initialize(model)
        setTextDefaultColor(if (model.isAlwaysSelected) SkinTheme.colorPrimary() else R.color.app_main_text_color_60.toColorInt())
        setTextCheckedColor(SkinTheme.colorPrimary())
        setTextDarkColor(R.color.color_tiktok_text_color.toColorInt())
    }
}
