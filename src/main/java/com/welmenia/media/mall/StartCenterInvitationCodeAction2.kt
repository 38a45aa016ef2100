package com.welmenia.media.mall

import com.therouter.router.Navigator

/**
 * Empty navigator setup used when opening the invitation code page.
 */
private object StartCenterInvitationCodeAction2: (Navigator)->Unit{

    /**
     * Adds nothing to the navigator, so the page opens without extras.
     */
    override fun invoke(createAt: Navigator) {
    }

}
