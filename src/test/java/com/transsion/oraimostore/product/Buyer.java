package com.transsion.oraimostore.product;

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
 * A shopper signed up on the stand-in server through its own endpoints; signIn() hands the account to the app as
 * its login does, and get() reads the server's view of this shopper (cart, wishlist, checkout).
 */
final class Buyer {
    private final TestShop shop;
    private final OkHttpClient http = new OkHttpClient();
    final JsonObject user;

    Buyer(TestShop shop, String email) throws IOException {
        this.shop = shop;
        send("POST", "/api/send-code", null, "{\"email\":\"" + email + "\",\"scene\":1}");
        JsonObject u = send("POST", "/api/register", null, "{\"email\":\"" + email + "\",\"password\":\"secret123\",\"verify_code\":\""
                + shop.lastCode(email) + "\",\"first_name\":\"Ada\"}").getAsJsonObject();
        this.user = u;
    }

    String token() {
        return user.get("token").getAsString();
    }

    /** Stores the account where the app keeps its login (the key UserInfoStore saves to). */
    void signIn() {
        SPUtil.put("key_user_info_2", user.toString());
    }

    /** The data of a GET of an API path as this shopper. */
    JsonElement get(String path) throws IOException {
        return send("GET", path, token(), null);
    }

    private JsonElement send(String method, String path, String bearer, String json) throws IOException {
        Request.Builder request = new Request.Builder().url(shop.baseUrl() + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        if (bearer != null) {
            request.header("Authorization", "Bearer " + bearer);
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
