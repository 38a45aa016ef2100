package com.welmenia.media.mall

import com.therouter.router.Navigator

/**
 * Empty navigator setup used when opening the sign-in page.
 */
private object StartSignInAction: (Navigator)->Unit{

    /**
     * Adds nothing to the navigator, so the page opens without extras.
     */
    override fun invoke(createAt: Navigator) {
    }

}
