package com.welmenia.media.center.ui.fragment

/** What the login tabs hand to LoginFragment: links and actions that leave the tab. */
enum class LoginClickType {
    USER_AGREEMENT,
    PRIVACY,
    FORGET_PASSWORD,
    UNABLE_GET_CODE,
    NEW_USER,
}
