package com.welmenia.media.center.model

/**
 * 我的页面 (static mine page of the tenant): the service phone (PF08) and the personal-centre
 * functions, each shown when its status is 1.
 */
data class CenterModel(
    val phone: String = "",
    val personalFunctionList: List<PersonalModel> = emptyList(),
)

/** One personal-centre function: code "PF01".."PF12", its name, and status 1 = on. */
data class PersonalModel(
    val id: String = "",
    val code: String = "",
    val name: String = "",
    val status: Int = 0,
)
