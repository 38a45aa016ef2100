/*
 * Registers two /style/ routes through RouteMapKt.addRouteItem, each built from a literal path, a
 * class name and empty action and description strings. ROUTERMAP mirrors them as JSON, and nothing
 * here reads it.
 */
package a;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

public class RouterMap__TheRouter__697781374 implements IRouterMapAPT {
  public static final String ROUTERMAP = "[{\"path\":\"/style/undefined\",\"className\":\"com.sctv.media.style.ui.fragment.UndefinedFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/style/commentdetail\",\"className\":\"com.sctv.media.style.ui.activity.CommentDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";
  public static final String THEROUTER_APT_VERSION = "1.1.2";
  public static final String TAG = "Created by devuser, and APT Version is 1.1.2.";

  /**
   * The first target class name ends in Fragment and the second in Activity. Both pass empty
   * descriptions, matching the empty descriptions in ROUTERMAP.
   */
  public static void addRoute() {
    RouteItem routeItem0 = new RouteItem("/style/undefined","com.welmenia.media.style.ui.fragment.UndefinedFragment","","");
    RouteMapKt.addRouteItem(routeItem0);
    RouteItem routeItem1 = new RouteItem("/style/commentdetail","com.welmenia.media.style.ui.activity.CommentDetailActivity","","");
    RouteMapKt.addRouteItem(routeItem1);
  }
}
