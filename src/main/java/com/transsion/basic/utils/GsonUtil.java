/*
 * Converts between JSON text and Java objects, creating a new Gson instance on every call. toJson,
 * fromJsonMap, fromJsonType and fromJsonObject catch any exception and return null. They differ
 * only in how they react: printing a stack trace, logging the input, calling
 * ErrorReporter.report(), or staying silent. fromJsonList returns null only for empty input and
 * otherwise lets parse exceptions reach its caller. SPUtil and SPHelper use these methods to keep
 * structured values as preference strings.
 */
package com.transsion.basic.utils;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ErrorReporter;

/**
 * json格式与对象的互相转换工具类
 */
@SuppressWarnings("all")
public abstract class GsonUtil {

    /**
     * 将对象转换成json字符串
     *
     * @param obj 对象
     * @return json字符串
     */
    public static String toJson(Object obj) {
        Gson gson = new Gson();
        try {
            return gson.toJson(obj);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将json字符串转换成Map
     *
     * @param json json字符串
     * @return Map
     */
    public static Map fromJsonMap(String json) {
        Gson gson = new Gson();
        try {
            // Because the value type is Object, JSON numbers come back as Double, so "{\"n\":1}"
            // yields n=1.0.
            return gson.fromJson(json, new TypeToken<HashMap<String, Object>>() {
            }.getType());
        } catch (Exception e) {
            // ignore
        }
        return null;
    }

    /**
     * 将json字符串转换成指定类型
     *
     * @param json json字符串
     * @param type type实例
     * @return 指定类型
     */
    public static <T> T fromJsonType(String json, Type type) {
        Gson gson = new Gson();
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            // On failure the raw input string is written to the error log before null is returned.
            Log.e("Acme Error", json);
        }
        return null;
    }

    /**
     * 将json字符串转换成指定类型
     *
     * @param json        json字符串
     * @param elementType 指定类型
     * @return 指定类型一组
     */
    public static List fromJsonList(String json, Class elementType) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        Gson gson = new Gson();
        // Parsing happens in two passes: first into generic JsonObject elements, then each element
        // into elementType. Input that is not an array of objects, such as [1,2], throws from here
        // instead of returning null.
        List<JsonObject> list = gson.fromJson(json, new TypeToken<ArrayList<JsonObject>>() {
        }.getType());
        List<Object> result = new ArrayList<>();
        for (JsonObject jsonObject : list) {
            result.add(gson.fromJson(jsonObject, elementType));
        }
        return result;
    }

    public static <T> T fromJsonObject(String json, Class<T> clazz) {
        Gson gson = new Gson();
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            ErrorReporter.report();
        }
        return null;
    }

    static class ObjectMapTypeToken extends TypeToken<Map<Object, Object>> {
        ObjectMapTypeToken() {
        }
    }
}
