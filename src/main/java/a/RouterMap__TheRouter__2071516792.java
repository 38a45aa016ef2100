/*
 * Registers twenty-two /news/ routes with the router library. addRoute builds a RouteItem for each
 * path from literal strings: the path, a target class name, an empty action and a description. It
 * passes each item at once to RouteMapKt.addRouteItem, in a fixed order. ROUTERMAP describes the
 * same paths as JSON but is never read here, so the literals in addRoute alone decide what gets
 * registered. The target class names include both fragments and activities under one path prefix,
 * so a path does not show which kind of screen it opens.
 */
package a;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

/**
 * All members are static, so the class is used without creating an instance even though it
 * implements IRouterMapAPT.
 */
public class RouterMap__TheRouter__2071516792 implements IRouterMapAPT {
  /**
   * The array holds twenty-two route objects, one per addRoute call, in the same path order. Every
   * action is empty and every params object is empty. Descriptions appear only where addRoute also
   * passes a non-empty fourth argument.
   */
  public static final String ROUTERMAP = "[{\"path\":\"/news/switchTenant\",\"className\":\"com.sctv.media.news.ui.main.SwitchTenantActivity\",\"action\":\"\",\"description\":\"切换租户地图页面\",\"params\":{}},{\"path\":\"/news/main\",\"className\":\"com.sctv.media.news.ui.main.MainFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/news/columnEject\",\"className\":\"com.sctv.media.news.ui.main.EjectMainActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/news/navigation\",\"className\":\"com.sctv.media.news.ui.main.ColumnFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/news/channel\",\"className\":\"com.sctv.media.news.ui.fragment.channel.ChannelFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/news/mainList\",\"className\":\"com.sctv.media.news.ui.fragment.NewsListFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/news/fansgroup\",\"className\":\"com.sctv.media.news.ui.fragment.MediaMyFocusFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/news/course\",\"className\":\"com.sctv.media.news.ui.fragment.CourseVideoFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/news/youZan\",\"className\":\"com.sctv.media.news.ui.activity.YouZanActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/news/topic\",\"className\":\"com.sctv.media.news.ui.activity.TopicActivity\",\"action\":\"\",\"description\":\"专题\",\"params\":{}},{\"path\":\"/news/search\",\"className\":\"com.sctv.media.news.ui.activity.SearchActivity\",\"action\":\"\",\"description\":\"搜索\",\"params\":{}},{\"path\":\"/news/officialMore\",\"className\":\"com.sctv.media.news.ui.activity.OfficialMoreActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/news/detailH5\",\"className\":\"com.sctv.media.news.ui.activity.NewsDetailH5Activity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/news/detail\",\"className\":\"com.sctv.media.news.ui.activity.NewsDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/news/more\",\"className\":\"com.sctv.media.news.ui.activity.MoreListActivity\",\"action\":\"\",\"description\":\"有限组件更多页面\",\"params\":{}},{\"path\":\"/news/mediaPersonal\",\"className\":\"com.sctv.media.news.ui.activity.MediaPersonalMainActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/news/media\",\"className\":\"com.sctv.media.news.ui.activity.MediaActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/news/live_detail\",\"className\":\"com.sctv.media.news.ui.activity.LivingDetailActivity\",\"action\":\"\",\"description\":\"直播详情页\",\"params\":{}},{\"path\":\"/news/jingangMore\",\"className\":\"com.sctv.media.news.ui.activity.KingKongMoreActivity\",\"action\":\"\",\"description\":\"金刚位更多\",\"params\":{}},{\"path\":\"/news/headline\",\"className\":\"com.sctv.media.news.ui.activity.HeadLineDetailActivity\",\"action\":\"\",\"description\":\"微头条详情界面\",\"params\":{}},{\"path\":\"/news/graphic_live_detail\",\"className\":\"com.sctv.media.news.ui.activity.GraphicLivingDetailActivity\",\"action\":\"\",\"description\":\"图文直播详情\",\"params\":{}},{\"path\":\"/news/atlas\",\"className\":\"com.sctv.media.news.ui.activity.AtlasActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";
  /**
   * Neither this constant nor TAG is read by any code in this class.
   */
  public static final String THEROUTER_APT_VERSION = "1.1.2";
  public static final String TAG = "Created by devuser, and APT Version is 1.1.2.";

  /**
   * Runs twenty-two create-and-register pairs in sequence with no branching. Each RouteItem goes
   * straight to RouteMapKt.addRouteItem, and no local variable is reused. Every path in this
   * method is distinct, so none of its calls offers the library a path that an earlier call in the
   * same run already gave.
   */
  public static void addRoute() {
    // The only /news/ path in this method whose target sits in the main package together with the
    // next three. It carries a description as the fourth argument, while those three pass an empty
    // one.
    RouteItem routeItem0 = new RouteItem("/news/switchTenant","com.welmenia.media.news.ui.main.SwitchTenantActivity","","切换租户地图页面");
    RouteMapKt.addRouteItem(routeItem0);
    // Targets a class whose name ends in Fragment, so this path leads to a fragment class name
    // rather than an activity. The same holds for items 3 through 7.
    RouteItem routeItem1 = new RouteItem("/news/main","com.welmenia.media.news.ui.main.MainFragment","","");
    RouteMapKt.addRouteItem(routeItem1);
    // Registered between two fragment routes, yet its target name ends in Activity. The kind of
    // target is fixed only by the class name string, not by the path or by the position in the
    // sequence.
    RouteItem routeItem2 = new RouteItem("/news/columnEject","com.welmenia.media.news.ui.main.EjectMainActivity","","");
    RouteMapKt.addRouteItem(routeItem2);
    RouteItem routeItem3 = new RouteItem("/news/navigation","com.welmenia.media.news.ui.main.ColumnFragment","","");
    RouteMapKt.addRouteItem(routeItem3);
    // The only target here in a deeper subpackage (fragment.channel). A class name has to be
    // spelled out fully, because nothing in this method adds a package prefix.
    RouteItem routeItem4 = new RouteItem("/news/channel","com.welmenia.media.news.ui.fragment.channel.ChannelFragment","","");
    RouteMapKt.addRouteItem(routeItem4);
    RouteItem routeItem5 = new RouteItem("/news/mainList","com.welmenia.media.news.ui.fragment.NewsListFragment","","");
    RouteMapKt.addRouteItem(routeItem5);
    RouteItem routeItem6 = new RouteItem("/news/fansgroup","com.welmenia.media.news.ui.fragment.MediaMyFocusFragment","","");
    RouteMapKt.addRouteItem(routeItem6);
    RouteItem routeItem7 = new RouteItem("/news/course","com.welmenia.media.news.ui.fragment.CourseVideoFragment","","");
    RouteMapKt.addRouteItem(routeItem7);
    // From this item to the end, every target class name lies in the activity package and ends in
    // Activity.
    RouteItem routeItem8 = new RouteItem("/news/youZan","com.welmenia.media.news.ui.activity.YouZanActivity","","");
    RouteMapKt.addRouteItem(routeItem8);
    // Items 9 and 10 both pass a non-empty description. Items 11 to 13 pass empty ones again, so
    // descriptions are set per route, not per group.
    RouteItem routeItem9 = new RouteItem("/news/topic","com.welmenia.media.news.ui.activity.TopicActivity","","专题");
    RouteMapKt.addRouteItem(routeItem9);
    RouteItem routeItem10 = new RouteItem("/news/search","com.welmenia.media.news.ui.activity.SearchActivity","","搜索");
    RouteMapKt.addRouteItem(routeItem10);
    RouteItem routeItem11 = new RouteItem("/news/officialMore","com.welmenia.media.news.ui.activity.OfficialMoreActivity","","");
    RouteMapKt.addRouteItem(routeItem11);
    // The /news/detailH5 and /news/detail paths differ only by a suffix. They are stored as two
    // separate literal path strings, each with its own target class.
    RouteItem routeItem12 = new RouteItem("/news/detailH5","com.welmenia.media.news.ui.activity.NewsDetailH5Activity","","");
    RouteMapKt.addRouteItem(routeItem12);
    RouteItem routeItem13 = new RouteItem("/news/detail","com.welmenia.media.news.ui.activity.NewsDetailActivity","","");
    RouteMapKt.addRouteItem(routeItem13);
    // Another route with a non-empty fourth argument; it matches the description stored for
    // /news/more in ROUTERMAP.
    RouteItem routeItem14 = new RouteItem("/news/more","com.welmenia.media.news.ui.activity.MoreListActivity","","有限组件更多页面");
    RouteMapKt.addRouteItem(routeItem14);
    RouteItem routeItem15 = new RouteItem("/news/mediaPersonal","com.welmenia.media.news.ui.activity.MediaPersonalMainActivity","","");
    RouteMapKt.addRouteItem(routeItem15);
    RouteItem routeItem16 = new RouteItem("/news/media","com.welmenia.media.news.ui.activity.MediaActivity","","");
    RouteMapKt.addRouteItem(routeItem16);
    // One of the few paths in this method that uses an underscore; the other is
    // /news/graphic_live_detail. Paths are passed exactly as written, so a caller has to use the
    // same spelling.
    RouteItem routeItem17 = new RouteItem("/news/live_detail","com.welmenia.media.news.ui.activity.LivingDetailActivity","","直播详情页");
    RouteMapKt.addRouteItem(routeItem17);
    RouteItem routeItem18 = new RouteItem("/news/jingangMore","com.welmenia.media.news.ui.activity.KingKongMoreActivity","","金刚位更多");
    RouteMapKt.addRouteItem(routeItem18);
    // Items 17 through 20 all pass non-empty descriptions, the longest run of described routes in
    // this method.
    RouteItem routeItem19 = new RouteItem("/news/headline","com.welmenia.media.news.ui.activity.HeadLineDetailActivity","","微头条详情界面");
    RouteMapKt.addRouteItem(routeItem19);
    RouteItem routeItem20 = new RouteItem("/news/graphic_live_detail","com.welmenia.media.news.ui.activity.GraphicLivingDetailActivity","","图文直播详情");
    RouteMapKt.addRouteItem(routeItem20);
    // Final item, index 21, giving twenty-two registrations in all; it passes an empty description
    // like most items with no text in ROUTERMAP.
    RouteItem routeItem21 = new RouteItem("/news/atlas","com.welmenia.media.news.ui.activity.AtlasActivity","","");
    RouteMapKt.addRouteItem(routeItem21);
  }
}
