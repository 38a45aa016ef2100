/*
 * Opens a deep-link URI inside the app. It rebuilds "path?query" from the incoming URI, passes it
 * to TheRouter and closes immediately.
 */
package com.welmenia.media.style.ui.activity

import android.os.Bundle
import com.welmenia.media.style.base.BaseActivity
import com.therouter.TheRouter

class SchemeFilterActivity : BaseActivity() {
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val uri = intent?.data
        val path = uri?.path
        val query = uri?.query
        TheRouter.build(
            if (path.orEmpty().isNotEmpty()) {
                val isEmpty = query.orEmpty().isEmpty()
                if (isEmpty) path.orEmpty() else path.orEmpty() + "?" + query.orEmpty()
            } else {
                null
            }
        ).navigation()
        finish()
    }

}
