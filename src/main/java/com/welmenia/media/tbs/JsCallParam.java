/*
 * Bundles one H5 call's function name, its JSON parameters and the CallbackH5 that answers it,
 * stored in the field inherited from BaseParam.
 */
package com.welmenia.media.tbs;

/**
 * H5 调用原生接口的参数
 */
public class JsCallParam extends BaseParam {

    /**
     * 接口名
     */
    public String funcName;

    /**
     * 接口参数（json）
     */
    public String paramStr;

    public JsCallParam(String funcName, String paramStr, CallbackH5 callback) {
        this.funcName = funcName;
        this.paramStr = paramStr;
        this.mCallback = callback;
    }
}
