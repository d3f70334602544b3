/*
 * Holds a global configuration and a list of PushConfig items, and converts to and from JSON
 * through the global_config key only. fromJson builds a store from text and toJson writes it back.
 * resetProgress clears the version and recorded time on everything the store holds.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.transsion.ga.anateh;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class ConfigStore {

    public GlobalConfig globalConfig = new GlobalConfig();
    /**
     * CopyOnWriteArrayList lets callers iterate while setItems replaces the contents.
     */
    public List<PushConfig> items = new CopyOnWriteArrayList();

    /**
     * Returns null for null or empty text, and for any parse error such as a missing global_config
     * object. If GlobalConfig.fromJson yields null, the new store keeps its default GlobalConfig
     * and is still returned. Items are never read from the JSON.
     */
    public static ConfigStore fromJson(String str) {
        ConfigStore c;
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(str);
            c = new ConfigStore();
            GlobalConfig g = GlobalConfig.fromJson(jsonObject.getJSONObject("global_config"));
            if (g != null) {
                c.globalConfig = g;
                return c;
            }
        } catch (Exception e) {
            Logger.error(Log.getStackTraceString(e));
            anateh.report("fromJSON", e);
            c = null;
        }
        return c;
    }

    /**
     * Matches on getState(), not on any id field, and returns the first item equal to i, or null
     * if none matches.
     */
    public PushConfig findItemById(int i) {
        if(!ListUtils.isNotEmpty(getItems())) {
            return null;
        }
        for (PushConfig item:getItems()) {
            if(item.getState() == i)return item;
        }
        return null;
    }

    public String getGlobalText(long j) {
        return this.globalConfig.getText(j);
    }

    public List<PushConfig> getItems() {
        return items;
    }

    public void setItems(List<PushConfig> list) {
        items.clear();
        items.addAll(list);
    }

    public GlobalConfig getGlobalConfig() {
        return globalConfig;
    }

    public void resetProgress() {
        for (PushConfig item:items) {
            item.setVersion(0L);
            item.recordTime(-1L);
        }

        globalConfig.setVersion(0L);
        globalConfig.recordTime(-1L);
    }

    /**
     * Returns an empty string, not null, when serialisation fails.
     */
    public String toJson() {
        String jSONObject;
        try {
            JSONObject object = new JSONObject();
            object.put("global_config", this.globalConfig.toJson());
            jSONObject = object.toString();

        } catch (Exception e) {
            Logger.error(Log.getStackTraceString(e));
            anateh.report("toJSON", e);
            jSONObject = "";
        }
        return jSONObject;
    }

}
