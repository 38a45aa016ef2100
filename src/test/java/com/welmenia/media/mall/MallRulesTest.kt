package com.welmenia.media.mall

import com.tornerex.tianfurongmei.AppStart
import com.welmenia.media.mall.MallKit.USER
import com.welmenia.media.mall.MallKit.open
import com.welmenia.media.mall.MallKit.root
import com.welmenia.media.mall.MallKit.server
import com.welmenia.media.mall.MallKit.shows
import com.welmenia.media.mall.MallKit.started
import com.welmenia.media.mall.MallKit.tap
import com.welmenia.media.mall.MallKit.type
import com.welmenia.media.mall.ui.activity.AddressActivity
import com.welmenia.media.mall.ui.activity.MallOrderDetailActivity
import com.welmenia.media.mall.ui.activity.PayActivity
import com.welmenia.media.mall.ui.activity.PayResultActivity
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.model.OrderCreaterModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The mall's rules: an exchange is paid once, a cancelled order gives its points back, what the points or the form do not cover is refused. */
@RunWith(RobolectricTestRunner::class)
class MallRulesTest {

    @Before
    fun setUp() = MallKit.signIn()

    private fun order(productId: String, price: Int, count: Int = 1) = OrderCreaterModel(count, price, price * count, null,
        productId, "商品", "1", "四川省成都市武侯区天府大道1号", "张三", "13800000001", USER, 10)

    @Test
    fun anExchangeIsPaidOnceAndCancellingItGivesThePointsBack() {
        val before = server.points(USER)
        val orders = server.orders(USER).size
        val pay = open(PayActivity::class.java, "dto" to order("g1", 200, 2))
        val button = pay.findViewById<android.view.View>(R.id.btn_exchange)
        button.performClick()
        button.performClick()
        assertTrue(AppStart.settle(8000) { server.points(USER) == before - 400 })
        AppStart.settle(1000)
        assertEquals(before - 400, server.points(USER))
        assertEquals(orders + 1, server.orders(USER).size)

        val placed = server.orders(USER).last()
        val detail = open(MallOrderDetailActivity::class.java, "jumpId" to placed.get("id").asString)
        assertTrue(shows(detail.root, "待发货"))
        tap(detail.root, R.id.tv_order_operation)
        tap(ShadowDialog.getLatestDialog().window!!.decorView, R.id.btn_selectPositive)
        assertTrue(AppStart.settle(8000) { server.points(USER) == before })
        assertEquals("3", placed.get("status").asString)
        assertTrue(shows(detail.root, "已取消"))
    }

    @Test
    fun anExchangeCostingMoreThanThePointsIsRefused() {
        val before = server.points(USER)
        val orders = server.orders(USER).size
        // the app refuses what the saved points do not cover
        val pay = open(PayActivity::class.java, "dto" to order("g3", 1000))
        tap(pay.root, R.id.btn_exchange)
        assertNull(started())
        // with saved points out of date, the server refuses it
        MMKVTenantOwner.my_integral = 100000
        val stale = open(PayActivity::class.java, "dto" to order("g3", 1000))
        tap(stale.root, R.id.btn_exchange)
        assertTrue(AppStart.settle(8000) { MallKit.toast() == "积分不足" })
        val result = started()!!
        assertEquals(PayResultActivity::class.java.name, result.component!!.className)
        assertFalse(result.getBooleanExtra(PRAM_PAY_STATE, true))
        assertEquals(before, server.points(USER))
        assertEquals(orders, server.orders(USER).size)
    }

    @Test
    fun anAddressFormWithAnEmptyFieldIsRefused() {
        val fields = listOf(R.id.et_receiverName to "请输入收货人姓名", R.id.et_phone to "请输入手机号", R.id.et_address to "请输入详细地址")
        val count = server.addresses(USER).size
        for ((empty, message) in fields) {
            val form = open(AddressActivity::class.java)
            for ((id, _) in fields) if (id != empty) type(form.root, id, if (id == R.id.et_phone) "13900000003" else "王五")
            form.onSureClick("四川省", "成都市", "青羊区")
            tap(form.root, R.id.btn_save)
            assertTrue(AppStart.settle(2000) { MallKit.toast() == message })
            assertFalse(form.isFinishing)
        }
        AppStart.settle(1000)
        assertEquals(count, server.addresses(USER).size)
    }
}
