/*
 * Binds a title bar layout to a fragment: once the layout is inflated, it looks up each optional
 * child view, picks dark or white icons from the top skin, and sends throttled clicks to callbacks
 * the caller set on a TitleBarDsl. customStyle decides whether the weather block shows and what
 * the custom access button does, and customEntity supplies the remote icons and publish menu for
 * style 3. Weather and hot words start from stored or empty state and are then refreshed by
 * streams observed on the fragment's view lifecycle. Hot words become tagged pages in a
 * ViewFlipper, and a search click reads the tag of the page currently shown.
 */
package com.welmenia.media.style.widget.titlebar

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.global.LanguageUse
import com.welmenia.media.model.HotWordLiveModel
import com.welmenia.media.model.WeatherLiveModel
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.style.R
import com.welmenia.media.style.model.TopNavigationModel
import com.welmenia.media.style.utils.WeatherUtils
import com.welmenia.media.style.utils.location.LocationManager
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.widget.toolbar.TitleBarMultiLayout

/**
 * customStyle is matched against fixed numbers below: 1 shows the weather block, and 2 to 5 pick
 * the custom access button; customEntity is only read for style 3.
 */
fun TitleBarMultiLayout.bindLayout(
    fragment: Fragment,
    customStyle: Int,
    customEntity: TopNavigationModel?,
    dsl: TitleBarDsl.() -> Unit
) {
    // The DSL block runs once, before inflation. Click handlers read dslCallback's fields only
    // when clicked, so a callback left null makes that click do nothing.
    val dslCallback = TitleBarDsl()
    dsl.invoke(dslCallback)
    // Each block below runs only when its view is found, so a layout without that id skips the
    // block. The observers use fragment.viewLifecycleOwner and requireContext, so the fragment's
    // view and context must exist when this callback runs.
    onLayoutInflater {
        //天气
        val mWeatherIconView: AppCompatImageView? = this@bindLayout.findOptional(R.id.weather_icon)
        val mWeatherDegreesView: AppCompatTextView? = this@bindLayout.findOptional(R.id.weather_degrees)
        //logo
        val mLogoView: AppCompatImageView? = this@bindLayout.findOptional(R.id.logo)
        val mPositionView: AppCompatImageView? = this@bindLayout.findOptional(R.id.position)
        //search
        val mSearchIconView: AppCompatImageView? = this@bindLayout.findOptional(R.id.search_icon)
        val mSearchTextView: AppCompatTextView? = this@bindLayout.findOptional(R.id.search_text)
        val mSearchViewFlipper: ViewFlipper? = this@bindLayout.findOptional(R.id.search_viewFlipper)
        // Read once here, so every icon and both weather updates below use this value until
        // bindLayout runs again.
        val isDark = SkinTheme.isTopDark()

        this@bindLayout.findOptional<LinearLayoutCompat>(R.id.search)?.apply {
            throttleClick {
                // The tag holds the full hot word set in viewHotWord, not the shortened text. With
                // no flipper, no current page or a non-String tag, the callback gets an empty
                // string.
                val searchText = mSearchViewFlipper?.currentView?.tag as? String ?: ""
                dslCallback.onSearch?.invoke(searchText)
            }
            // For every icon in this function, a dark top uses the plain asset and a light top
            // uses the white asset.
            mSearchIconView?.setImageResource(
                when {
                    isDark -> {
                        R.mipmap.icon_com_search_24
                    }
                    else -> {
                        R.mipmap.icon_com_search_24_white
                    }
                }
            )
        }

        //mine
        this@bindLayout.findOptional<AppCompatImageView>(R.id.mine)?.apply {
            setImageResource(
                when {
                    isDark -> R.mipmap.icon_com_mine_top
                    else -> R.mipmap.icon_com_mine_top_white
                }
            )
            throttleClick {
                dslCallback.onAccount?.invoke()
            }
        }

        this@bindLayout.findOptional<LinearLayoutCompat>(R.id.logo_root)?.apply {
            mPositionView?.setImageResource(
                when {
                    isDark -> {
                        R.mipmap.icon_com_position_gray_16
                    }
                    else -> {
                        R.mipmap.icon_com_position_white_16
                    }
                }
            )
            SkinTheme.setLogo(
                mLogoView,
                SkinTheme.LogoType.TITLE_BAR,
                isDark
            )
            throttleClick {
                dslCallback.onLocation?.invoke()
            }
        }

        this@bindLayout.findOptional<LinearLayoutCompat>(R.id.weather_root)?.apply {
            // Only style 1 makes the block visible. For other styles it is hidden, but its click,
            // colour and observer are still set up.
            isVisible = customStyle == 1
            throttleClick {
                dslCallback.onWeather?.invoke()
            }
            mWeatherDegreesView?.setTextColor(SkinTheme.topFontColor())
            // Shows the stored weather at once, and the observer replaces it on each forecast
            // emission.
            viewWeather(
                fragment.requireContext(),
                isDark,
                MMKVAppSettings.weather,
                mWeatherDegreesView,
                mWeatherIconView
            )
            LocationManager.getInstance().getForecastWeather().observe(fragment.viewLifecycleOwner) {
                viewWeather(
                    fragment.requireContext(),
                    isDark,
                    it,
                    mWeatherDegreesView,
                    mWeatherIconView
                )
            }
        }

        // Style 2 is newspaper, 3 is publish, 4 is scan and 5 is language toggle. Any other value,
        // including 1, hides the button but keeps its space. For example, customStyle = 1 shows
        // the weather and leaves a blank slot here.
        this@bindLayout.findOptional<AppCompatImageView>(R.id.custom_access_view)?.run {
            val config = customEntity
            when (customStyle) {
                2 -> {
                    isVisible = true
                    setImageResource(
                        when {
                            isDark -> {
                                R.mipmap.icon_com_newspaper_24
                            }
                            else -> {
                                R.mipmap.icon_com_newspaper_24_white
                            }
                        }
                    )
                    throttleClick {
                        dslCallback.onNewsPaper?.invoke()
                    }
                }
                3 -> {
                    // The button stays invisible, keeping its space, when customEntity is null or
                    // has no menu items. The icon URL is chosen by isDark, and a null URL is still
                    // passed on to the loader.
                    isInvisible = config?.publishMenuList.isNullOrEmpty()
                    imageLoaderOf().loadImage(
                        this,
                        if (isDark) config?.blackIconUrl else config?.whiteIconUrl
                    )
                    throttleClick {
                        // Passes this button, for example as a menu anchor, together with the menu
                        // list or an empty list when none is set.
                        dslCallback.onPublish?.invoke(this, config?.publishMenuList.orEmpty())
                    }
                }
                4 -> {
                    isVisible = true
                    setImageResource(
                        when {
                            isDark -> {
                                R.mipmap.icon_com_scan_black_24
                            }
                            else -> {
                                R.mipmap.icon_com_scan_white_24
                            }
                        }
                    )
                    throttleClick {
                        dslCallback.onScan?.invoke()
                    }
                }
                5 -> {
                    isVisible = true
                    setImageResource(
                        when {
                            isDark -> {
                                // The icon here and the language sent on click both depend on the
                                // tenant equalling the same fixed string. A match gives the hw
                                // icons and TO_CHINESE; any other tenant gives the zw icons and
                                // TO_TIBETAN.
                                if (GlobalConfig.instance.tenant == "YTMyMDA=")
                                    R.mipmap.icon_com_toggle_hw_24
                                else R.mipmap.icon_com_toggle_zw_24
                            }
                            else -> {
                                if (GlobalConfig.instance.tenant == "YTMyMDA=")
                                    R.mipmap.icon_com_toggle_hw_white_24
                                else R.mipmap.icon_com_toggle_zw_white_24
                            }
                        }
                    )
                    throttleClick {
                        dslCallback.onLanguageChange?.invoke(
                            if (GlobalConfig.instance.tenant == "YTMyMDA=")
                                LanguageUse.TO_CHINESE
                            else LanguageUse.TO_TIBETAN
                        )
                    }
                }
                else -> {
                    isInvisible = true
                }
            }
        }

        this@bindLayout.findOptional<ViewFlipper>(R.id.search_viewFlipper)?.run {
            // Each hot-word event rebuilds the flipper. A non-empty list shows the flipper and
            // hides the static search text. An empty list shows the text and removes the flipper
            // from layout (gone, not just invisible).
            LiveEventBus
                .get("event_hot_word", HotWordLiveModel::class.java)
                .observe(fragment.viewLifecycleOwner) { model ->
                    if (model.list.isNotEmpty()) {
                        isInvisible = false
                        mSearchTextView?.isGone = true
                        viewHotWord(fragment.requireContext(), this, model.list)
                    } else {
                        mSearchTextView?.isVisible = true
                        isGone = true
                    }
                }
        }
    }
}

// Returns the view with the given id, or null when it is missing or of another type
private inline fun <reified T : View> View.findOptional(id: Int): T? =
    findViewById<View>(id) as? T

private fun viewWeather(
    context: Context,
    isDark: Boolean,
    model: WeatherLiveModel?,
    degreesView: TextView?,
    weatherIconView: ImageView?
) {
    // With no weather data, the text reads "-℃" and the default icon for the current skin is
    // shown.
    if (null == model) {
        degreesView?.isVisible = true
        degreesView?.text = "-℃"
        val icon = WeatherUtils.getWeatherIcon(isDark)
        icon?.run { weatherIconView?.setImageDrawable(this) }
        return
    }
    degreesView?.isVisible = true
    when {
        // Both temperatures are needed: nightTemp "12" and dayTemp "25" give "12-25℃", while
        // either being null or empty gives "-℃".
        model.nightTemp.isNullOrEmpty() || model.dayTemp.isNullOrEmpty() ->
            degreesView?.text = "-℃"
        else ->
            degreesView?.text = "${model.nightTemp}-${model.dayTemp}℃"
    }
    // WeatherUtils.isDay chooses which of the two forecasts drives the icon.
    val weather = when {
        WeatherUtils.isDay() -> {
            model.dayWeather
        }
        else -> {
            model.nightWeather
        }
    }
    val icon = WeatherUtils.getWeatherIcon(isDark, weather)
    // A null icon leaves whatever drawable the view already had.
    icon?.run { weatherIconView?.setImageDrawable(this) }
}

private fun viewHotWord(
    context: Context,
    viewFlipper: ViewFlipper,
    list: List<String>
) {
    // Clearing first stops repeated emissions from stacking pages from older lists.
    viewFlipper.removeAllViews()
    list.forEach {
        val view = context.layoutInflater(R.layout.search_flipper_text)
        val textView = view.findOptional<AppCompatTextView>(R.id.textView)
        val content = when {
            // Words longer than six characters are cut: "abcdefgh" is shown as "abcdef...", while
            // the tag below keeps "abcdefgh" for the search callback.
            it.length > 6 -> "${it.substring(0, 6)}..."
            else -> it
        }
        textView?.text = content
        view.tag = it
        viewFlipper.addView(view)
    }
    when {
        // Flipping starts only with two or more words; a single word stays on one page.
        list.size > 1 -> viewFlipper.startFlipping()
    }
}
