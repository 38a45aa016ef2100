/*
 * Collects the title bar's event callbacks through a builder-style DSL. Each public function
 * stores its block in the matching internal property, whose setter is private, so only these
 * functions can assign it while code in the same module reads and invokes it. Calling a function
 * again replaces the earlier block. A handler that is never set stays null, so readers must
 * null-check it before invoking.
 */
package com.welmenia.media.style.widget.titlebar

import android.view.View
import com.welmenia.media.global.LanguageUse
import com.welmenia.media.style.model.PublishMenu

class TitleBarDsl {
    internal var onSearch: ((String) -> Unit)? = null
        private set

    internal var onNewsPaper: (() -> Unit)? = null
        private set

    internal var onLocation: (() -> Unit)? = null
        private set

    internal var onAccount: (() -> Unit)? = null
        private set

    internal var onWeather: (() -> Unit)? = null
        private set

    /**
     * Unlike the other handlers, this one takes two arguments: a View and the PublishMenu list,
     * both supplied by whoever invokes it.
     */
    internal var onPublish: ((View, List<PublishMenu>) -> Unit)? = null
        private set

    internal var onScan: (() -> Unit)? = null
        private set

    internal var onLanguageChange: ((LanguageUse) -> Unit)? = null
        private set

    fun onSearch(block: (String) -> Unit) {
        onSearch = block
    }

    fun onNewsPaper(block: () -> Unit) {
        onNewsPaper = block
    }

    fun onLocation(block: () -> Unit) {
        onLocation = block
    }

    fun onAccount(block: () -> Unit) {
        onAccount = block
    }

    fun onWeather(block: () -> Unit) {
        onWeather = block
    }

    fun onPublish(block: (View, List<PublishMenu>) -> Unit) {
        onPublish = block
    }

    fun onScan(block: () -> Unit) {
        onScan = block
    }

    fun onLanguageChange(block: (LanguageUse) -> Unit) {
        onLanguageChange = block
    }
}
