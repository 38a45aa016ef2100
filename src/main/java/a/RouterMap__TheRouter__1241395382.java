/*
 * Registers twenty-two user-centre routes with TheRouter. addRoute creates one RouteItem per path
 * and passes each to RouteMapKt.addRouteItem as soon as it is built. ROUTERMAP repeats the same
 * paths and descriptions, in the same order, as a JSON string. All members are static, so no
 * instance is needed and no state is shared between calls. Only the first route points at a
 * fragment; the other twenty-one point at activities.
 */
package a;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

/**
 * No instance fields or methods are declared; like the other route-map classes here, this class
 * contributes only through its static members.
 */
public class RouterMap__TheRouter__1241395382 implements IRouterMapAPT {
    /**
     * TAG embeds the same 1.1.2 value held in THEROUTER_APT_VERSION, so the two should be kept
     * equal.
     */
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.2.";
    public static final String THEROUTER_APT_VERSION = "1.1.2";

    /**
     * This array holds twenty-two routes, matching item_0 through item_21 in addRoute one for one
     * and in the same order. All paths start with /center/ except /login/LoginActivity, which
     * still names a class in com.welmenia.media.center.ui.activity. Five entries have an empty
     * description: myFocus, helpDetails, FragmentContainer, appointment and account. Action is
     * empty and params is an empty object in every entry.
     */
    public static final String ROUTERMAP = "[{\"path\":\"/center/CenterFragment\",\"className\":\"com.sctv.media.center.ui.fragment.CenterFragment\",\"action\":\"\",\"description\":\"个人中心\",\"params\":{}},{\"path\":\"/center/userfeedback\",\"className\":\"com.sctv.media.center.ui.activity.UserFeedbackActivity\",\"action\":\"\",\"description\":\"用户反馈界面\",\"params\":{}},{\"path\":\"/center/update_pwd\",\"className\":\"com.sctv.media.center.ui.activity.UpdatePwdActivity\",\"action\":\"\",\"description\":\"设置密码\",\"params\":{}},{\"path\":\"/center/switch\",\"className\":\"com.sctv.media.center.ui.activity.SwitchActivity\",\"action\":\"\",\"description\":\"开关界面\",\"params\":{}},{\"path\":\"/center/setting\",\"className\":\"com.sctv.media.center.ui.activity.SettingsActivity\",\"action\":\"\",\"description\":\"设置界面\",\"params\":{}},{\"path\":\"/center/myFocus\",\"className\":\"com.sctv.media.center.ui.activity.MyFocusActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/center/myComments\",\"className\":\"com.sctv.media.center.ui.activity.MyCommentsActivity\",\"action\":\"\",\"description\":\"我的评论\",\"params\":{}},{\"path\":\"/center/update_user_info\",\"className\":\"com.sctv.media.center.ui.activity.ModifyUserInfoActivity\",\"action\":\"\",\"description\":\"租户用户修改账户信息\",\"params\":{}},{\"path\":\"/center/message_setting\",\"className\":\"com.sctv.media.center.ui.activity.MessageSettingActivity\",\"action\":\"\",\"description\":\"消息设置\",\"params\":{}},{\"path\":\"/center/message\",\"className\":\"com.sctv.media.center.ui.activity.MessageCenterActivity\",\"action\":\"\",\"description\":\"消息中心\",\"params\":{}},{\"path\":\"/login/LoginActivity\",\"className\":\"com.sctv.media.center.ui.activity.LoginActivity\",\"action\":\"\",\"description\":\"登陆界面\",\"params\":{}},{\"path\":\"/center/invitationCode\",\"className\":\"com.sctv.media.center.ui.activity.InvitationCodeActivity\",\"action\":\"\",\"description\":\"邀请码\",\"params\":{}},{\"path\":\"/center/history\",\"className\":\"com.sctv.media.center.ui.activity.HistoryActivity\",\"action\":\"\",\"description\":\"历史记录\",\"params\":{}},{\"path\":\"/center/helpDetails\",\"className\":\"com.sctv.media.center.ui.activity.HelpDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/center/help\",\"className\":\"com.sctv.media.center.ui.activity.HelpCenterActivity\",\"action\":\"\",\"description\":\"帮助中心\",\"params\":{}},{\"path\":\"/center/FragmentContainer\",\"className\":\"com.sctv.media.center.ui.activity.FragmentContainerActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/center/collect\",\"className\":\"com.sctv.media.center.ui.activity.CollectActivity\",\"action\":\"\",\"description\":\"我的收藏\",\"params\":{}},{\"path\":\"/center/change_phone\",\"className\":\"com.sctv.media.center.ui.activity.ChangePhoneActivity\",\"action\":\"\",\"description\":\"更换手机号\",\"params\":{}},{\"path\":\"/center/cancel\",\"className\":\"com.sctv.media.center.ui.activity.CancelAccountActivity\",\"action\":\"\",\"description\":\"注销用户\",\"params\":{}},{\"path\":\"/center/block\",\"className\":\"com.sctv.media.center.ui.activity.BlockBlackActivity\",\"action\":\"\",\"description\":\"拉黑用户,屏蔽用户\",\"params\":{}},{\"path\":\"/center/appointment\",\"className\":\"com.sctv.media.center.ui.activity.AppointmentActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/center/account\",\"className\":\"com.sctv.media.center.ui.activity.AccountActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    /**
     * The constructor arguments follow the JSON key order: path, className, action, then
     * description. Action is always passed as an empty string and params is left out. Item numbers
     * run from item_0 to item_21, and each local is used once, on the next line. The sequence can
     * therefore be extended by appending a new pair of lines with the next index. Calling addRoute
     * again builds fresh RouteItem objects for the same paths; what happens to repeated paths is
     * decided inside addRouteItem.
     */
    public static void addRoute() {
        // item_0 is the only fragment route: /center/CenterFragment resolves to CenterFragment in
        // the fragment package, while the other twenty-one routes name activity classes.
        RouteItem item_0 = new RouteItem("/center/CenterFragment","com.welmenia.media.center.ui.fragment.CenterFragment","","个人中心");
        RouteMapKt.addRouteItem(item_0);
        RouteItem item_1 = new RouteItem("/center/userfeedback","com.welmenia.media.center.ui.activity.UserFeedbackActivity","","用户反馈界面");
        RouteMapKt.addRouteItem(item_1);
        RouteItem item_2 = new RouteItem("/center/update_pwd","com.welmenia.media.center.ui.activity.UpdatePwdActivity","","设置密码");
        RouteMapKt.addRouteItem(item_2);
        RouteItem item_3 = new RouteItem("/center/switch","com.welmenia.media.center.ui.activity.SwitchActivity","","开关界面");
        RouteMapKt.addRouteItem(item_3);
        RouteItem item_4 = new RouteItem("/center/setting","com.welmenia.media.center.ui.activity.SettingsActivity","","设置界面");
        RouteMapKt.addRouteItem(item_4);
        // An empty description, as here for /center/myFocus, is passed as "" rather than null,
        // which keeps the argument list the same shape for every route.
        RouteItem item_5 = new RouteItem("/center/myFocus","com.welmenia.media.center.ui.activity.MyFocusActivity","","");
        RouteMapKt.addRouteItem(item_5);
        RouteItem item_6 = new RouteItem("/center/myComments","com.welmenia.media.center.ui.activity.MyCommentsActivity","","我的评论");
        RouteMapKt.addRouteItem(item_6);
        RouteItem item_7 = new RouteItem("/center/update_user_info","com.welmenia.media.center.ui.activity.ModifyUserInfoActivity","","租户用户修改账户信息");
        RouteMapKt.addRouteItem(item_7);
        RouteItem item_8 = new RouteItem("/center/message_setting","com.welmenia.media.center.ui.activity.MessageSettingActivity","","消息设置");
        RouteMapKt.addRouteItem(item_8);
        RouteItem item_9 = new RouteItem("/center/message","com.welmenia.media.center.ui.activity.MessageCenterActivity","","消息中心");
        RouteMapKt.addRouteItem(item_9);
        // This route sits between message and invitationCode at index 10, and ROUTERMAP holds it
        // at the same position, so both listings stay aligned by index.
        RouteItem item_10 = new RouteItem("/login/LoginActivity","com.welmenia.media.center.ui.activity.LoginActivity","","登陆界面");
        RouteMapKt.addRouteItem(item_10);
        RouteItem item_11 = new RouteItem("/center/invitationCode","com.welmenia.media.center.ui.activity.InvitationCodeActivity","","邀请码");
        RouteMapKt.addRouteItem(item_11);
        RouteItem item_12 = new RouteItem("/center/history","com.welmenia.media.center.ui.activity.HistoryActivity","","历史记录");
        RouteMapKt.addRouteItem(item_12);
        RouteItem item_13 = new RouteItem("/center/helpDetails","com.welmenia.media.center.ui.activity.HelpDetailActivity","","");
        RouteMapKt.addRouteItem(item_13);
        RouteItem item_14 = new RouteItem("/center/help","com.welmenia.media.center.ui.activity.HelpCenterActivity","","帮助中心");
        RouteMapKt.addRouteItem(item_14);
        // FragmentContainer is an activity route despite the word Fragment in its path, since its
        // class comes from the activity package.
        RouteItem item_15 = new RouteItem("/center/FragmentContainer","com.welmenia.media.center.ui.activity.FragmentContainerActivity","","");
        RouteMapKt.addRouteItem(item_15);
        RouteItem item_16 = new RouteItem("/center/collect","com.welmenia.media.center.ui.activity.CollectActivity","","我的收藏");
        RouteMapKt.addRouteItem(item_16);
        RouteItem item_17 = new RouteItem("/center/change_phone","com.welmenia.media.center.ui.activity.ChangePhoneActivity","","更换手机号");
        RouteMapKt.addRouteItem(item_17);
        RouteItem item_18 = new RouteItem("/center/cancel","com.welmenia.media.center.ui.activity.CancelAccountActivity","","注销用户");
        RouteMapKt.addRouteItem(item_18);
        // The description holds two phrases separated by a comma, stored as one string both here
        // and in the matching JSON entry.
        RouteItem item_19 = new RouteItem("/center/block","com.welmenia.media.center.ui.activity.BlockBlackActivity","","拉黑用户,屏蔽用户");
        RouteMapKt.addRouteItem(item_19);
        RouteItem item_20 = new RouteItem("/center/appointment","com.welmenia.media.center.ui.activity.AppointmentActivity","","");
        RouteMapKt.addRouteItem(item_20);
        // item_21 is the last route, and addRoute returns after registering it. A new /center/
        // route needs a new pair of lines here and a matching object at the end of ROUTERMAP to
        // keep the two listings in step.
        RouteItem item_21 = new RouteItem("/center/account","com.welmenia.media.center.ui.activity.AccountActivity","","");
        RouteMapKt.addRouteItem(item_21);
    }
}
