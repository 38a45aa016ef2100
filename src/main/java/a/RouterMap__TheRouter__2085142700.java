/*
 * Registers two /server/ routes by building a RouteItem for each from literal path, class name,
 * empty action and description strings, and passing each to RouteMapKt.addRouteItem in order.
 * ROUTERMAP repeats the routes as JSON that this class never reads.
 */
package a;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

public class RouterMap__TheRouter__2085142700 implements IRouterMapAPT {
  public static final String ROUTERMAP = "[{\"path\":\"/server/main\",\"className\":\"com.sctv.media.service.ui.fragment.ServiceFragment\",\"action\":\"\",\"description\":\"服务\",\"params\":{}},{\"path\":\"/server/contact\",\"className\":\"com.sctv.media.service.ui.activity.ServiceContactsActivity\",\"action\":\"\",\"description\":\"通讯录\",\"params\":{}}]";
  public static final String THEROUTER_APT_VERSION = "1.1.2";
  public static final String TAG = "Created by devuser, and APT Version is 1.1.2.";

  /**
   * Both items carry non-empty descriptions. The first targets a fragment class name and the
   * second an activity.
   */
  public static void addRoute() {
    RouteItem routeItem0 = new RouteItem("/server/main","com.welmenia.media.service.ui.fragment.ServiceFragment","","服务");
    RouteMapKt.addRouteItem(routeItem0);
    RouteItem routeItem1 = new RouteItem("/server/contact","com.welmenia.media.service.ui.activity.ServiceContactsActivity","","通讯录");
    RouteMapKt.addRouteItem(routeItem1);
  }
}
