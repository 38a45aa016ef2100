package com.welmenia.media.mall.api

import com.welmenia.media.mall.model.AddressBean
import com.welmenia.media.mall.model.GoodsModel
import com.welmenia.media.mall.model.IntegralModel
import com.welmenia.media.mall.model.IntegralRecordBean
import com.welmenia.media.mall.model.OrderDetailBean
import com.welmenia.media.mall.model.PagedModel
import com.welmenia.media.mall.model.PayResultModel
import com.welmenia.media.mall.model.SignBean
import com.welmenia.media.model.BaseModel
import com.welmenia.media.style.model.OrderCreaterModel
import com.welmenia.media.utils.PagedCreator
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The points mall's CMS calls (baseUrl), through [Api.service]. Paged calls post a [PagedCreator]
 * ({current, size, model}); signed calls carry headers "sign" and "systemCode". The tree gives no
 * paths: they are chosen here once, beside style's api/mall/client/integralRecord ones, and the
 * stand-in server (stubs/cms) serves the same paths.
 */
interface MallService {

    /** 商品列表 */
    @POST("api/mall/client/product/getProductPage")
    fun getIntegralMallGoods(@Body body: PagedCreator): Flow<BaseModel<PagedModel<GoodsModel>>>

    /** 商品详情: {id} */
    @POST("api/mall/client/product/getProductDetail")
    fun getProductDetail(@Body body: Map<String, String>): Flow<BaseModel<GoodsModel>>

    /** 新增地址 */
    @POST("api/mall/client/address/addAddress")
    fun addAddress(
        @Body body: Map<String, String>,
        @Header("sign") sign: String,
        @Header("systemCode") systemCode: String
    ): Flow<BaseModel<String>>

    /** 修改地址 */
    @POST("api/mall/client/address/updateAddress")
    fun updateAddress(
        @Body body: Map<String, String>,
        @Header("sign") sign: String,
        @Header("systemCode") systemCode: String
    ): Flow<BaseModel<String>>

    /** 删除地址: {id} */
    @POST("api/mall/client/address/deleteAddress")
    fun deleteAddress(
        @Body body: Map<String, String>,
        @Header("sign") sign: String,
        @Header("systemCode") systemCode: String
    ): Flow<BaseModel<String>>

    /** 地址列表: model {userId} */
    @POST("api/mall/client/address/getAddressPage")
    fun getAddressList(
        @Body body: PagedCreator,
        @Header("sign") sign: String,
        @Header("systemCode") systemCode: String
    ): Flow<BaseModel<PagedModel<AddressBean>>>

    /** 积分记录: model {userId} */
    @POST("api/mall/client/integralRecord/getIntegralRecordPage")
    fun getIntegralRecord(@Body body: PagedCreator): Flow<BaseModel<PagedModel<IntegralRecordBean>>>

    /** 兑换记录: model {userId} */
    @POST("api/mall/client/userPayOrder/getOrderPage")
    fun getIntergralMallOrder(@Body body: PagedCreator): Flow<BaseModel<PagedModel<OrderDetailBean>>>

    /** 订单详情: {userPayOrderId} */
    @POST("api/mall/client/userPayOrder/getOrderInfo")
    fun getIntegralMallOrderInfo(@Body body: Map<String, String>): Flow<BaseModel<OrderDetailBean>>

    /** 取消订单: {id} */
    @POST("api/mall/client/userPayOrder/cancelOrder")
    fun cancelIntegralMallOrder(@Body body: Map<String, String>): Flow<BaseModel<String>>

    /** 积分兑换下单 */
    @POST("api/mall/client/userPayOrder/addOrder")
    fun addIntegralMallOrder(
        @Body body: OrderCreaterModel,
        @Header("sign") sign: String,
        @Header("systemCode") systemCode: String
    ): Flow<BaseModel<PayResultModel>>

    /** 签到: {dataSource, userId} */
    @POST("api/mall/client/signIn/signIn")
    fun signIn(@Body body: RequestBody): Flow<BaseModel<String>>

    /** 本月签到 */
    @GET("api/mall/client/signIn/getMySignIn")
    fun getMySignInData(): Flow<BaseModel<SignBean>>

    /** 赚积分: the tasks and today's sign-in */
    @POST("api/mall/client/integralRule/getEarnPointPage")
    fun getEarnPointPageData(@Body body: Map<String, String>): Flow<BaseModel<IntegralModel>>
}
