// Stand-in for the statistics SDK com.example.sdk.statisticssdk, a private SDK no registry
// serves: only what the app calls. Each report is only logged and answers true.
package com.example.sdk.statisticssdk;

import android.util.Log;

import java.util.Arrays;

public class StatisticsMainInit {
    private StatisticsMainInit() {
    }

    private static boolean log(String event, Object... args) {
        Log.d("StatisticsMainInit", event + " " + Arrays.toString(args));
        return true;
    }

    public static void SDKInit(String areaCode, String guid, String appVersion, String extra, String networkType) {
        log("SDKInit", areaCode, guid, appVersion, extra, networkType);
    }

    public static boolean appStart(String channelName, String extra) {
        return log("appStart", channelName, extra);
    }

    public static boolean appStop() {
        return log("appStop");
    }

    public static boolean appLogin(String phone) {
        return log("appLogin", phone);
    }

    public static boolean newsInfoCollect(String phone, String newsId, String newsName, String collectType) {
        return log("newsInfoCollect", phone, newsId, newsName, collectType);
    }

    public static boolean commentaryLog(String phone, String newsId, String newsName, String content) {
        return log("commentaryLog", phone, newsId, newsName, content);
    }

    public static boolean shareLog(String phone, String newsId, String newsName, int channelId) {
        return log("shareLog", phone, newsId, newsName, channelId);
    }

    public static boolean thumbsUpLog(String phone, String newsId, String newsName, int operationType) {
        return log("thumbsUpLog", phone, newsId, newsName, operationType);
    }

    public static boolean newsVideoPlay(String phone, String newsId, String newsName, int playDuration, int completed) {
        return log("newsVideoPlay", phone, newsId, newsName, playDuration, completed);
    }

    public static boolean searchLog(String phone, String keyword) {
        return log("searchLog", phone, keyword);
    }

    public static boolean tvPlay(String phone, String channelId, String channelName, int hbLen) {
        return log("tvPlay", phone, channelId, channelName, hbLen);
    }

    public static boolean livePlay(String phone, String liveId, String liveName, int hbLen) {
        return log("livePlay", phone, liveId, liveName, hbLen);
    }

    public static boolean reportLog(String phone, String newsId, String content) {
        return log("reportLog", phone, newsId, content);
    }

    public static boolean newsInfoVisit(String phone, String sourceId, String sourceName, String sourceTag, String action) {
        return log("newsInfoVisit", phone, sourceId, sourceName, sourceTag, action);
    }
}
