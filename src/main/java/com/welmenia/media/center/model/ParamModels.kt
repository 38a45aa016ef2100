package com.welmenia.media.center.model

/** Query model of the help centre: no conditions. */
class ParamHelpCenterModel

/** type 1 news, 2 video, 3 live. */
data class ParamHistoryModel(val type: Int, val userId: String)

/** Clears all collections of one type. */
data class ParamCollectionModel(val type: Int, val userId: String)

/** Clears all history of one type. */
data class ParamDeleteHistoryModel(val type: Int, val userId: String)

/** type 1: live appointments. */
data class ParamAppointmentModel(val type: Int, val userId: String)

/** type "1" black list, "2" shield list. */
data class BlockIdModel(val type: String, val userId: String)

data class MessageIdModel(val messageTypeId: String)
