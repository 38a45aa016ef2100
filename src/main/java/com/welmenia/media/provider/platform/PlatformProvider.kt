/*
 * Maps each platform page path to a TheRouter call, so other modules can open these pages without
 * depending on their classes. Each function builds a Navigator for one path, runs the caller's
 * block on it to add parameters, then either creates a Fragment to embed or navigates to the page.
 * Main, apply, report and social return fragments, and the rest navigate.
 */
package com.welmenia.media.provider.platform

import androidx.fragment.app.Fragment
import com.therouter.TheRouter
import com.therouter.router.Navigator

/**
 * Paths are matched as written, including the capital L in the label path, so a rename here must
 * match the path the target page registers.
 */
const val ROUTER_PLATFORM_MAIN : String = "/platform/main"
const val ROUTER_PLATFORM_APPLY_COMMIT : String = "/platform/apply/commit"
const val ROUTER_PLATFORM_REPORT_COMMIT : String = "/platform/report/commit"
const val ROUTER_PLATFORM_APPLY_DETAIL : String = "/platform/apply/detail"
const val ROUTER_PLATFORM_REPORT_DETAIL : String = "/platform/report/detail"
const val ROUTER_PLATFORM_APPLY : String = "/platform/apply"
const val ROUTER_PLATFORM_REPORT : String = "/platform/report"
const val ROUTER_PLATFORM_SOCIAL: String = "/platform/social"
const val ROUTER_PLATFORM_SEARCH: String = "/platform/search"
const val ROUTER_PLATFORM_LABEL: String = "/platform/Label"
const val ROUTER_PLATFORM_MY_APPLY_REPORT: String = "/platform/myApplyReport"
const val ROUTER_PLATFORM_CENTER_REPORT: String = "/platform/centerReport"
const val ROUTER_PLATFORM_SOCIAL_COMMIT: String = "/platform/social/commit"
const val ROUTER_PLATFORM_SOCIAL_DETAIL: String = "/platform/social/detail"

/**
 * The block runs before the fragment is created, so any extras it sets can reach that fragment;
 * the !! throws if the router returns null for this path.
 */
fun startPlatformMain(block: Navigator.() -> Unit): Fragment {
    return TheRouter.build(ROUTER_PLATFORM_MAIN).apply(block).createFragment<Fragment>()!!
}

/**
 * Navigating functions start the page at once and return nothing to the caller.
 */
fun startPlatformApplyCommit(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_PLATFORM_APPLY_COMMIT).apply(block).navigation()
}

fun startPlatformReportCommit(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_PLATFORM_REPORT_COMMIT).apply(block).navigation()
}

fun startPlatformApplyDetail(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_PLATFORM_APPLY_DETAIL).apply(block).navigation()
}
fun startPlatformReportDetail(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_PLATFORM_REPORT_DETAIL).apply(block).navigation()
}

fun startPlatformApply(block: Navigator.() -> Unit) : Fragment{
    return TheRouter.build(ROUTER_PLATFORM_APPLY).apply(block).createFragment<Fragment>()!!
}

fun startPlatformReport(block: Navigator.() -> Unit) : Fragment{
    return TheRouter.build(ROUTER_PLATFORM_REPORT).apply(block).createFragment<Fragment>()!!
}

fun startPlatformSocial(block: Navigator.() -> Unit) : Fragment{
    return TheRouter.build(ROUTER_PLATFORM_SOCIAL).apply(block).createFragment<Fragment>()!!
}

fun startPlatformSearch(block: Navigator.() -> Unit){
    TheRouter.build(ROUTER_PLATFORM_SEARCH).apply(block).navigation()
}

fun startPlatformLabel(block: Navigator.() -> Unit){
    TheRouter.build(ROUTER_PLATFORM_LABEL).apply(block).navigation()
}

fun startMyApplyReport(block: Navigator.() -> Unit){
    TheRouter.build(ROUTER_PLATFORM_MY_APPLY_REPORT).apply(block).navigation()
}

/**
 * This is the only entry without a block, so the center report page opens with no extras.
 */
fun startCenterReport(){
    TheRouter.build(ROUTER_PLATFORM_CENTER_REPORT).navigation()
}

fun startPlatformSocialCommit(block: Navigator.() -> Unit){
    TheRouter.build(ROUTER_PLATFORM_SOCIAL_COMMIT).apply(block).navigation()
}

fun startSocialDetail(block: Navigator.() -> Unit){
    TheRouter.build(ROUTER_PLATFORM_SOCIAL_DETAIL).apply(block).navigation()
}
