package a;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

public class RouterMap__TheRouter__1943720385 implements IRouterMapAPT {
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.2.";
    public static final String THEROUTER_APT_VERSION = "1.1.2";

    /**
     * The webview module's five routes (provider/webview/WebViewProvider.kt), matching item_0 through
     * item_4 in addRoute, in the same order. Two targets are fragments, the rest activities.
     */
    public static final String ROUTERMAP = "[{\"path\":\"/webview/container\",\"className\":\"com.welmenia.media.webview.ui.activity.ContainerActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/webview/docpreview\",\"className\":\"com.welmenia.media.webview.ui.activity.DocPreviewActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/webview/column\",\"className\":\"com.welmenia.media.webview.ui.fragment.H5ColumnFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/webview/privacy\",\"className\":\"com.welmenia.media.webview.ui.activity.PrivacyActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/webview/docFragment\",\"className\":\"com.welmenia.media.webview.ui.fragment.DocFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    public static void addRoute() {
        RouteItem item_0 = new RouteItem("/webview/container","com.welmenia.media.webview.ui.activity.ContainerActivity","","");
        RouteMapKt.addRouteItem(item_0);
        RouteItem item_1 = new RouteItem("/webview/docpreview","com.welmenia.media.webview.ui.activity.DocPreviewActivity","","");
        RouteMapKt.addRouteItem(item_1);
        RouteItem item_2 = new RouteItem("/webview/column","com.welmenia.media.webview.ui.fragment.H5ColumnFragment","","");
        RouteMapKt.addRouteItem(item_2);
        RouteItem item_3 = new RouteItem("/webview/privacy","com.welmenia.media.webview.ui.activity.PrivacyActivity","","");
        RouteMapKt.addRouteItem(item_3);
        RouteItem item_4 = new RouteItem("/webview/docFragment","com.welmenia.media.webview.ui.fragment.DocFragment","","");
        RouteMapKt.addRouteItem(item_4);
    }
}
