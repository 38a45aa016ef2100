package com.welmenia.media.style.common

import com.therouter.router.Navigator
import com.welmenia.media.provider.news.startMediaPersonal
import com.welmenia.media.provider.platform.startMyApplyReport as startMyApplyReportPage

/** Opens the page of a media group (融媒号), as the jump of content type "24" does. */
fun startMediaGroupDetails(groupId: String?) = startMediaPersonal {
    withString(JUMP_ID, groupId)
    withInt(CONTENT_TYPE, 22)
}

/** Opens "my applications and reports". */
fun startMyApplyReport(block: Navigator.() -> Unit) = startMyApplyReportPage(block)
