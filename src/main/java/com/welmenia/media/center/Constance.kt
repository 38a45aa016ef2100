package com.welmenia.media.center

/** Icon per personal-centre function code (PersonalModel.code) of the "more" list. */
val iconMap = mapOf(
    "PF05" to R.mipmap.icon_mine_report,
    "PF06" to R.mipmap.icon_mine_code,
    "PF07" to R.mipmap.icon_mine_live,
    "PF08" to R.mipmap.icon_mine_phone,
    "PF09" to R.mipmap.icon_mine_help,
    "PF10" to R.mipmap.icon_mine_feedback,
    "PF11" to R.mipmap.icon_mine_black,
    "PF12" to R.mipmap.icon_mine_focus,
)
