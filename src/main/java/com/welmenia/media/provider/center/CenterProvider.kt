/*
 * Maps each screen of the center module to a TheRouter path string, with one helper per path.
 * Every helper builds a Navigator for its path and runs the caller's block on it through also, so
 * extras or flags can be set first. It then acts on that same Navigator. Only startCenterMain
 * returns a Fragment; every other helper calls navigation() and returns Unit. The helpers share no
 * state and can be called in any order.
 */
package com.welmenia.media.provider.center

import androidx.fragment.app.Fragment
import com.therouter.TheRouter
import com.therouter.router.Navigator

/**
 * These strings must match the paths the target screens register with TheRouter, because build
 * looks them up by exact text. ROUTER_CHANGE_PHONE, ROUTER_UPDATE_USER_INFO and ROUTER_UPDATE_PWD
 * leave CENTER out of their names, but their paths still start with /center.
 */
const val ROUTER_CENTER_MAIN = "/center/CenterFragment"
const val ROUTER_CENTER_COLLECT = "/center/collect"
const val ROUTER_CENTER_HISTORY = "/center/history"
const val ROUTER_CENTER_BLOCK = "/center/block"
const val ROUTER_CENTER_APPOINTMENT = "/center/appointment"
const val ROUTER_CENTER_CONTAINER = "/center/FragmentContainer"
const val ROUTER_CENTER_MESSAGE = "/center/message"
const val ROUTER_CENTER_MESSAGE_SETTING = "/center/message_setting"
const val ROUTER_CENTER_HELP_DETAIL = "/center/helpDetails"
const val ROUTER_CENTER_USER_FEEDBACK = "/center/userfeedback"
const val ROUTER_CENTER_ACCOUNT = "/center/account"
const val ROUTER_CENTER_CANCEL = "/center/cancel"
const val ROUTER_CENTER_MY_COMMENTS = "/center/myComments"
const val ROUTER_CENTER_MY_FOCUS = "/center/myFocus"
const val ROUTER_CENTER_HELP = "/center/help"
const val ROUTER_CENTER_SETTING = "/center/setting"
const val ROUTER_CHANGE_PHONE = "/center/change_phone"
const val ROUTER_CENTER_INVITATION_CODE = "/center/invitationCode"
const val ROUTER_CENTER_SWITCH = "/center/switch"
const val ROUTER_UPDATE_USER_INFO = "/center/update_user_info"
const val ROUTER_UPDATE_PWD = "/center/update_pwd"
/**
 * Creates the fragment instead of opening a page, so the caller must attach it to a container
 * itself. The !! turns a null from createFragment into a NullPointerException rather than a null
 * return.
 */
fun startCenterMain( block: Navigator.() -> Unit ): Fragment{
    return TheRouter.build(ROUTER_CENTER_MAIN).also(block).createFragment<Fragment>()!!
}

/**
 * The block runs before navigation(), so anything it sets on the Navigator travels with this
 * request; an empty block navigates with no extras.
 */
fun startCenterCollect(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_CENTER_COLLECT).also(block)
        .navigation()
}
fun startCenterHistory( block: Navigator.() -> Unit ){
    TheRouter.build(ROUTER_CENTER_HISTORY).also(block)
        .navigation()
}

fun startCenterBlock( block: Navigator.() -> Unit ){
    TheRouter.build(ROUTER_CENTER_BLOCK).also(block)
        .navigation()
}
fun startCenterAppointment( block: Navigator.() -> Unit ){
    TheRouter.build(ROUTER_CENTER_APPOINTMENT).also( block )
        .navigation()
}
fun startCenterUserFeedBack( block: Navigator.() -> Unit ){
    TheRouter.build(ROUTER_CENTER_USER_FEEDBACK).also( block )
        .navigation()
}

fun startMessageCenter(block: Navigator.() -> Unit){
    TheRouter.build(ROUTER_CENTER_MESSAGE).also(block).navigation()
}

fun startMessageSetting(block: Navigator.() -> Unit){
    TheRouter.build(ROUTER_CENTER_MESSAGE_SETTING).also(block).navigation()
}
fun startHelpDetail(block: Navigator.() -> Unit){
    TheRouter.build(ROUTER_CENTER_HELP_DETAIL).also(block).navigation()
}

fun startContainer(block: Navigator.() -> Unit){
    TheRouter.build(ROUTER_CENTER_CONTAINER).also(block).navigation()
}

fun startCenterAccount( block: Navigator.() -> Unit ){
    TheRouter.build(ROUTER_CENTER_ACCOUNT).also(block).navigation()
}
fun startCancelAccount( block: Navigator.() -> Unit ){
    TheRouter.build(ROUTER_CENTER_CANCEL).also(block).navigation()
}

fun startMyComments( block: Navigator.() -> Unit ){
    TheRouter.build(ROUTER_CENTER_MY_COMMENTS).also(block).navigation()
}

fun startCenterMyFocus( block: Navigator.() -> Unit ){
    TheRouter.build(ROUTER_CENTER_MY_FOCUS).also(block).navigation()
}

fun startCenterHelp( block: Navigator.() -> Unit ){
    TheRouter.build(ROUTER_CENTER_HELP).also(block).navigation()
}

fun startSetting( block: Navigator.() -> Unit ){
    TheRouter.build(ROUTER_CENTER_SETTING).also(block).navigation()
}
fun startChangePhone( block: Navigator.() -> Unit ){
    TheRouter.build(ROUTER_CHANGE_PHONE).also(block).navigation()
}
fun startCenterInvitationCode( block: Navigator.() -> Unit ){
    TheRouter.build(ROUTER_CENTER_INVITATION_CODE).also(block).navigation()
}
fun startSwitch( block: Navigator.() -> Unit ){
    TheRouter.build(ROUTER_CENTER_SWITCH).also(block).navigation()
}

fun startUpdateUserInfo( block: Navigator.() -> Unit ){
    TheRouter.build(ROUTER_UPDATE_USER_INFO).also(block).navigation()
}

/**
 * Like every navigation() helper here, this returns Unit and discards the result of navigation(),
 * so the caller gets no return value showing whether the page opened.
 */
fun startUpdatePwd( block: Navigator.() -> Unit ){
    TheRouter.build(ROUTER_UPDATE_PWD).also(block).navigation()
}
