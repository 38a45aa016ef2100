/*
 * Holds one event from H5, its name and its JSON parameters; unlike JsCallParam, it sets no
 * callback.
 */
package com.welmenia.media.tbs;

/**
 * H5 发给原生的事件
 */
public class JsEventParam extends BaseParam {

    /**
     * 事件名
     */
    public String eventName;

    /**
     * 事件参数（json）
     */
    public String paramStr;

    public JsEventParam(String eventName, String paramStr) {
        this.eventName = eventName;
        this.paramStr = paramStr;
    }
}
