/*
 * Registers five short-video routes under /video/ with TheRouter. addRoute builds one RouteItem
 * per path and passes each to RouteMapKt.addRouteItem, while ROUTERMAP lists the same paths and
 * descriptions in the same order as JSON.
 */
package a;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

public class RouterMap__TheRouter__1461557414 implements IRouterMapAPT {
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.2.";
    public static final String THEROUTER_APT_VERSION = "1.1.2";

    /**
     * A JSON array of five objects. Only /video/ad has a description, and action and params are
     * empty in each entry.
     */
    public static final String ROUTERMAP = "[{\"path\":\"/video/tiktokFragment\",\"className\":\"com.sctv.media.video.ui.fragment.TikTokFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/video/tiktokDetail\",\"className\":\"com.sctv.media.video.ui.activity.VideoDetailTikTokActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/video/detail\",\"className\":\"com.sctv.media.video.ui.activity.VideoDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/video/ad\",\"className\":\"com.sctv.media.video.ui.activity.VideoAdActivity\",\"action\":\"\",\"description\":\"短视频广告页面\",\"params\":{}},{\"path\":\"/video/tiktokActivity\",\"className\":\"com.sctv.media.video.ui.activity.TikTokActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    public static void addRoute() {
        // Only /video/tiktokFragment maps to a class in the fragment package;
        // /video/tiktokActivity and the detail and ad routes map to classes in the activity
        // package.
        RouteItem item_0 = new RouteItem("/video/tiktokFragment","com.welmenia.media.video.ui.fragment.TikTokFragment","","");
        RouteMapKt.addRouteItem(item_0);
        RouteItem item_1 = new RouteItem("/video/tiktokDetail","com.welmenia.media.video.ui.activity.VideoDetailTikTokActivity","","");
        RouteMapKt.addRouteItem(item_1);
        RouteItem item_2 = new RouteItem("/video/detail","com.welmenia.media.video.ui.activity.VideoDetailActivity","","");
        RouteMapKt.addRouteItem(item_2);
        // The path /video/ad is the one route here given a description; the other four pass an
        // empty string.
        RouteItem item_3 = new RouteItem("/video/ad","com.welmenia.media.video.ui.activity.VideoAdActivity","","短视频广告页面");
        RouteMapKt.addRouteItem(item_3);
        RouteItem item_4 = new RouteItem("/video/tiktokActivity","com.welmenia.media.video.ui.activity.TikTokActivity","","");
        RouteMapKt.addRouteItem(item_4);
    }
}
