/*
 * Wraps the one SharedPreferences file named in init with typed put, get, remove and listener
 * helpers. It also keeps a JSON object of utm parameters under SP_KEY_INSTALL_REFERRER_CACHED.
 * init must run before any overload that takes no Context, because those use the static sContext,
 * and every method opens the file by FILE_NAME. Values other than String, Integer, Boolean, Float
 * and Long are stored as JSON strings through GsonUtil. Each utm method reads the cached string,
 * parses it into a JsonObject, then either reads a field or changes one and writes the whole
 * object back.
 */
package com.transsion.basic.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import unnamed.ApiCode;
import unnamed.ReflectiveLauncher;

/**
 * sharedPreferences工具类
 */
public class SPUtil {

	public static final String SP_KEY_FIREBASE_PUSH_TOKEN = "SP_KEY_FIREBASE_PUSH_TOKEN";
	public static final String SP_KEY_FIREBASE_PUSH_TOKEN_2 = "SP_KEY_FIREBASE_PUSH_TOKEN_2";

	/**
	 * Shared by every overload without a Context; it is held for as long as the class is loaded,
	 * so the Context passed to init stays referenced.
	 */
	@SuppressLint("StaticFieldLeak")
	protected static Context sContext;
	private static String FILE_NAME;


	/**
	 * 初始化，必须提前调用
	 *
	 * @param context 上下文
	 */
	public static void init(Context context, String fileName) {
		sContext = context;
		FILE_NAME = fileName;
	}

	/**
	 * 存数据
	 *
	 * @param context 上下文
	 * @param key     键
	 * @param value   值
	 */
	public static void put(Context context, String key, Object value) {
		// A null value is dropped without touching the stored entry; use remove to delete a key.
		if (context == null || value == null) {
			return;
		}
		SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sp.edit();
		if (value instanceof String) {
			edit.putString(key, (String) value);
		} else if (value instanceof Integer) {
			edit.putInt(key, (Integer) value);
		} else if (value instanceof Boolean) {
			edit.putBoolean(key, (Boolean) value);
		} else if (value instanceof Float) {
			edit.putFloat(key, (Float) value);
		} else if (value instanceof Long) {
			edit.putLong(key, (Long) value);
		} else {
			// Any other type, such as a List, is stored as its JSON text, so reading it back needs
			// a non-primitive default and a GsonUtil parse.
			edit.putString(key, GsonUtil.toJson(value));
		}
		// apply updates the in-memory map at once and writes to disk asynchronously, so a
		// following get already sees the value.
		edit.apply();
	}

	/**
	 * 存数据
	 *
	 * @param key   键
	 * @param value 值
	 */
	public static void put(String key, Object value) {
		put(sContext, key, value);
	}

	/**
	 * 取数据
	 *
	 * @param context      上下文
	 * @param key          键
	 * @param defaultValue 默认值
	 * @return 默认值或键对应的值(类型和默认值的类型一致)
	 */
	public static Object get(Context context, String key, Object defaultValue) {
		SharedPreferences sp = context != null ? context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE) : null;
		if (sp == null) {
			return defaultValue;
		}
		// The default's runtime type picks the getter, so reading a key stored as Integer with a
		// Long default makes SharedPreferences throw ClassCastException.
		if (defaultValue instanceof String) {
			return sp.getString(key, (String) defaultValue);
		} else if (defaultValue instanceof Integer) {
			return sp.getInt(key, (Integer) defaultValue);
		} else if (defaultValue instanceof Boolean) {
			return sp.getBoolean(key, (Boolean) defaultValue);
		} else if (defaultValue instanceof Float) {
			return sp.getFloat(key, (Float) defaultValue);
		} else if (defaultValue instanceof Long) {
			return sp.getLong(key, (Long) defaultValue);
		} else {
			// A null default returns "" for an absent key, so callers that check instanceof String
			// cannot tell a missing key from an empty string.
			return sp.getString(key, defaultValue == null ? "" : GsonUtil.toJson(defaultValue));
		}
	}

	/**
	 * 取数据
	 *
	 * @param key          键
	 * @param defaultValue 默认值
	 * @return 默认值或键对应的值(类型和默认值的类型一致)
	 */
	public static Object get(String key, Object defaultValue) {
		return get(sContext, key, defaultValue);
	}

	/**
	 * 删除数据
	 *
	 * @param context 上下文
	 * @param key     键
	 */
	public static void remove(Context context, String key) {
		if (context == null) {
			return;
		}
		SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sp.edit();
		edit.remove(key);
		edit.apply();
	}

	/**
	 * 删除数据
	 *
	 * @param key 键
	 */
	public static void remove(String key) {
		remove(sContext, key);
	}

	/**
	 * 清空文件的数据
	 *
	 * @param context 上下文
	 */
	public static void clear(Context context) {
		if (context == null) {
			return;
		}
		SharedPreferences.Editor edit = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
		edit.clear();
		edit.apply();
	}

	/**
	 * 键是否存在
	 *
	 * @param context 上下文
	 * @param key     键
	 * @return true存在，false不存在
	 */
	public static boolean contains(Context context, String key) {
		if (context == null) {
			return false;
		}
		SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
		return sp.contains(key);
	}

	/**
	 * 获取所有信息
	 *
	 * @param context 上下文
	 * @return 所有信息组成的Map
	 */
	public static Map<String, ?> getAll(Context context) {
		if (context == null) {
			return null;
		}
		SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
		return sp.getAll();
	}

	/**
	 * 注册对指定文件的修改监听事件
	 *
	 * @param context  上下文
	 * @param listener 监听事件
	 */
	public static void registerListener(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
		// Only the listener is null-checked; a null context throws here.
		if (listener == null) {
			return;
		}
		context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
			.registerOnSharedPreferenceChangeListener(listener);
	}

	/**
	 * 取消对指定文件的修改监听事件
	 *
	 * @param context  上下文
	 * @param listener 监听事件
	 */
	public static void unregisterListener(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
		if (listener == null) {
			return;
		}
		context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
			.unregisterOnSharedPreferenceChangeListener(listener);
	}

	/**
	 * 向 utm 参数中写入键值对
	 */
	public static void putKVIntoUtmParam(String key, String value) {
		// When the key is absent this yields "", which passes the instanceof check and then parses
		// to null, stopping the method at the next check.
		Object cached = get("SP_KEY_INSTALL_REFERRER_CACHED", null);
		if (!(cached instanceof String)) {
			return;
		}
		JsonObject utmObj = GsonUtil.fromJsonObject((String) cached, JsonObject.class);
		if (utmObj == null) {
			return;
		}
		// addProperty replaces any existing value under the same key.
		utmObj.addProperty(key, value);
		put("SP_KEY_INSTALL_REFERRER_CACHED", GsonUtil.toJson(utmObj));
	}

	/**
	 * 判断是否输入了邀请码
	 */
	public static boolean inviteCodeExists() {
		Object cached = get("SP_KEY_INSTALL_REFERRER_CACHED", null);
		if (!(cached instanceof String)) {
			return false;
		}
		JsonObject utmObj = GsonUtil.fromJsonObject((String) cached, JsonObject.class);
		if (utmObj == null) {
			return false;
		}
		// Returns true as soon as the key exists, even if its value is JSON null or an empty
		// string.
		return utmObj.has("invite_code");
	}

	/**
	 * 获取所有的 utm 参数
	 */
	public static String getUtmParam() {
		Object cached = get("SP_KEY_INSTALL_REFERRER_CACHED", null);
		if (!(cached instanceof String)) {
			return null;
		}
		JsonObject utmObj = GsonUtil.fromJsonObject((String) cached, JsonObject.class);
		if (utmObj == null) {
			return null;
		}
		try {
			// A null id adds a JSON null, which Gson's default toJson leaves out of the output.
			String unique_id = getDeviceId();
			utmObj.addProperty("unique_id", unique_id);
		} catch (Exception ex) {
			// ignore
		}
		// The unique_id and platform fields go only into the returned string; the cached object is
		// not written back.
		utmObj.addProperty("platform", 3);
		String utmStr = GsonUtil.toJson(utmObj);
		System.out.printf("utm_param\n%s%n", utmStr);
		return utmStr;
	}


	public static String getDeviceId() {
		try {
			// Any failure, including a failed cast of the result, is caught and yields null.
			return (String) new ReflectiveLauncher().invoke(
				ApiCode.DEVICE_ID_PROVIDER_GET_DEVICE_ID, new Object[0]
			);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static Context getContext() {
		return sContext;
	}

	public static JsonElement getFromUtmParam(String key) {
		Object cached = get("SP_KEY_INSTALL_REFERRER_CACHED", null);
		if (!(cached instanceof String)) {
			return null;
		}
		JsonObject utmObj = GsonUtil.fromJsonObject((String) cached, JsonObject.class);
		if (utmObj == null) {
			return null;
		}
		return utmObj.get(key);
	}

	public static String getAffiliateCode() {
		// Returns "" when absent; a non-String value stored under this key throws
		// ClassCastException from getString.
		return (String) get("SP_KEY_AFFILIATE_CODE", "");
	}

	public static String getAffiliateCodeTimestamp() {
		return (String) get("SP_KEY_AFFILIATE_CODE_TIMESTAMP", "");
	}

	public static String getUtmCreatedAt() {
		JsonElement e = getFromUtmParam("utm_created_at");
		// A key holding JSON null or a nested object makes getAsString throw; only an absent key
		// gives "".
		return e == null ? "" : e.getAsString();
	}


	public static String removeInviteCode() {
		Object cached = get("SP_KEY_INSTALL_REFERRER_CACHED", null);
		if (!(cached instanceof String)) {
			return null;
		}
		JsonObject utmObj = GsonUtil.fromJsonObject((String) cached, JsonObject.class);
		if (utmObj == null) {
			return null;
		}
		try {
			// Removing an absent key just returns null, and the object is still rewritten and
			// returned either way.
			utmObj.remove("invite_code");
		} catch (Exception ex) {
			// ignore
		}
		String json = GsonUtil.toJson(utmObj);
		put("SP_KEY_INSTALL_REFERRER_CACHED", json);
		return json;
	}

}
