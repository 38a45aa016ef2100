/*
 * Registers the single /app/main route with TheRouter: addRoute builds its RouteItem and hands it
 * to RouteMapKt.addRouteItem, and ROUTERMAP holds the same entry as a one-element JSON array.
 */
package a;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

public class RouterMap__TheRouter__1565486738 implements IRouterMapAPT {
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.2.";
    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static final String ROUTERMAP = "[{\"path\":\"/app/main\",\"className\":\"com.sctv.media.main.ui.activitys.MainActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    public static void addRoute() {
        // Action and description are both empty strings, and the class comes from a package
        // spelled activitys, used here as it stands.
        RouteItem item_0 = new RouteItem("/app/main","com.welmenia.media.main.ui.activitys.MainActivity","","");
        RouteMapKt.addRouteItem(item_0);
    }
}
