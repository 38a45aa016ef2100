/*
 * Registers fourteen screen routes under the /platform/ prefix with the TheRouter library.
 * addRoute builds one RouteItem per path and hands each to RouteMapKt.addRouteItem straight away.
 * ROUTERMAP lists the same fourteen paths and descriptions, in the same order, as a JSON string.
 * Every member is static, so addRoute is called on the class itself and no instance state is
 * involved. The first four paths name classes in a fragment package and the other ten name classes
 * in an activity package.
 */
package a;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

/**
 * The class declares no instance fields or methods; its work is done by the static addRoute below.
 */
public class RouterMap__TheRouter__1165889112 implements IRouterMapAPT {
    /**
     * TAG and THEROUTER_APT_VERSION carry the same processor version, 1.1.2, once inside a
     * sentence and once bare, so a change to one should be mirrored in the other.
     */
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.2.";
    public static final String THEROUTER_APT_VERSION = "1.1.2";

    /**
     * A JSON array of fourteen objects, each with path, className, action, description and params
     * keys. Action is empty and params is an empty object in every entry. Only four entries have a
     * description: /platform/main, /platform/report/detail, /platform/myApplyReport and
     * /platform/apply/detail. Keep its order and paths aligned with addRoute when a route is added
     * or removed.
     */
    public static final String ROUTERMAP = "[{\"path\":\"/platform/main\",\"className\":\"com.sctv.media.platform.ui.fragment.main.PlatFormHolderFragment\",\"action\":\"\",\"description\":\"适用于底部导航栏的诉求爆料\",\"params\":{}},{\"path\":\"/platform/social\",\"className\":\"com.sctv.media.platform.ui.fragment.SocialFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/platform/report\",\"className\":\"com.sctv.media.platform.ui.fragment.ReportFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/platform/apply\",\"className\":\"com.sctv.media.platform.ui.fragment.ApplyFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/platform/social/detail\",\"className\":\"com.sctv.media.platform.ui.activity.SocialDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/platform/social/commit\",\"className\":\"com.sctv.media.platform.ui.activity.SocialCommitActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/platform/report/detail\",\"className\":\"com.sctv.media.platform.ui.activity.ReportDetailActivity\",\"action\":\"\",\"description\":\"爆料详情\",\"params\":{}},{\"path\":\"/platform/report/commit\",\"className\":\"com.sctv.media.platform.ui.activity.ReportCommitActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/platform/search\",\"className\":\"com.sctv.media.platform.ui.activity.PlatformSearchActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/platform/myApplyReport\",\"className\":\"com.sctv.media.platform.ui.activity.MyApplyReportActivity\",\"action\":\"\",\"description\":\"我的诉求爆料\",\"params\":{}},{\"path\":\"/platform/Label\",\"className\":\"com.sctv.media.platform.ui.activity.LabelTopicActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/platform/centerReport\",\"className\":\"com.sctv.media.platform.ui.activity.CenterReportActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/platform/apply/detail\",\"className\":\"com.sctv.media.platform.ui.activity.ApplyDetailActivity\",\"action\":\"\",\"description\":\"诉求详情\",\"params\":{}},{\"path\":\"/platform/apply/commit\",\"className\":\"com.sctv.media.platform.ui.activity.ApplyCommitActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    /**
     * Each RouteItem takes its four arguments in the JSON key order: path, className, action,
     * description; params has no argument here. For item_0 that gives path /platform/main, an
     * empty action, a non-empty description and the holder fragment as its class. Every item is
     * passed to addRouteItem on the line after it is built, so an item left out of that call is
     * created but never registered.
     */
    public static void addRoute() {
        RouteItem item_0 = new RouteItem("/platform/main","com.welmenia.media.platform.ui.fragment.main.PlatFormHolderFragment","","适用于底部导航栏的诉求爆料");
        RouteMapKt.addRouteItem(item_0);
        RouteItem item_1 = new RouteItem("/platform/social","com.welmenia.media.platform.ui.fragment.SocialFragment","","");
        RouteMapKt.addRouteItem(item_1);
        RouteItem item_2 = new RouteItem("/platform/report","com.welmenia.media.platform.ui.fragment.ReportFragment","","");
        RouteMapKt.addRouteItem(item_2);
        RouteItem item_3 = new RouteItem("/platform/apply","com.welmenia.media.platform.ui.fragment.ApplyFragment","","");
        RouteMapKt.addRouteItem(item_3);
        // From item_4 on, every class comes from the activity package. Detail and commit screens
        // sit one level below the list path they belong to, for example /platform/social/detail
        // under /platform/social.
        RouteItem item_4 = new RouteItem("/platform/social/detail","com.welmenia.media.platform.ui.activity.SocialDetailActivity","","");
        RouteMapKt.addRouteItem(item_4);
        RouteItem item_5 = new RouteItem("/platform/social/commit","com.welmenia.media.platform.ui.activity.SocialCommitActivity","","");
        RouteMapKt.addRouteItem(item_5);
        RouteItem item_6 = new RouteItem("/platform/report/detail","com.welmenia.media.platform.ui.activity.ReportDetailActivity","","爆料详情");
        RouteMapKt.addRouteItem(item_6);
        RouteItem item_7 = new RouteItem("/platform/report/commit","com.welmenia.media.platform.ui.activity.ReportCommitActivity","","");
        RouteMapKt.addRouteItem(item_7);
        RouteItem item_8 = new RouteItem("/platform/search","com.welmenia.media.platform.ui.activity.PlatformSearchActivity","","");
        RouteMapKt.addRouteItem(item_8);
        RouteItem item_9 = new RouteItem("/platform/myApplyReport","com.welmenia.media.platform.ui.activity.MyApplyReportActivity","","我的诉求爆料");
        RouteMapKt.addRouteItem(item_9);
        // The path /platform/Label is registered exactly as written, with its capital L, and maps
        // to LabelTopicActivity.
        RouteItem item_10 = new RouteItem("/platform/Label","com.welmenia.media.platform.ui.activity.LabelTopicActivity","","");
        RouteMapKt.addRouteItem(item_10);
        RouteItem item_11 = new RouteItem("/platform/centerReport","com.welmenia.media.platform.ui.activity.CenterReportActivity","","");
        RouteMapKt.addRouteItem(item_11);
        RouteItem item_12 = new RouteItem("/platform/apply/detail","com.welmenia.media.platform.ui.activity.ApplyDetailActivity","","诉求详情");
        RouteMapKt.addRouteItem(item_12);
        RouteItem item_13 = new RouteItem("/platform/apply/commit","com.welmenia.media.platform.ui.activity.ApplyCommitActivity","","");
        RouteMapKt.addRouteItem(item_13);
    }
}
