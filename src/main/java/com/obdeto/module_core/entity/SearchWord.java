/*
 * Data holder for a recommended search keyword with an optional icon and a deeplink kept as a Gson
 * tree; toJson converts that deeplink into an org.json object when it can.
 */
package com.obdeto.module_core.entity;

import com.google.gson.JsonElement;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchWord {
    public String icon;
    public String recommend_keyword;
    public JsonElement deeplink;

    /**
     * Returns null when deeplink is absent, a JSON null, or text the JSONObject constructor
     * rejects, such as an array like [1,2].
     */
    public JSONObject toJson() {
        JSONObject jsonObject = null;
        if (deeplink != null && !deeplink.isJsonNull()) {
            try {
                jsonObject = new JSONObject(deeplink.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }

    /**
     * Fills only recommend_keyword, leaving icon and deeplink null, so toJson on the result
     * returns null.
     */
    public static SearchWord getInstance(String recommendWord) {
        SearchWord demoDownKeyword = new SearchWord();
        demoDownKeyword.recommend_keyword = recommendWord;
        return demoDownKeyword;
    }

}
