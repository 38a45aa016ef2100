// Stand-in for the statistics SDK com.example.sdk2.statisticssdk, a private SDK no registry
// serves: only what the app calls. Each report is only logged and answers true.
package com.example.sdk2.statisticssdk;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public class Statistics2MainInit {
    private Statistics2MainInit() {
    }

    private static boolean log(String event, Object... args) {
        Log.d("Statistics2MainInit", event + " " + Arrays.toString(args));
        return true;
    }

    public static void setNetType(String netType) {
        log("setNetType", netType);
    }

    public static void SDKInit(Context context, String areaCode, String appVersion, String networkType, String channelName) {
        log("SDKInit", areaCode, appVersion, networkType, channelName);
    }

    public static boolean appStart(String channelName) {
        return log("appStart", channelName);
    }

    public static boolean appStop(int startTime, int timeLength) {
        return log("appStop", startTime, timeLength);
    }

    public static boolean appLogin(String phone, int operateType) {
        return log("appLogin", phone, operateType);
    }

    public static boolean newsInfoCollect(String phone, String sourceId, String sourceName, String sourceType, boolean isCollect) {
        return log("newsInfoCollect", phone, sourceId, sourceName, sourceType, isCollect);
    }

    public static boolean commentaryLog(String phone, String sourceId, String sourceName, String content, String sourceType) {
        return log("commentaryLog", phone, sourceId, sourceName, content, sourceType);
    }

    public static boolean shareLog(String phone, String sourceId, String sourceName, int channelId, String sourceType) {
        return log("shareLog", phone, sourceId, sourceName, channelId, sourceType);
    }

    public static boolean thumbsUpLog(String phone, String sourceId, String sourceName, int operationType, String sourceType) {
        return log("thumbsUpLog", phone, sourceId, sourceName, operationType, sourceType);
    }

    public static boolean newsVideoPlay(String phone, String sourceId, String sourceName, int duration, boolean isComplete) {
        return log("newsVideoPlay", phone, sourceId, sourceName, duration, isComplete);
    }

    public static boolean searchLog(String phone, String searchKey) {
        return log("searchLog", phone, searchKey);
    }

    public static boolean tvPlay(String phone, String channelId, String channelName, int hbLen, int liveType) {
        return log("tvPlay", phone, channelId, channelName, hbLen, liveType);
    }

    public static boolean livePlay(String phone, String sourceId, String sourceName, int hbLen, int liveType) {
        return log("livePlay", phone, sourceId, sourceName, hbLen, liveType);
    }

    public static boolean reportLog(String phone, String sourceId, String sourceContent, String blTitle) {
        return log("reportLog", phone, sourceId, sourceContent, blTitle);
    }

    public static boolean newsInfoVisit(String phone, String sourceId, String sourceName, String sourceTag, String action,
                                        String channelId, int duration, String sourceType) {
        return log("newsInfoVisit", phone, sourceId, sourceName, sourceTag, action, channelId, duration, sourceType);
    }

    public static boolean pageInfoVisit(String phone, String sourceId, String sourceName, int timeLength, int type,
                                        int isHome, String action) {
        return log("pageInfoVisit", phone, sourceId, sourceName, timeLength, type, isHome, action);
    }
}
