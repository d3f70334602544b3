package com.transsion.basic.utils;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Subclassing TypeToken keeps the Map<Object, Object> type argument available at runtime.
 */
class GsonUtil$5 extends TypeToken<Map<Object, Object>> {
    GsonUtil$5() {
    }
}
