/*
 * Holds the route paths of the mall screens and one launcher per route. Each launcher builds its
 * route, applies the caller's Navigator block to add extras or options, then navigates. Unlike
 * startLogin, none of these launchers adds intent flags, so any flags must be set inside the
 * block.
 */
package com.welmenia.media.provider.mall

import com.therouter.TheRouter
import com.therouter.router.Navigator

/**
 * Each path must equal the one its target screen registers with TheRouter, or building that route
 * finds no destination.
 */
const val ROUTER_MALL_SIGN_IN = "/mall/signIn"

const val ROUTER_MALL_EARN_INTEGRAL = "/mall/earnIntegral"

const val ROUTER_MALL_MAIN = "/mall/main"

const val ROUTER_MALL_GOODS_DETAIL = "/mall/goodsDetail"

const val ROUTER_MALL_INTEGRAL_RECORD = "/mall/integralRecord"

const val ROUTER_MALL_ADDRESS = "/mall/address"

const val ROUTER_MALL_ADDRESS_MANAGE = "/mall/addressManage"

const val ROUTER_MALL_ORDER_LIST = "/mall/orderList"

const val ROUTER_MALL_ORDER_DETAIL = "/mall/orderDetail"

const val ROUTER_MALL_PAY = "/mall/pay"

const val ROUTER_MALL_PAY_RESULT = "/mall/payResult"


/**
 * The block runs on the Navigator before navigation(), so extras set in it reach the opened
 * screen.
 */
fun startMallMain(block: Navigator.() -> Unit) = TheRouter.build(ROUTER_MALL_MAIN).apply(block).navigation()

fun startMallAddress(block: Navigator.() -> Unit) = TheRouter.build(ROUTER_MALL_ADDRESS).apply(block).navigation()
fun startMallAddressManage(block: Navigator.() -> Unit) = TheRouter.build(ROUTER_MALL_ADDRESS_MANAGE).apply(block).navigation()
fun startOrderList(block: Navigator.() -> Unit) = TheRouter.build(ROUTER_MALL_ORDER_LIST).apply(block).navigation()
fun startMallOrderDetail(block: Navigator.() -> Unit) = TheRouter.build(ROUTER_MALL_ORDER_DETAIL).apply(block).navigation()

fun startEarnIntegral(block: Navigator.() -> Unit) = TheRouter.build(ROUTER_MALL_EARN_INTEGRAL).apply(block).navigation()

fun startGoodsDetail(block: Navigator.() -> Unit) = TheRouter.build(ROUTER_MALL_GOODS_DETAIL).apply(block).navigation()

fun startSignIn(block: Navigator.() -> Unit) = TheRouter.build(ROUTER_MALL_SIGN_IN).apply(block).navigation()

/**
 * The pay and pay-result routes are separate, so data for the result screen must be passed again
 * in its own block.
 */
fun startMallPay(block: Navigator.() -> Unit) = TheRouter.build(ROUTER_MALL_PAY).apply(block).navigation()
fun startMallPayResult(block: Navigator.() -> Unit) = TheRouter.build(ROUTER_MALL_PAY_RESULT).apply(block).navigation()
/**
 * Builds the integral record route, applies the block, then navigates, the same as the other
 * launchers.
 */
fun startIntegralRecord(block: Navigator.() -> Unit) = TheRouter.build(ROUTER_MALL_INTEGRAL_RECORD).apply(block).navigation()
