package com.transsion.oraimostore.campaigns;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.transsion.basic.utils.SPUtil;
import com.transsion.oraimostore.testing.TestShop;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A shopper signed up on the stand-in server through its own endpoints; signIn() stores the account where the
 * app keeps its login, call() reads or changes the server's view of this shopper.
 */
final class Shopper {
    private final TestShop shop;
    private final OkHttpClient http = new OkHttpClient();
    final JsonObject user;

    Shopper(TestShop shop, String email) throws IOException {
        this.shop = shop;
        call("POST", "/api/send-code", "{\"email\":\"" + email + "\",\"scene\":1}", false);
        user = call("POST", "/api/register", "{\"email\":\"" + email + "\",\"password\":\"secret123\",\"verify_code\":\""
                + shop.lastCode(email) + "\",\"first_name\":\"Ada\"}", false).getAsJsonObject();
    }

    void signIn() {
        SPUtil.put("key_user_info_2", user.toString());
    }

    String get(String path) {
        try {
            return call("GET", path, null, true).toString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    JsonElement call(String method, String path, String json, boolean signedIn) throws IOException {
        Request.Builder request = new Request.Builder().url(shop.baseUrl() + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        if (signedIn) {
            request.header("Authorization", "Bearer " + user.get("token").getAsString());
        }
        try (Response response = http.newCall(request.build()).execute()) {
            JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (envelope.get("code").getAsInt() != 0) {
                throw new IOException(path + ": " + envelope);
            }
            return envelope.get("data");
        }
    }
}
