package com.welmenia.media.mall

import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tornerex.tianfurongmei.AppStart
import com.welmenia.media.mall.MallKit.USER
import com.welmenia.media.mall.MallKit.open
import com.welmenia.media.mall.MallKit.root
import com.welmenia.media.mall.MallKit.server
import com.welmenia.media.mall.MallKit.shows
import com.welmenia.media.mall.MallKit.started
import com.welmenia.media.mall.MallKit.tap
import com.welmenia.media.mall.MallKit.tapText
import com.welmenia.media.mall.MallKit.text
import com.welmenia.media.mall.MallKit.type
import com.welmenia.media.mall.model.AddressBean
import com.welmenia.media.mall.ui.activity.AddressActivity
import com.welmenia.media.mall.ui.activity.AddressManageActivity
import com.welmenia.media.mall.ui.activity.EarnIntegralActivity
import com.welmenia.media.mall.ui.activity.GoodsDetailActivity
import com.welmenia.media.mall.ui.activity.IntegralRecordActivity
import com.welmenia.media.mall.ui.activity.MallMainActivity
import com.welmenia.media.mall.ui.activity.MallOrderDetailActivity
import com.welmenia.media.mall.ui.activity.OrderListActivity
import com.welmenia.media.mall.ui.activity.PayActivity
import com.welmenia.media.mall.ui.activity.PayResultActivity
import com.welmenia.media.mall.ui.activity.SignInActivity
import com.welmenia.media.style.model.OrderCreaterModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The points mall as the seeded reader uses it against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MallTest {

    @Before
    fun setUp() = MallKit.signIn()

    @Test
    fun theGoodsAndMyPointsShowAndAGoodsOpensItsDetail() {
        val mall = open(MallMainActivity::class.java)
        assertTrue(shows(mall.root, "保温杯"))
        assertTrue(AppStart.settle(8000) { text(mall.root, R.id.current_integral_tv) == server.points(USER).toString() })
        tapText(mall.root, "帆布袋")
        val detail = started()!!
        assertEquals(GoodsDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("g2", detail.getStringExtra("jumpId"))
    }

    @Test
    fun theDetailsExchangeDialogTakesAnAddressAndOpensThePayPage() {
        val detail = open(GoodsDetailActivity::class.java, "jumpId" to "g2")
        assertTrue(shows(detail.root, "融媒测试纪念帆布袋。"))
        tap(detail.root, R.id.btn_exchange)
        val dialog = (detail.supportFragmentManager.findFragmentByTag("ExchangeDialog") as DialogFragment).requireView()
        tap(dialog, R.id.ll_add_address)
        assertEquals(AddressManageActivity::class.java.name, started()!!.component!!.className)
        val addresses = open(AddressManageActivity::class.java)
        assertTrue(shows(addresses.root, "天府大道1号"))
        tapText(addresses.root, "天府大道1号")
        assertTrue(shows(dialog, "张三 13800000001"))
        tap(dialog, R.id.btn_exchange)
        val pay = started()!!
        assertEquals(PayActivity::class.java.name, pay.component!!.className)
        val dto = pay.getParcelableExtra<OrderCreaterModel>("dto")!!
        assertEquals("g2", dto.productId)
        assertEquals("四川省成都市武侯区天府大道1号", dto.receiverAddress)
    }

    @Test
    fun theExchangeDialogComesBackWithItsGoodsWhenTheDetailIsRecreated() {
        val intent = Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity::class.java).putExtra("jumpId", "g2")
        val detail = Robolectric.buildActivity(GoodsDetailActivity::class.java, intent).setup()
        assertTrue(shows(detail.get().root, "融媒测试纪念帆布袋。"))
        tap(detail.get().root, R.id.btn_exchange)
        detail.recreate()
        val dialog = (detail.get().supportFragmentManager.findFragmentByTag("ExchangeDialog") as DialogFragment).requireView()
        assertEquals("帆布袋", text(dialog, R.id.goods_name))
        assertEquals("剩余：${server.points(USER)}积分", text(dialog, R.id.tv_balance))
    }

    @Test
    fun confirmingTheExchangePaysWithPointsAndOpensTheResult() {
        val before = server.points(USER)
        val pay = open(PayActivity::class.java, "dto" to OrderCreaterModel(1, 200, 200, null, "g1", "保温杯", "1",
            "四川省成都市武侯区天府大道1号", "张三", "13800000001", USER, 10))
        assertTrue(shows(pay.root, "保温杯"))
        tap(pay.root, R.id.btn_exchange)
        assertTrue(AppStart.settle(8000) { server.points(USER) == before - 200 })
        val result = started()!!
        assertEquals(PayResultActivity::class.java.name, result.component!!.className)
        assertTrue(result.getBooleanExtra(PRAM_PAY_STATE, false))
        assertEquals("200", result.getStringExtra(PRAM_PAY_INTEGRAL))
    }

    @Test
    fun theResultShowsWhatTheExchangeCostAndLeadsBackToTheMall() {
        val result = open(PayResultActivity::class.java, PRAM_PAY_STATE to true, PRAM_PAY_INTEGRAL to "200")
        assertTrue(shows(result.root, "兑换成功"))
        assertTrue(shows(result.root, "本次兑换消耗200积分"))
        tap(result.root, R.id.btn_back)
        assertEquals(MallMainActivity::class.java.name, started()!!.component!!.className)
        assertTrue(result.isFinishing)
    }

    @Test
    fun theOrdersListOpensAnOrdersDetail() {
        tapText(open(MallMainActivity::class.java).root, "兑换记录")
        assertEquals(OrderListActivity::class.java.name, started()!!.component!!.className)
        val orders = open(OrderListActivity::class.java)
        assertTrue(shows(orders.root, "帆布袋"))
        tapText(orders.root, "帆布袋")
        val intent = started()!!
        assertEquals(MallOrderDetailActivity::class.java.name, intent.component!!.className)
        val detail = open(MallOrderDetailActivity::class.java, "jumpId" to intent.getStringExtra("jumpId")!!)
        assertTrue(shows(detail.root, "SF1000000001"))
        assertEquals("已完成", text(detail.root, R.id.tv_order_status))
        assertFalse(detail.findViewById<android.view.View>(R.id.tv_order_operation).isShown)
    }

    @Test
    fun choosingAnAddressHandsItBack() {
        var chosen: AddressBean? = null
        LiveEventBus.get(EVENT_CHOISE_ADDRESS, AddressBean::class.java).observeForever { chosen = it }
        val addresses = open(AddressManageActivity::class.java)
        assertTrue(shows(addresses.root, "张三 13800000001"))
        tapText(addresses.root, "张三 13800000001")
        assertTrue(AppStart.settle(2000) { chosen != null })
        assertEquals("天府大道1号", chosen!!.receiverAddress)
        assertTrue(addresses.isFinishing)
    }

    @Test
    fun anAddressIsAddedEditedAndDeleted() {
        val add = open(AddressActivity::class.java)
        type(add.root, R.id.et_receiverName, "李四")
        type(add.root, R.id.et_phone, "13900000002")
        type(add.root, R.id.et_address, "春熙路2号")
        add.onSureClick("四川省", "成都市", "锦江区")
        tap(add.root, R.id.btn_save)
        assertTrue(AppStart.settle(8000) { server.addresses(USER).any { it.get("receiverName").asString == "李四" } })
        assertTrue(add.isFinishing)

        val saved = server.addresses(USER).first { it.get("receiverName").asString == "李四" }
        val bean = AddressBean(saved.get("id").asString, "李四", "13900000002", "四川省", "成都市", "锦江区", "春熙路2号", "0")
        val edit = open(AddressActivity::class.java, "intent_data" to bean)
        type(edit.root, R.id.et_receiverName, "李四华")
        tap(edit.root, R.id.btn_save)
        assertTrue(AppStart.settle(8000) { saved.get("receiverName").asString == "李四华" })

        val delete = open(AddressActivity::class.java, "intent_data" to bean)
        tap(delete.root, R.id.tv_delete)
        assertTrue(AppStart.settle(8000) { server.addresses(USER).none { it.get("id") == saved.get("id") } })
    }

    @Test
    fun thePointsRecordAndTheEarnPointsTasksShow() {
        val points = server.points(USER)
        val record = open(IntegralRecordActivity::class.java, CURRENT_INTEGRAL to points)
        assertTrue(shows(record.root, "阅读新闻"))
        assertEquals(points.toString(), text(record.root, R.id.current_integral_tv))

        val earn = open(EarnIntegralActivity::class.java)
        assertTrue(shows(earn.root, "每日签到"))
        assertTrue(shows(earn.root, "去评论"))
        assertEquals(points.toString(), text(earn.root, R.id.current_integral_tv))
    }

    @Test
    fun openingSignInSignsTodayAndGivesItsPoints() {
        val before = server.points(USER)
        val signIn = open(SignInActivity::class.java)
        assertTrue(AppStart.settle(8000) { server.signedInToday(USER) && server.points(USER) == before + 5 })
        assertTrue(AppStart.settle(3000) { text(signIn.root, R.id.tv_signin_day) == "1天" })
        assertEquals("1", text(signIn.root, R.id.sign_in_days))
    }
}
