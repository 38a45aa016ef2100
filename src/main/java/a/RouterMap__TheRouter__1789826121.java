/*
 * Registers the eleven /mall/ routes with the router library. addRoute builds one RouteItem per
 * path and passes each straight to RouteMapKt.addRouteItem, one after another in a fixed order.
 * Each RouteItem gets a path, a target class name, an empty action and a description. ROUTERMAP
 * holds a JSON array with one object per route, and the two other constants are plain text;
 * addRoute reads none of the three fields.
 */
package a;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

/**
 * Implements IRouterMapAPT but holds no instance state: the only method is static, so a caller
 * invokes it on the class and needs no object, and every field is a compile-time string constant.
 */
public class RouterMap__TheRouter__1789826121 implements IRouterMapAPT {
  /**
   * The JSON lists the same eleven paths in the same order that addRoute registers them. Each
   * object has path, className, action, description and an empty params object, so no route here
   * declares parameters. Editing this text does not change what addRoute registers, because that
   * method builds its items from literals.
   */
  public static final String ROUTERMAP = "[{\"path\":\"/mall/signIn\",\"className\":\"com.sctv.media.mall.ui.activity.SignInActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/mall/payResult\",\"className\":\"com.sctv.media.mall.ui.activity.PayResultActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/mall/pay\",\"className\":\"com.sctv.media.mall.ui.activity.PayActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/mall/orderList\",\"className\":\"com.sctv.media.mall.ui.activity.OrderListActivity\",\"action\":\"\",\"description\":\"兑换记录\",\"params\":{}},{\"path\":\"/mall/orderDetail\",\"className\":\"com.sctv.media.mall.ui.activity.MallOrderDetailActivity\",\"action\":\"\",\"description\":\"积分商城订单详情\",\"params\":{}},{\"path\":\"/mall/main\",\"className\":\"com.sctv.media.mall.ui.activity.MallMainActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/mall/integralRecord\",\"className\":\"com.sctv.media.mall.ui.activity.IntegralRecordActivity\",\"action\":\"\",\"description\":\"积分记录\",\"params\":{}},{\"path\":\"/mall/goodsDetail\",\"className\":\"com.sctv.media.mall.ui.activity.GoodsDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/mall/earnIntegral\",\"className\":\"com.sctv.media.mall.ui.activity.EarnIntegralActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/mall/addressManage\",\"className\":\"com.sctv.media.mall.ui.activity.AddressManageActivity\",\"action\":\"\",\"description\":\"积分商城地址列表\",\"params\":{}},{\"path\":\"/mall/address\",\"className\":\"com.sctv.media.mall.ui.activity.AddressActivity\",\"action\":\"\",\"description\":\"积分商城地址管理\",\"params\":{}}]";
  /**
   * Nothing in this class reads this constant or TAG.
   */
  public static final String THEROUTER_APT_VERSION = "1.1.2";
  public static final String TAG = "Created by devuser, and APT Version is 1.1.2.";

  /**
   * Each step creates a new RouteItem and hands it to RouteMapKt.addRouteItem without keeping a
   * reference. The order of the calls is the order in which the routes reach the library. Calling
   * the method twice offers the same eleven paths again; how repeats are handled is up to
   * addRouteItem.
   */
  public static void addRoute() {
    // The third argument is empty in every call here, matching the empty action in every ROUTERMAP
    // entry. The fourth is the description, empty for this route and the two after it.
    RouteItem routeItem0 = new RouteItem("/mall/signIn","com.welmenia.media.mall.ui.activity.SignInActivity","","");
    RouteMapKt.addRouteItem(routeItem0);
    RouteItem routeItem1 = new RouteItem("/mall/payResult","com.welmenia.media.mall.ui.activity.PayResultActivity","","");
    RouteMapKt.addRouteItem(routeItem1);
    RouteItem routeItem2 = new RouteItem("/mall/pay","com.welmenia.media.mall.ui.activity.PayActivity","","");
    RouteMapKt.addRouteItem(routeItem2);
    // This is the first route with a non-empty description, passed as the fourth argument; it
    // matches the description of the same path in ROUTERMAP.
    RouteItem routeItem3 = new RouteItem("/mall/orderList","com.welmenia.media.mall.ui.activity.OrderListActivity","","兑换记录");
    RouteMapKt.addRouteItem(routeItem3);
    RouteItem routeItem4 = new RouteItem("/mall/orderDetail","com.welmenia.media.mall.ui.activity.MallOrderDetailActivity","","积分商城订单详情");
    RouteMapKt.addRouteItem(routeItem4);
    RouteItem routeItem5 = new RouteItem("/mall/main","com.welmenia.media.mall.ui.activity.MallMainActivity","","");
    RouteMapKt.addRouteItem(routeItem5);
    RouteItem routeItem6 = new RouteItem("/mall/integralRecord","com.welmenia.media.mall.ui.activity.IntegralRecordActivity","","积分记录");
    RouteMapKt.addRouteItem(routeItem6);
    RouteItem routeItem7 = new RouteItem("/mall/goodsDetail","com.welmenia.media.mall.ui.activity.GoodsDetailActivity","","");
    RouteMapKt.addRouteItem(routeItem7);
    RouteItem routeItem8 = new RouteItem("/mall/earnIntegral","com.welmenia.media.mall.ui.activity.EarnIntegralActivity","","");
    RouteMapKt.addRouteItem(routeItem8);
    RouteItem routeItem9 = new RouteItem("/mall/addressManage","com.welmenia.media.mall.ui.activity.AddressManageActivity","","积分商城地址列表");
    RouteMapKt.addRouteItem(routeItem9);
    // Last of the eleven items, index 10. A new route needs its own RouteItem plus an addRouteItem
    // call, because nothing here loops over ROUTERMAP.
    RouteItem routeItem10 = new RouteItem("/mall/address","com.welmenia.media.mall.ui.activity.AddressActivity","","积分商城地址管理");
    RouteMapKt.addRouteItem(routeItem10);
  }
}
