package com.welmenia.media.center.ui.activity

import android.os.Bundle
import com.welmenia.media.center.R
import com.welmenia.media.provider.center.startCenterMain
import com.welmenia.media.style.base.BaseActivity

/**
 * 我的 (/center/account) as its own page: the centre fragment with center_open_type 2, which
 * shows its back button.
 */
class AccountActivity : BaseActivity(R.layout.center_activity_account) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity keeps the fragment the manager restored.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, startCenterMain(AccountCenterMainConfig))
                .commit()
        }
    }
}
