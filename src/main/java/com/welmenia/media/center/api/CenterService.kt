package com.welmenia.media.center.api

import com.welmenia.media.center.model.AppointmentModel
import com.welmenia.media.center.model.BlockModel
import com.welmenia.media.center.model.HelpCenterModel
import com.welmenia.media.center.model.InviteCodeModel
import com.welmenia.media.center.model.MessageModel
import com.welmenia.media.center.model.MessageTypeModel
import com.welmenia.media.center.model.MyCommentModel
import com.welmenia.media.center.model.MyFocusModel
import com.welmenia.media.center.model.ParamCollectionModel
import com.welmenia.media.center.model.ParamDeleteHistoryModel
import com.welmenia.media.center.model.RecordModel
import com.welmenia.media.model.BaseModel
import com.welmenia.media.utils.PagedCreator
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The personal centre's CMS calls (baseUrl), through [Api.service]. Paged calls post a
 * [PagedCreator] ({current, size, model}); signed calls carry headers "sign" and "systemCode".
 * Paths the tree does not give are chosen here once; the stand-in server (stubs/cms) serves the
 * same paths.
 */
interface CenterService {

    /** 我的预约 */
    @POST("api/interact/client/appointment/getAppointmentList")
    fun getAppointmentList(@Body body: PagedCreator): Flow<BaseModel<AppointmentModel>>

    /** 黑名单 / 屏蔽列表: model {type "1" black / "2" shield, userId} */
    @POST("api/interact/client/userRelation/getUserRelationList")
    fun getUserRelationList(@Body body: PagedCreator): Flow<BaseModel<BlockModel>>

    /** 注销账号: {phone, authCode} */
    @POST("/api/oauth/client/user/cancelAccount")
    fun cancelAccount(@Body body: RequestBody): Flow<BaseModel<String>>

    /** 我的收藏: model {type 1 news / 2 video / 3 live, userId} */
    @POST("api/interact/client/collection/getUserCollectPage")
    fun getUserCollectPage(
        @Body body: PagedCreator,
        @Header("sign") sign: String,
        @Header("systemCode") systemCode: String
    ): Flow<BaseModel<RecordModel>>

    /** 清空收藏 of one type */
    @POST("api/interact/client/collection/deleteCollection")
    fun deleteCollection(@Body body: ParamCollectionModel): Flow<BaseModel<Boolean>>

    /** 用户反馈: {userId, content} */
    @POST("api/interact/client/feedback/addUserFeedback")
    fun addUserFeedback(@Body body: RequestBody): Flow<BaseModel<Boolean>>

    /** 帮助中心 */
    @POST("api/interact/client/help/getHelpCenter")
    fun getHelpCenter(@Body body: PagedCreator): Flow<BaseModel<HelpCenterModel>>

    /** 观看历史: model {type, userId} */
    @POST("api/interact/client/history/getHistoryList")
    fun getHistoryList(
        @Body body: PagedCreator,
        @Header("sign") sign: String,
        @Header("systemCode") systemCode: String
    ): Flow<BaseModel<RecordModel>>

    /** 清空历史 of one type */
    @POST("api/interact/client/history/deleteViewHistory")
    fun deleteViewHistory(@Body body: ParamDeleteHistoryModel): Flow<BaseModel<Boolean>>

    /** 消息类型: the tabs of the message centre */
    @GET("api/interact/client/message/getMessageTypeList")
    fun getMessageTypeList(): Flow<BaseModel<List<MessageTypeModel>>>

    /** 消息列表: model {messageTypeId} */
    @POST("api/interact/client/message/getMessageList")
    fun getMessageList(@Body body: PagedCreator): Flow<BaseModel<MessageModel>>

    /** 未读消息数 */
    @GET("api/interact/client/message/getUnreadCount")
    fun getMessageUnreadCount(): Flow<BaseModel<Int>>

    /** 全部已读 */
    @POST("api/interact/client/message/readAll")
    fun readAllMessage(@Body body: RequestBody): Flow<BaseModel<Boolean>>

    /** 清空消息 */
    @POST("api/interact/client/message/clearMessage")
    fun clearMessage(@Body body: RequestBody): Flow<BaseModel<Boolean>>

    /** 我的关注 */
    @POST("api/interact/client/userRelation/getMyFocusList")
    fun getMyFocusList(@Body body: PagedCreator): Flow<BaseModel<MyFocusModel>>

    /** 我的留言 */
    @POST("api/interact/client/comment/getMyCommentList")
    fun getMyCommentList(@Body body: PagedCreator): Flow<BaseModel<MyCommentModel>>

    /** 删除留言: {ids} */
    @POST("api/interact/client/comment/deleteMyComment")
    fun deleteMyComment(@Body body: RequestBody): Flow<BaseModel<Boolean>>

    /** 清空留言 */
    @POST("api/interact/client/comment/clearMyComment")
    fun clearMyComment(@Body body: RequestBody): Flow<BaseModel<Boolean>>

    /** 邀请码: poster urls and the user's code */
    @GET("/api/oauth/client/user/getInviteCode")
    fun getInviteCode(): Flow<BaseModel<InviteCodeModel>>

    /** 修改用户信息: {avatar, nickName, sex} */
    @POST("/api/oauth/client/user/updateUserDetail")
    fun updateUserDetail(@Body body: RequestBody): Flow<BaseModel<String>>

    /** 验证手机号: {phone, authCode, grantType "checkOldPhone"/"checkNewPhone"} (new: changes it) */
    @POST("/api/oauth/client/user/checkPhone")
    fun checkPhone(@Body body: RequestBody): Flow<BaseModel<String>>

    /** 修改密码-验证短信: {phone, authCode, grantType "updatePwd", userId} */
    @POST("/api/oauth/client/user/setNewNumber")
    fun setNewNumber(
        @Body params: Map<String, String>,
        @Header("sign") sign: String,
        @Header("systemCode") systemCode: String
    ): Flow<BaseModel<String>>

    /** 修改密码: {password, rePassword, userId} */
    @POST("/api/oauth/client/user/updateUserPwd")
    fun updateUserPwd(
        @Body params: Map<String, String>,
        @Header("sign") sign: String,
        @Header("systemCode") systemCode: String
    ): Flow<BaseModel<String>>
}
