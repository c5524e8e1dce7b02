/*
 * Turns a parameter map into a JSON string using one shared default Gson instance.
 */
package com.pridedex.base.utils;

import com.google.gson.Gson;

import java.util.Map;

public class JsonUtils {
    private static final Gson gson = new Gson();

    /**
     * 请求参数转JSON字符串（值为null的参数不输出）
     */
    public static String paramsMap2Json(Map<String, ?> params) {
        return gson.toJson(params);
    }
}
